/*
 * Enum of five timing constants; no behavior is attached to them in this file.
 */
package com.mivorio.dev393814.app367470;

public enum AdDisplayTiming {
    RUN_BEFORE_SHOWING,
    RUN_AFTER_SHOWING,
    RUN_ON_CLOSED,
    RUN_ON_CLOSED_OR_FAILED,
    HANDLED_BY_SUBCLASS
}

/*
 * The two slide directions callers pass to BaseAdNetwork.showAd.
 */
package com.mivorio.dev393814.app367470;

/**
 * Which way a shown ad slides out.
 */
public enum AnimDirection {
    DOWN,
    UP
}

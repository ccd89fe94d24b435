/*
 * Single-method interface; ShareVisibilityBridge uses its isAvailable answer to decide share
 * visibility.
 */
package com.mivorio.dev393814.app367470;

public interface ShareAvailability {

	boolean isAvailable();

}

/*
 * Holds one EventTracker, built with the byte constructor, in a static constant.
 */
package com.mivorio.dev393814.app367470;

final class DummyTokenHolder {

	public static final EventTracker dummyInstance = new EventTracker((byte) 0);
}

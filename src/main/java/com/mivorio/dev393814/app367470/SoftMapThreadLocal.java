package com.mivorio.dev393814.app367470;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * Starts each thread with a soft reference to a new empty HashMap.
 */
final class SoftMapThreadLocal extends ThreadLocal {

	protected final Object initialValue() {
		return new SoftReference(new HashMap());
	}
}

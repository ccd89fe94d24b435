/*
 * Hands each thread its own formatter per pattern, because SimpleDateFormat instances must not be
 * shared across threads.
 */
package com.mivorio.dev393814.app367470;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Per-thread cache of UTC SimpleDateFormat instances keyed by pattern.
 */
final class DateFormatCache {
	/**
	 * Each thread's map is held softly, so the garbage collector may clear it under memory
	 * pressure.
	 */
	private static final ThreadLocal threadCache = new SoftMapThreadLocal();

	public static SimpleDateFormat getDateFormat(String pattern, boolean useDefaultLocale) {
		Map dateFormats = (Map) ((SoftReference) threadCache.get()).get();
		// A cleared map is rebuilt empty, so formatters are then created again as needed.
		if (dateFormats == null) {
			dateFormats = new HashMap();
			threadCache.set(new SoftReference(dateFormats));
		}

		// The key is the pattern alone, so the locale of the first request wins. Example: ("yyyy",
		// true) followed by ("yyyy", false) on one thread returns the default-locale formatter
		// both times.
		SimpleDateFormat dateFormat = (SimpleDateFormat) dateFormats.get(pattern);
		if (dateFormat == null) {
			if (useDefaultLocale) {
				dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
			} else {
				dateFormat = new SimpleDateFormat(pattern, Locale.US);
			}

			dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
			dateFormats.put(pattern, dateFormat);
		}

		return dateFormat;
	}
}

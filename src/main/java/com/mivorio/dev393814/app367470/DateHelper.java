/*
 * Turns feed dates into SORTABLE text by trying the RSS and Atom patterns in order and falling
 * back to the current time, so every stored PUB_DATE has the same shape.
 */
package com.mivorio.dev393814.app367470;

import java.text.ParseException;
import java.util.Date;

/**
 * Dates are kept in one sortable UTC format, so stored entries sort by their text.
 */
final class DateHelper {
	/**
	 * Fixed-width fields from year down to second mean a character-by-character string comparison
	 * orders two dates by time.
	 */
	static final String SORTABLE = "yyyy-MM-dd HH:mm:ss";

	// RSS (RFC 822) with and without the day name, then Atom (ISO 8601) with and without fractions.
	private static final String[] PATTERNS = {
			"EEE, dd MMM yyyy HH:mm:ss Z",
			"dd MMM yyyy HH:mm:ss Z",
			"yyyy-MM-dd'T'HH:mm:ssXXX",
			"yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
	};

	static String now() {
		return DateFormatCache.getDateFormat(SORTABLE, false).format(new Date());
	}

	/**
	 * Gives now() for a date that no pattern reads.
	 */
	static String parseDate(String text) {
		String trimmed = text.trim();
		for (String pattern : PATTERNS) {
			try {
				Date date = DateFormatCache.getDateFormat(pattern, false).parse(trimmed);
				return DateFormatCache.getDateFormat(SORTABLE, false).format(date);
			} catch (ParseException e) {
				// try the next pattern
			}
		}
		return now();
	}
}

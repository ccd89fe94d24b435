/*
 * Builds text rules and runs a rule list over a feed stream, with one FeedEntry passed as the
 * target of every rule.
 */
package com.mivorio.dev393814.app367470;

import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

final class FeedParser {
	static void addTextRule(ArrayList rules, String key, String path) {
		rules.add(new TrimmedTextRule(com.a.a.a.c.TEXT, path, new String[0], key));
	}

	/**
	 * Runs the rules over the feed, with the entry as the rules' target.
	 */
	static void parse(InputStream in, ArrayList rules, FeedEntry entry) throws IOException, XmlPullParserException {
		new com.a.a.a.b(rules).a(in, entry);
	}
}

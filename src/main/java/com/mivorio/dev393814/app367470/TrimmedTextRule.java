/*
 * Passes finished element text to the entry under its key, stripping only leading whitespace. For
 * example "  Hi " becomes "Hi ".
 */
package com.mivorio.dev393814.app367470;

final class TrimmedTextRule extends com.a.a.a.a {
    final String key;

    TrimmedTextRule(com.a.a.a.c type, String pathString, String[] attributeStrings, String key) {
        super(type, pathString, attributeStrings);
        this.key = key;
    }

    @Override
    public final void a(String finishedString, Object processor) {
        ((FeedEntry)processor).setValue(key, finishedString.replaceAll("^\\s+", ""));
	}
}

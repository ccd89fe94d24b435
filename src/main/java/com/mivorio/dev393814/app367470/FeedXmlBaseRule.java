/*
 * Sends a non-null value at index 0 to the entry as "feed_xmlbase". FeedEntry cuts it to a
 * directory base that item-level xml:base values are later joined onto. Other indexes are ignored.
 */
package com.mivorio.dev393814.app367470;

final class FeedXmlBaseRule extends com.a.a.a.a {
    final FeedRuleSet owner;

    FeedXmlBaseRule(FeedRuleSet owner, com.a.a.a.c type, String pathString, String... attributeStrings) {
        super(type, pathString, attributeStrings);
        this.owner = owner;
    }

    @Override
    public final void a(int index, String value, Object processor) {
        FeedEntry entry = (FeedEntry)processor;
        switch (index) {
        case 0:
            if (value != null) {
                entry.setValue("feed_xmlbase", value);
            }
            break;
        }
	}
}

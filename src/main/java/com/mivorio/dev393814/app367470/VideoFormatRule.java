/*
 * For media:group content, holds the url at index 0. When the format attribute at index 1 equals
 * exactly "5", it sets that url as the entry's media link. Other formats, or a null format, leave
 * the link unchanged.
 */
package com.mivorio.dev393814.app367470;

final class VideoFormatRule extends com.a.a.a.a {
    final ItemRules owner;

    private String url = "";
    private String format = "";

    VideoFormatRule(ItemRules owner, com.a.a.a.c type, String pathString, String... attributeStrings) {
        super(type, pathString, attributeStrings);
        this.owner = owner;
    }

    @Override
    public final void a(int index, String value, Object processor) {
        FeedEntry entry = (FeedEntry)processor;
        switch (index) {
        case 0:
            url = value;
            break;
        case 1:
            format = value;
            if (format != null && format.equals("5")) {
                entry.setValue("media_link", url);
            }
            break;
        }
	}
}

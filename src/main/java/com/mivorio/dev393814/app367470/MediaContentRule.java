/*
 * The url at index 0 is held until the type at index 1, the order in which ItemRules passes "url"
 * and "type". The thumbnail is filled only while it is still empty, so a value set earlier is
 * kept. The media link is overwritten each time.
 */
package com.mivorio.dev393814.app367470;

// Uses an item's media:content image as media link, and as thumbnail when none is set
final class MediaContentRule extends com.a.a.a.a {
    final ItemRules owner;

    private String url = "";
    private String type = "";

    MediaContentRule(ItemRules owner, com.a.a.a.c type, String pathString, String... attributeStrings) {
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
            type = value;

            if(type != null ){
            	if(type.indexOf("image") != -1 ){
                	if("".equals(entry.thumb)) entry.setValue("thumb", url);
                	entry.setValue("media_link", url);
                }
            }
            break;
        }
	}
}

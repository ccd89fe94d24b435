/*
 * Holds the url at index 0 until the type at index 1, the order Rss20ItemRules passes "url" and
 * "type". Unlike MediaContentRule, it never touches the thumbnail.
 */
package com.mivorio.dev393814.app367470;

// Sets the media link from an item's media:content when its type is an image
final class YahooMediaContentRule extends com.a.a.a.a {
    final Rss20ItemRules owner;

    private String media_url = "";
    private String type = "";

    YahooMediaContentRule(Rss20ItemRules owner, com.a.a.a.c type, String pathString, String... attributeStrings) {
        super(type, pathString, attributeStrings);
        this.owner = owner;
    }

    @Override
    public final void a(int index, String value, Object processor) {
        FeedEntry entry = (FeedEntry)processor;
        switch (index) {
        case 0:
            media_url = value;
            break;
        case 1:
            type = value;
            if(type != null){
            	// "image/png" sets the media link; a video or null type leaves it unchanged.
            	if(type.indexOf("image") != -1 ){
					entry.setValue("media_link", media_url);
				}
			}
            break;
        }
	}
}

/*
 * Item rules for RSS 2.0 documents: fixed field paths under /rss/channel/item, a text rule for the
 * channel image URL, and an optional rule that takes an image media:content URL as the media link.
 */
package com.mivorio.dev393814.app367470;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class Rss20ItemRules extends ItemRules {
	 private boolean includeMedia = false;

    public Rss20ItemRules(boolean includeMediaContent) {
		super();
        this.includeMedia = includeMediaContent;
	}

	@Override
	public final Map getFieldPaths() {
        // The field keys match those handled by FeedEntry.setValue. "ITEM" maps to the same path
        // that getItemPath returns.
        final Map map = new HashMap();
        map.put("title", "/rss/channel/item/title");
        map.put("link", "/rss/channel/item/link");
        map.put("guid", "/rss/channel/item/guid");
        map.put("description", "/rss/channel/item/description");
        map.put("pubdate", "/rss/channel/item/pubDate");
        map.put("encoded", "/rss/channel/item/[http://purl.org/rss/1.0/modules/content/]encoded");
        map.put("ITEM", "/rss/channel/item");
        return map;
	}

    @Override
    public final void addExtraRules(ArrayList rules) {
        FeedParser.addTextRule(rules, "channel_image", "/rss/channel/image/url");
        // Set from the constructor flag; when false, no YahooMediaContentRule is added.
        if(includeMedia){
           rules.add(new YahooMediaContentRule(this, com.a.a.a.c.ATTRIBUTE, "/rss/channel/item/[http://search.yahoo.com/mrss/]content", "url", "type"));
           }
	}

    @Override
    public final String getItemPath() {
        return "/rss/channel/item";
	}

}

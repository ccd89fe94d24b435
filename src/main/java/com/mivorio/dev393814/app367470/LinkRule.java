/*
 * Reads feed-level link attributes: rel at index 0, type at index 1, then the value at index 2.
 * The value becomes the entry link for HTML self or alternate links. For image enclosures it
 * becomes the media link and the thumbnail. rel and type stay in fields until the next link
 * overwrites them.
 */
package com.mivorio.dev393814.app367470;

final class LinkRule extends com.a.a.a.a {
    final FeedRuleSet owner;

    LinkRule(FeedRuleSet owner, com.a.a.a.c type, String pathString, String... attributeStrings) {
        super(type, pathString, attributeStrings);
        this.owner = owner;
    }

    private String lastText = "";
    private String rel = "";
    private String type = "";

    @Override
    public final void a(int index, String value, Object processor) {
        FeedEntry entry = (FeedEntry)processor;
        switch (index) {
        case 0:
            rel = value;
            break;
        case 1:
            type = value;
            break;
        case 2:
            lastText = value;
            // A null type or rel passes this check, so "alternate" with no type still sets the
            // link.
            if ((type == null || type.equals("text/html")) && (rel == null || rel.equals("self") || rel.equals("alternate"))) {
                entry.setValue("link", value);
            }

            if(type != null){
            	if(type.indexOf("image") != -1 ){
                	if(rel != null && rel.equals("enclosure")){
                		entry.setValue("media_link", value);
                		entry.setValue("thumb", value);
                	}

            	}
            }
            break;
        }
	}
}

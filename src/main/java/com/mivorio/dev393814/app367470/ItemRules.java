/*
 * Base class for format-specific item rule sets. Subclasses supply getItemPath and getFieldPaths.
 * The shared methods append rule objects to a caller's list for thumbnails, enclosures, media
 * content, Atom links, image text and media:group data. Every path is built from getItemPath(), so
 * one override moves them all.
 */
package com.mivorio.dev393814.app367470;

import java.util.ArrayList;
import java.util.Map;

abstract class ItemRules {

    public abstract Map getFieldPaths();

    /**
     * Does nothing by default; Rss20ItemRules overrides it to add the channel image and optional
     * media content rules.
     */
    public void addExtraRules(ArrayList rules) {
	}

    /**
     * Each call adds the thumbnail, enclosure, Atom link and image text rules. MediaContentRule is
     * added only when includeMediaContent is set, and GroupThumbnailRule only when
     * includeGroupMedia is set.
     */
    public void addMediaRules(ArrayList rules, boolean includeGroupMedia, boolean includeMediaContent) {
        rules.add(new MrssThumbnailRule(this, com.a.a.a.c.ATTRIBUTE, getItemPath()+"/[http://search.yahoo.com/mrss/]thumbnail", "url"));

        // Same thumbnail element, but with the namespace written without a trailing slash, so both
        // spellings are matched.
        rules.add(new ThumbnailRule(this, com.a.a.a.c.ATTRIBUTE, getItemPath()+"/[http://search.yahoo.com/mrss]thumbnail", "url"));

        rules.add(new MediaContentThumbnailRule(this, com.a.a.a.c.ATTRIBUTE, getItemPath()+"/[http://search.yahoo.com/mrss/]content/[http://search.yahoo.com/mrss/]thumbnail", "url"));
        
        //Enclosure Rules
        // The attribute order type, url, length must match the indexes that EnclosureRule reads.
        rules.add(new EnclosureRule(this, com.a.a.a.c.ATTRIBUTE, getItemPath() + "/enclosure", "type", "url", "length"));

        //Media Content Rules
        if(includeMediaContent){
        	rules.add(new MediaContentRule(this, com.a.a.a.c.ATTRIBUTE, getItemPath() + "/[http://search.yahoo.com/mrss/]content", "url", "type"));		
        }
            
        rules.add(new AtomLinkRule(this, com.a.a.a.c.ATTRIBUTE, getItemPath() + "/[http://www.w3.org/2005/Atom]link", "type", "rel", "href"));

        // Both the image/url child and the image element's own text feed "thumb".
        FeedParser.addTextRule(rules, "thumb", getItemPath() + "/image/url");
        FeedParser.addTextRule(rules, "thumb", getItemPath() + "/image");
        if (includeGroupMedia) {
            rules.add(new GroupThumbnailRule(this, com.a.a.a.c.ATTRIBUTE, getGroupPath() + "/[http://search.yahoo.com/mrss/]thumbnail", "url"));
        }
	}

    public abstract String getItemPath();

    /**
     * Adds media:group rules: a group thumbnail, a content url chosen by its format attribute, the
     * upload date as "updated" and the group description.
     */
    public void addGroupRules(ArrayList rules) {
        rules.add(new VideoGroupThumbnailRule(this, com.a.a.a.c.ATTRIBUTE, getGroupPath() + "/[http://search.yahoo.com/mrss/]thumbnail", "url"));
        rules.add(new VideoFormatRule(this, com.a.a.a.c.ATTRIBUTE, getGroupPath() + "/[http://search.yahoo.com/mrss/]content", "url", "[http://gdata.youtube.com/schemas/2007]format"));
        FeedParser.addTextRule(rules, "updated", getGroupPath() + "/[http://gdata.youtube.com/schemas/2007]uploaded");
        FeedParser.addTextRule(rules, "description", getGroupPath() + "/[http://search.yahoo.com/mrss/]description");
	}

    public String getGroupPath() {
        return getItemPath() + "/[http://search.yahoo.com/mrss/]group";
	}
}

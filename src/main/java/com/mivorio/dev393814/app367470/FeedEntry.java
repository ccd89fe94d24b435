/*
 * Collects the fields of one feed item as rules push values through setValue. Links are joined to
 * xml:base values, repeated description and content text is appended, and dates are parsed through
 * DateHelper. reset clears only per-item fields, so the resolver, feed id, fetch time, feed base
 * and channel image carry over between items. extractThumbnail falls back to the first img in HTML
 * when no rule set a thumbnail.
 */
package com.mivorio.dev393814.app367470;

import android.content.ContentResolver;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public final class FeedEntry {
    boolean keepImages;
	String fetchedDate;
    
    ContentResolver resolver;
    long feedId;
    boolean valid;

    /**
     * fetchedDate must be set before reset, because reset copies it into pubDate as the default
     * date.
     */
    FeedEntry(ContentResolver res, long id, boolean keepImages, boolean keepAll) {
        this.keepAll = keepAll;
        this.fetchedDate = "";
        this.resolver = res;
        this.feedId = id;
        this.keepImages = keepImages;
        this.fetchedDate = DateHelper.now();
        this.reset();
        this.feedXmlBase = "";
        channelImage = "";
	}

	String title;
	String guid;
	String mediaLink;
	String description;
	String content;
	String encoded;
	String pubDate;
	String updated;
	String link;
	boolean hasDate;
	boolean keepAll = false;

    String thumb;
	
	/**
	 * pubDate defaults to the fetch time so undated items still get a date, while hasDate stays
	 * false until a pubdate or updated value arrives.
	 */
	public final void reset() {
        this.title = "";
        this.guid = "";
        this.link = "";
        this.mediaLink = "";
        this.thumb = "";
        this.description = "";
        this.content = "";
        this.pubDate = fetchedDate;
        this.updated = "";
        this.encoded = "";
        this.xmlBase = "";
        valid = true;
        hasDate = false;
	}


    /**
     * Keys not handled below are ignored.
     */
    public final void setValue(String key, String newValue) {
        if(key == "title"){
            title = newValue;
        }else if(key == "guid") {
            guid = newValue;
        } else if(key == "link") {
            if (newValue != null && newValue.startsWith("/")) {
            	newValue = newValue.substring(1);
            }
            if (newValue != null) {
	            if (!this.xmlBase.equals("") && newValue.indexOf("http://") == -1 && newValue.indexOf("https://") == -1) {
	                link = this.xmlBase + "/" + newValue;
	            } else {
	                link = newValue;
	            }
            }

            link = link.replaceAll("\0", "");
            link = link.trim();
        } else if(key == "media_link") {
            if (newValue != null && newValue.startsWith("/")) {
            	newValue = newValue.substring(1);
            }
            if (newValue != null) {
	            if (!this.xmlBase.equals("") && newValue.indexOf("http://") == -1 && newValue.indexOf("https://") == -1) {
	                mediaLink = this.xmlBase + "/" + newValue;
	            } else {
	                mediaLink = newValue;
	            }
            }
            mediaLink = mediaLink.replaceAll("\0", "");
        } else if (key == "description"){
            // Repeated values are joined with a space: "a" then "b" gives "a b".
            if(!description.equals("")){
            	description = description + " ";
            }	
            description = description + newValue;
        } else if (key == "content"){
            if(!content.equals("")){
            	content = content + " ";
            }	
            content = content + newValue;
        } else if(key == "pubdate") {
            hasDate = true;
            pubDate = DateHelper.parseDate(newValue);
        } else if(key == "updated") {
            hasDate = true;
            updated = DateHelper.parseDate(newValue);
        } else if(key == "thumb") {
        	thumb = newValue;
            } else if(key == "encoded") {
                encoded = newValue;
        } else if(key == "xmlbase") {
        	// Strips one leading and one trailing slash. The first item base is joined to the feed
        	// base, and later ones append: feed base "F", then "x/" and "y", gives "F/x", then
        	// "F/x/y".
        	newValue = newValue.startsWith("/") ? newValue.substring(1) : newValue;
        	newValue = newValue.endsWith("/") ? newValue.substring(0, newValue.length() - 1) : newValue;
        	if(this.xmlBase.equals("")){
	        	if(!feedXmlBase.equals("")){
	        		xmlBase = feedXmlBase + "/" + newValue;
	        	} else {
	            	xmlBase = newValue;
	        	}
        	}else{
        		xmlBase = xmlBase + "/" + newValue;
        	}
        } else if (key == "feed_xmlbase") {
			// Example: "F/dir/feed.xml" becomes "F/dir", while "F/dir/" has no dot after its last
			// slash and just loses that slash.
			int slash = newValue.lastIndexOf("/");
			// drop a trailing file name, keeping only the directory part
			if (slash != -1 && newValue.indexOf(".", slash) != -1) {
				newValue = newValue.substring(0, slash);
			}
			newValue = newValue.endsWith("/") ? newValue.substring(0, newValue.length() - 1) : newValue;
			feedXmlBase = newValue;
        } else if (key == "channel_image") {
            channelImage = newValue;
        }
	}

    /**
     * Returns true only when this call found a non-empty img src. It returns false without parsing
     * when a thumbnail is already set, and also when the image has no src.
     */
    final boolean extractThumbnail(String description) {
        Document doc;

		// we attempt to locate an embedded thumbnail in the description field
        if(thumb == null || thumb.equals("")){
            doc = Jsoup.parse(description);
            if (doc == null) {
                doc = Jsoup.parseBodyFragment(description);
            }
            if (doc != null) {
                Element e = doc.select("img").first();
                if (e != null) {
                    thumb = e.attr("src");
                }
            }

        	if(thumb != null && !thumb.equals("")){
                return true;
        	}
        }

        return false;
    }

    String channelImage;
    private String xmlBase;
    private String feedXmlBase;
}

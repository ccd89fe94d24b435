/*
 * Turns an ItemRules description into the rule list FeedParser runs, and stores each finished
 * item. Text rules come first, then the item-end, xml:base and Atom link rules, then ItemRules'
 * own extra, media and group rules. When an item ends, ItemEndRule hands the shared FeedEntry to
 * onItemEnd, which writes one row through the entry's resolver and resets the entry for the next
 * item.
 */
package com.mivorio.dev393814.app367470;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Builds one feed's rules from its ItemRules and stores each item when it ends.
 */
final class FeedRuleSet {
	private static final String XML_BASE = "[http://www.w3.org/XML/1998/namespace]base";
	final ItemRules itemRules;

	FeedRuleSet(ItemRules itemRules) {
		this.itemRules = itemRules;
	}

	final ArrayList createRules() {
		ArrayList rules = new ArrayList();
		String itemPath = itemRules.getItemPath();
		Iterator fields = itemRules.getFieldPaths().entrySet().iterator();
		while (fields.hasNext()) {
			Map.Entry field = (Map.Entry) fields.next();
			// "ITEM" names the item path itself, which the item-end rule below takes.
			if (!"ITEM".equals(field.getKey())) {
				FeedParser.addTextRule(rules, (String) field.getKey(), (String) field.getValue());
			}
		}
		rules.add(new ItemEndRule(this, itemPath));
		rules.add(new XmlBaseRule(this, com.a.a.a.c.ATTRIBUTE, itemPath, XML_BASE));
		// The feed-level xml:base rule sits on the parent of the item path: for "a/b/item" it is
		// "a/b". An item path without a slash makes substring throw.
		rules.add(new FeedXmlBaseRule(this, com.a.a.a.c.ATTRIBUTE, itemPath.substring(0, itemPath.lastIndexOf('/')), XML_BASE));
		rules.add(new LinkRule(this, com.a.a.a.c.ATTRIBUTE, itemPath + "/[http://www.w3.org/2005/Atom]link", "rel", "type", "href"));
		itemRules.addExtraRules(rules);
		itemRules.addMediaRules(rules, true, true);
		itemRules.addGroupRules(rules);
		return rules;
	}

	final void onItemEnd(FeedEntry entry) {
		// Runs first, so the thumb column holds whatever this step finds in the description.
		entry.extractThumbnail(entry.description);
		ContentValues values = new ContentValues();
		values.put(EntriesProvider.FEED_ID, entry.feedId);
		values.put(EntriesProvider.TITLE, entry.title);
		values.put(EntriesProvider.GUID, entry.guid);
		values.put(EntriesProvider.LINK, entry.link);
		values.put(EntriesProvider.MEDIA_LINK, entry.mediaLink);
		values.put(EntriesProvider.THUMB, entry.thumb);
		values.put(EntriesProvider.DESCRIPTION, entry.description);
		values.put(EntriesProvider.CONTENT, entry.content);
		values.put(EntriesProvider.ENCODED, entry.encoded);
		values.put(EntriesProvider.PUB_DATE, entry.pubDate);
		values.put(EntriesProvider.UPDATED, entry.updated);
		values.put(EntriesProvider.CHANNEL_IMAGE, entry.channelImage);
		entry.resolver.insert(EntriesProvider.CONTENT_URI, values);
		// The reset comes after the insert because one FeedEntry is reused for every item of a
		// parse.
		entry.reset();
	}

	/**
	 * Fires at the end of each item, after the rules of its children.
	 */
	static final class ItemEndRule extends com.a.a.a.a {
		final FeedRuleSet owner;

		ItemEndRule(FeedRuleSet owner, String itemPath) {
			super(com.a.a.a.c.TEXT, itemPath);
			this.owner = owner;
		}

		@Override
		public final void a(String text, Object processor) {
			// The processor must be the FeedEntry given to FeedParser.parse; anything else fails
			// this cast.
			owner.onItemEnd((FeedEntry) processor);
		}
	}
}

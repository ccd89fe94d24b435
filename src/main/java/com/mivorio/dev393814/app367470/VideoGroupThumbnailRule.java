/*
 * Writes any value it receives to the entry thumbnail; addGroupRules registers it for the url of
 * media:group thumbnails.
 */
package com.mivorio.dev393814.app367470;

final class VideoGroupThumbnailRule extends com.a.a.a.a {
    final ItemRules owner;

    VideoGroupThumbnailRule(ItemRules owner, com.a.a.a.c type, String pathString, String... attributeStrings) {
        super(type, pathString, attributeStrings);
        this.owner = owner;
    }

    @Override
    public final void a(int index, String value, Object processor) {
        ((FeedEntry)processor).setValue("thumb", value);
	}
}

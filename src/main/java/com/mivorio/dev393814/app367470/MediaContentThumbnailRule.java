/*
 * Sets the entry thumbnail from its value at any index; ItemRules uses it for media:thumbnail
 * nested inside media:content.
 */
package com.mivorio.dev393814.app367470;

final class MediaContentThumbnailRule extends com.a.a.a.a {
    final ItemRules owner;

    MediaContentThumbnailRule(ItemRules owner, com.a.a.a.c type, String pathString, String... attributeStrings) {
        super(type, pathString, attributeStrings);
        this.owner = owner;
    }

    @Override
    public final void a(int index, String value, Object processor) {
        ((FeedEntry)processor).setValue("thumb", value);
	}
}

/*
 * Copies its value into the entry's thumbnail whatever the index; ItemRules registers it for the
 * url of media:group thumbnails.
 */
package com.mivorio.dev393814.app367470;

final class GroupThumbnailRule extends com.a.a.a.a {
    final ItemRules owner;

    GroupThumbnailRule(ItemRules owner, com.a.a.a.c type, String pathString, String... attributeStrings) {
        super(type, pathString, attributeStrings);
        this.owner = owner;
    }

    @Override
    public final void a(int index, String value, Object processor) {
        ((FeedEntry)processor).setValue("thumb", value);
	}
}

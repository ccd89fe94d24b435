/*
 * Sets the entry thumbnail from any value it gets; ItemRules matches media:thumbnail with the mrss
 * namespace written without a trailing slash.
 */
package com.mivorio.dev393814.app367470;

final class ThumbnailRule extends com.a.a.a.a {
    final ItemRules owner;

    ThumbnailRule(ItemRules owner, com.a.a.a.c type, String pathString, String... attributeStrings) {
        super(type, pathString, attributeStrings);
        this.owner = owner;
    }

    @Override
    public final void a(int index, String value, Object processor) {
        ((FeedEntry)processor).setValue("thumb", value);
	}
}

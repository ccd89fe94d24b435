/*
 * For an item's enclosure, stores the type at index 0. At index 1 it sets the entry thumbnail to
 * the url when that type contains "image". The length at index 2, and any other index, is ignored.
 */
package com.mivorio.dev393814.app367470;

final class EnclosureRule extends com.a.a.a.a {
    final ItemRules owner;
    private String enclosure_type = "";
    private String enclosure_url = "";

    EnclosureRule(ItemRules owner, com.a.a.a.c type, String pathString, String... attributeStrings) {
        super(type, pathString, attributeStrings);
        this.owner = owner;
    }

    @Override
    public final void a(int index, String value, Object processor) {
        FeedEntry entry = (FeedEntry)processor;
        
        switch (index) {
        case 0:
            enclosure_type = value;
            break;
        case 1:
            enclosure_url = value;

            // "image/jpeg" passes this test, while "audio/mpeg" leaves the thumbnail unchanged.
            if(enclosure_type != null){
            	if(enclosure_type.indexOf("image") != -1 ){
            		entry.setValue("thumb", enclosure_url);
            	}
            }            
            break;
        default:
            break;
        }
	}
}

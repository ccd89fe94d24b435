/*
 * Reads an item's Atom link attributes, keeping type (index 0) and rel (index 1) in fields until
 * href (index 2) arrives. It then applies both checks below to that href. The fields live on the
 * rule instance, so a link's values stay until the next link overwrites them.
 */
package com.mivorio.dev393814.app367470;

//Atom Links
final class AtomLinkRule extends com.a.a.a.a {
    final ItemRules owner;
    private String type = "";
    private String rel = "";
    private String href = "";
    
    AtomLinkRule(ItemRules owner, com.a.a.a.c type, String pathString, String... attributeStrings) {
        super(type, pathString, attributeStrings);
        this.owner = owner;
    }

    @Override
    public final void a(int index, String value, Object processor) {
        FeedEntry entry = (FeedEntry)processor;
        switch (index) {
        case 0:
        	//type
        	type = value;
        	break;
        case 1:
        	//rel
        	rel = value;
        	break;
     	case 2:
        	//href
     		href = value;
     		
            // An image enclosure needs a type containing "image" and a rel of exactly "enclosure".
            // For example "image/png" with rel "enclosure" sets both the media link and the
            // thumbnail.
            if(type != null){
            	if(type.indexOf("image") != -1 ){
            		if(rel != null && rel.equals("enclosure")){
            			entry.setValue("media_link", href);
            			entry.setValue("thumb", href);
            		}

            	}
            }            
            
            // Below is the Link Entry processing
            if (type == null || type.equals("text/html")) {
	            if (rel == null || rel.equals("self") || rel.equals("alternate")) {
	                entry.setValue("link", value);
	            }
            }
            
            break;
        }
	}
}

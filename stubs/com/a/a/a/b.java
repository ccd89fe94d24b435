// Stand-in for the parser of the rule-driven XML path parser that no registry serves.
package com.a.a.a;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** Runs a list of rules over a document with Android's namespace-aware pull parser. */
public final class b {
    private final List rules;

    public b(List rules) {
        this.rules = rules;
    }

    public void a(InputStream in, Object user) throws IOException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(in, null);
        StringBuilder location = new StringBuilder();
        StringBuilder text = new StringBuilder();
        ArrayList<int[]> open = new ArrayList<int[]>();
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                open.add(new int[] {location.length(), text.length()});
                location.append('/').append(step(parser.getNamespace(), parser.getName()));
                String here = location.toString();
                for (Object o : rules) {
                    a rule = (a) o;
                    if (rule.kind == c.ATTRIBUTE && rule.path.equals(here)) {
                        for (int i = 0; i < rule.attributeNames.length; i++) {
                            rule.a(i, attribute(parser, rule.attributeNames[i]), user);
                        }
                    }
                }
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_TAG) {
                int[] start = open.remove(open.size() - 1);
                String here = location.toString();
                String whole = text.substring(start[1]);
                for (Object o : rules) {
                    a rule = (a) o;
                    if (rule.kind == c.TEXT && rule.path.equals(here)) {
                        rule.a(whole, user);
                    }
                }
                location.setLength(start[0]);
            }
        }
    }

    private static String step(String namespace, String name) {
        return namespace == null || namespace.length() == 0 ? name : "[" + namespace + "]" + name;
    }

    private static String attribute(XmlPullParser parser, String name) {
        String namespace = "";
        int close = name.indexOf(']');
        if (name.startsWith("[") && close > 0) {
            namespace = name.substring(1, close);
            name = name.substring(close + 1);
        }
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String attrNamespace = parser.getAttributeNamespace(i);
            if (name.equals(parser.getAttributeName(i))
                    && namespace.equals(attrNamespace == null ? "" : attrNamespace)) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }
}

// Stand-in for the rule base of the rule-driven XML path parser that no registry serves.
package com.a.a.a;

/**
 * A rule matches one location path, each step "name" or "[namespaceURI]name". Subclasses override
 * the callback of their kind; both do nothing by default.
 */
public class a {
    final c kind;
    final String path;
    final String[] attributeNames;

    public a(c type, String path, String... attributeNames) {
        this.kind = type;
        this.path = path;
        this.attributeNames = attributeNames;
    }

    /** ATTRIBUTE rules: once per listed attribute, in the listed order, null when it is absent. */
    public void a(int index, String value, Object user) {
    }

    /** TEXT rules: the element's whole text, once, at the element's end. */
    public void a(String text, Object user) {
    }
}

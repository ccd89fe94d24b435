// Stand-in for the kind enum of the rule-driven XML path parser that no registry serves.
package com.a.a.a;

/** What a rule listens for: the listed attributes of an element, or its whole text at its end. */
public enum c {
    ATTRIBUTE,
    TEXT
}

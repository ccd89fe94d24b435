/*
 * Answers one question, whether an item should show; EntryActivity asks it when preparing the
 * share item.
 */
package com.mivorio.dev393814.app367470;

public interface VisibilityProvider {
	boolean isVisible();
}

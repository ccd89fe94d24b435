/*
 * Callback for a refresh request; Rss57007 calls onRefresh from its refresh menu item.
 */
package com.mivorio.dev393814.app367470;

public interface RefreshListener {
	void onRefresh();
}

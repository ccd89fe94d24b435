/*
 * Refresh listener that calls refresh(true) on its Rss57007 whenever onRefresh fires.
 */
package com.mivorio.dev393814.app367470;

final class RssRefreshTrigger implements RefreshListener {
	final Rss57007 feed;

	RssRefreshTrigger(Rss57007 feed) {
		this.feed = feed;
	}

    @Override
    public final void onRefresh() {
        feed.refresh(true);
	}
}

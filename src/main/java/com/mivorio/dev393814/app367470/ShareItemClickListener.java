/*
 * On a share menu click, gets the ShareIntentBuilder for the provider's context and history name
 * and builds an intent for the clicked item id. The intent is started only if one is returned. The
 * click is always reported as handled. The byte constructor argument is ignored.
 */
package com.mivorio.dev393814.app367470;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareItemClickListener implements MenuItem.OnMenuItemClickListener {

	final ShareActionProvider provider;

	private ShareItemClickListener(ShareActionProvider shareActionProvider) {
		provider = shareActionProvider;
	}

	ShareItemClickListener(ShareActionProvider shareActionProvider, byte unused) {
		this(shareActionProvider);
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		ShareIntentBuilder builder = ShareIntentBuilder.get(provider.context, provider.historyName);
		Intent shareIntent = builder.createIntent(item.getItemId());
		if(shareIntent != null) {
			provider.context.startActivity(shareIntent);
		}
		return true;
	}

}

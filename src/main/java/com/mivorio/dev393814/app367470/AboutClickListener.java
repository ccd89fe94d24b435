/*
 * Click listener that forwards each click to its About36951 screen's openLink, passing the URL
 * fixed at construction.
 */
package com.mivorio.dev393814.app367470;

import android.view.View;

final class AboutClickListener implements View.OnClickListener {
	final About36951 aboutScreen;
	final String url;
	
	AboutClickListener(About36951 aboutScreen, String url) {
		this.aboutScreen = aboutScreen;
		this.url = url;
	}

	@Override
	public final void onClick(View v) {
		this.aboutScreen.openLink(this.url);
	}
}

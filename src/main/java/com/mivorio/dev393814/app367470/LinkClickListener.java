/*
 * Click listener that passes its fixed URL to owner.openLink, whichever view was clicked.
 */
package com.mivorio.dev393814.app367470;

import android.view.View;

final class LinkClickListener implements View.OnClickListener {
	final About36951 owner;
	final String urlAddress;

	LinkClickListener(About36951 owner, String urlAddress) {
		this.owner = owner;
		this.urlAddress = urlAddress;
	}

	public final void onClick(View target) {
		this.owner.openLink(urlAddress);
	}
}

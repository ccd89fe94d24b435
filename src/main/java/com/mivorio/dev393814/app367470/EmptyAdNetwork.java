/*
 * Ad network that never has an ad: showAd returns false at once without inflating, and its layout
 * id is 0.
 */
package com.mivorio.dev393814.app367470;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class EmptyAdNetwork extends BaseAdNetwork {
	protected final boolean isAdAvailable() {
		return false;
	}

	protected final boolean populateAdView(Activity activity, View layout) {
		return false;
	}

	protected final int getAdLayoutId() {
		return 0;
	}

	public final boolean showAd(Activity activity, ViewGroup parentLayout, AnimDirection direction) {
		return false;
	}
}

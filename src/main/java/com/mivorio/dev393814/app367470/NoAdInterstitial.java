/*
 * Interstitial that shows nothing: showAd, populateAdView and isAdAvailable all return false, and
 * getAdLayoutId returns 0 as its layout id.
 */
package com.mivorio.dev393814.app367470;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoAdInterstitial extends BaseAdNetwork {
    @Override
    public final boolean showAd(Activity activity, ViewGroup preAdContainer, AnimDirection adConfig) {
        return false;
	}

    @Override
    protected final boolean populateAdView(Activity activity, View adView) {
        return false;
	}

    @Override
    protected final int getAdLayoutId() {
        return 0;
	}

    @Override
    protected final boolean isAdAvailable() {
        return false;
	}
}

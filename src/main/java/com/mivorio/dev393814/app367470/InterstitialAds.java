/*
 * Holds one interstitial for the whole process, created on first prepare as a NoAdInterstitial.
 */
package com.mivorio.dev393814.app367470;

import android.app.Activity;

final class InterstitialAds {
	private static BaseAdNetwork interstitial;

	/**
	 * prepare must run before show, or show calls showAd on null.
	 */
	static void prepare() {
		if (interstitial == null) {
			interstitial = new NoAdInterstitial();
		}
	}

	/**
	 * Runs the launcher at once when no interstitial is shown.
	 */
	static void show(Activity activity, IntentLauncher launcher) {
		if (!interstitial.showAd(activity, null, AnimDirection.DOWN)) {
			launcher.run();
		}
	}
}

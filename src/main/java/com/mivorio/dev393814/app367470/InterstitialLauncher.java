/*
 * Prepares interstitial ads, then shows one with an IntentLauncher that wraps the given activity
 * and intent.
 */
package com.mivorio.dev393814.app367470;

import android.app.Activity;
import android.content.Intent;

public final class InterstitialLauncher {
	public static void launchInterstitial(Activity activity, Intent intent) {
		InterstitialAds.prepare();
		InterstitialAds.show(activity, new IntentLauncher(activity, intent));
	}
}

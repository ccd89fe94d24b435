/*
 * A Runnable that starts one fixed intent from one activity; InterstitialAds.show runs it directly
 * when no ad is shown.
 */
package com.mivorio.dev393814.app367470;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the intent once the interstitial is done, or at once when there is none.
 */
final class IntentLauncher implements Runnable {
	final Activity activity;
	final Intent intent;

	IntentLauncher(Activity activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	@Override
	public final void run() {
		activity.startActivity(intent);
	}
}

package com.mivorio.dev393814.app367470;

import android.app.Activity;
import android.view.View;

/**
 * Contract for stepping through ad fallbacks: resetFallback starts over, and showNextFallback
 * tries the next one in adView.
 */
public interface AdFallbackListener {
	void resetFallback();

	void showNextFallback(Activity activity, View adView);
}

/*
 * Reads the system animator duration scale, where a missing setting counts as 1.0, so animations
 * count as on unless the scale is exactly 0.
 */
package com.mivorio.dev393814.app367470;

import android.app.Activity;
import android.provider.Settings;

final class AnimationSupport {
	/**
	 * False when the user has switched animations off in the system settings.
	 */
	static boolean isEnabled(Activity activity) {
		return Settings.Global.getFloat(activity.getContentResolver(),
				Settings.Global.ANIMATOR_DURATION_SCALE, 1.0F) != 0.0F;
	}
}

package com.mivorio.dev393814.app367470;

import android.preference.Preference;

final class LegacyTrackingPrefListener implements Preference.OnPreferenceChangeListener {
	LegacyTrackingPrefListener() {

	}

	public final boolean onPreferenceChange(Preference preference, Object newStateObj) {
		// target is true when opting out. The disabled event is sent before tracking stops, and
		// the enabled event after it resumes.
		boolean target = !(Boolean) newStateObj;
		if (target) {
			Analytics.trackEverywhere("Analytics", "Disabled in Prefs");
			com.google.analytics.tracking.android.w.a().c();
		}
		PrivateConstructorToken token = TokenHolder.token;
		if (!target) {
			Analytics.trackEverywhere("Analytics", "Enabled in Prefs");
		}
		return true;
	}
}

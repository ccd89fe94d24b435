package com.mivorio.dev393814.app367470;

import android.preference.Preference;

final class LegacyTrackingPrefListener implements Preference.OnPreferenceChangeListener {
	LegacyTrackingPrefListener() {

	}

	public final boolean onPreferenceChange(Preference preference, Object newStateObj) {
		// optOut is true when the box is unchecked. The disabled event is sent before tracking
		// stops, and the enabled event after it resumes.
		boolean optOut = !(Boolean) newStateObj;
		if (optOut) {
			Analytics.trackEverywhere("Analytics", "Disabled in Prefs");
			com.google.analytics.tracking.android.w.a().c();
		}
		PrivateConstructorToken token = TokenHolder.token;
		if (!optOut) {
			Analytics.trackEverywhere("Analytics", "Enabled in Prefs");
		}
		return true;
	}
}

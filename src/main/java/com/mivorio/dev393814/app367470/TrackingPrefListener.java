package com.mivorio.dev393814.app367470;

import android.preference.Preference;

final class TrackingPrefListener implements Preference.OnPreferenceChangeListener {
	TrackingPrefListener() {
	}

	public final boolean onPreferenceChange(Preference preference, Object newStateObj) {
		// target is true when the box is being unchecked, that is, when opting out.
		boolean target = !(Boolean) newStateObj;
		// The disabled event goes out before opting out so that it is still recorded.
		if (target) {
			Analytics.trackEverywhere("Analytics", "Disabled in Prefs");
			com.google.analytics.tracking.android.w.a().c();
		}
		EventTracker.getInstance().setOptOut(target);
		if (!target) {
			Analytics.trackEverywhere("Analytics", "Enabled in Prefs");
		}
		return true;
	}
}

/*
 * Handles the analytics checkbox when EventTracker is in use by sending events around the change
 * and passing the opt-out flag to EventTracker.
 */
package com.mivorio.dev393814.app367470;

import android.preference.Preference;

final class TrackingPrefListener implements Preference.OnPreferenceChangeListener {
	TrackingPrefListener() {
	}

	public final boolean onPreferenceChange(Preference preference, Object newStateObj) {
		// optOut is true when the box is being unchecked.
		boolean optOut = !(Boolean) newStateObj;
		if (optOut) {
			// Sent before tracking stops, so this event is still recorded.
			Analytics.trackEverywhere("Analytics", "Disabled in Prefs");
			com.google.analytics.tracking.android.w.a().c();
		}
		// EventTracker receives the flag in both directions, after the disabled event and before
		// the enabled one.
		EventTracker.getInstance().setOptOut(optOut);
		if (!optOut) {
			Analytics.trackEverywhere("Analytics", "Enabled in Prefs");
		}
		return true;
	}
}

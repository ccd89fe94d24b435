/*
 * Preference listener that turns the analytics checkbox into the Google Analytics opt-out flag.
 */
package com.mivorio.dev393814.app367470;

import android.preference.Preference;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

final class OptOutPrefListener implements Preference.OnPreferenceChangeListener {
	final SherlockPreferenceActivity activity;

	OptOutPrefListener(SherlockPreferenceActivity activity) {
		this.activity = activity;
	}

	public final boolean onPreferenceChange(Preference preference, Object newStateObj) {
		boolean newState = (Boolean) newStateObj;
		// A checked box (true) sets opt-out to false; returning true lets the preference save the
		// new value.
		com.google.analytics.tracking.android.ap.a(this.activity).b(!newState);
		return true;
	}
}

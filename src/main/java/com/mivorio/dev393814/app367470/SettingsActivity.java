/*
 * Preference screen whose analytics setting is bound in onCreate; AnalyticsTest expects its
 * enable_analytics checkbox to flip the opt-out and store the choice.
 */
package com.mivorio.dev393814.app367470;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

public final class SettingsActivity extends SherlockPreferenceActivity {
	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Analytics.bindAnalyticsPref(this);
	}

	@Override
	protected final void onStart() {
		super.onStart();
		Analytics.onActivityStart(this);
		Analytics.trackActivityView(this, "SettingsActivity");
	}
}

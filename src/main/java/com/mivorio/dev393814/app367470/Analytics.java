/*
 * Sends screen views and events to as many as three tracking back ends, each switched on by a
 * static flag. The first is the Google Analytics tracker, the second is EventTracker, and the
 * third path only reads TokenHolder.token. The user's choice is stored under the preference key
 * "enable_analytics", which defaults to true, and the Google opt-out flag is its inverse.
 * initTrackers must run before trackEvent, because trackEvent sends nothing until appContext is
 * set.
 */
package com.mivorio.dev393814.app367470;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

public final class Analytics {
	/**
	 * With these values only the Google Analytics path is active, so isAnyTrackingEnabled returns
	 * true.
	 */
	private static boolean useGoogleAnalytics = true;
	private static boolean useEventTracker = false;
	private static boolean useStubTracker = false;
	/**
	 * Set by initTrackers and used only by trackEvent; while it is null, Google events are
	 * dropped.
	 */
	private static Context appContext;

	/**
	 * Each enabled back end is notified in turn; the third path reads a token and sends nothing.
	 */
	static void onActivityStart(Activity activity) {
		if (useGoogleAnalytics) {
			com.google.analytics.tracking.android.p.a((Context) activity).a();
		}
		if (useEventTracker) {
			EventTracker.getInstance().onActivityStart();
		}
		if (useStubTracker) {
			PrivateConstructorToken token = TokenHolder.token;
		}
	}

	/**
	 * Google receives the Activity itself, while EventTracker receives the screenName string.
	 */
	static void trackActivityView(Activity activity, String screenName) {
		if (useGoogleAnalytics) {
			com.google.analytics.tracking.android.p.a((Context) activity).a(activity);
		}
		if (useEventTracker) {
			EventTracker.getInstance().trackView(screenName);
		}
		if (useStubTracker) {
			PrivateConstructorToken token = TokenHolder.token;
		}
	}

	/**
	 * Applies the stored preference to the Google opt-out: a checked box (true) sets opt-out to
	 * false.
	 */
	static void setOptOutFromPrefs(Context context) {
		if (isAnyTrackingEnabled()) {
			boolean isEnabled = isAnalyticsEnabledPref(context);
			com.google.analytics.tracking.android.ap.a(context).b(!isEnabled);
		}
	}

	/**
	 * Does nothing for a null context or missing preferences; commit writes the value
	 * synchronously.
	 */
	static void saveAnalyticsPref(Context context, boolean isEnabled) {
		if (context != null) {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			if (prefs != null) {
				SharedPreferences.Editor edit = prefs.edit();
				edit.putBoolean("enable_analytics", isEnabled);
				edit.commit();
				return;
			}
		}
	}

	/**
	 * Adds the analytics preference screen only when some back end is on.
	 */
	static void bindAnalyticsPref(SherlockPreferenceActivity activity) {
		if (isAnyTrackingEnabled()) {
			activity.addPreferencesFromResource(R.xml.analytics_prefs);
			CheckBoxPreference checkBoxPreference = (CheckBoxPreference) activity
					.findPreference("enable_analytics");
			if (checkBoxPreference != null
					&& PreferenceManager.getDefaultSharedPreferences(activity) != null) {
				// A Preference holds one change listener, so when EventTracker or the third path
				// is on, the listener set next replaces this one.
				checkBoxPreference.setOnPreferenceChangeListener(new OptOutPrefListener(activity));
				if (useEventTracker) {
					checkBoxPreference.setOnPreferenceChangeListener(new TrackingPrefListener());
				} else if (useStubTracker) {
					checkBoxPreference.setOnPreferenceChangeListener(new LegacyTrackingPrefListener());
				} else {
					return;
				}
			}
		}
	}

	/**
	 * Builds a Google event with only category and action; both label and value are null.
	 */
	static void trackEvent(String category, String action) {
		if (useGoogleAnalytics && appContext != null) {
			com.google.analytics.tracking.android.p.a(appContext)
					.a(com.google.analytics.tracking.android.av.a(category, action, null, null).a());
		}
	}

	static boolean isAnyTrackingEnabled() {
		if (useGoogleAnalytics || useEventTracker || useStubTracker) {
			return true;
		} else {
			return false;
		}
	}

	static void initTracker() {
		if (useStubTracker) {
			PrivateConstructorToken token = TokenHolder.token;
		}
	}

	/**
	 * Stores the context first, so trackEvent can send even if a later init call fails.
	 */
	static void initTrackers(Context context) {
		appContext = context;
		if (useGoogleAnalytics) {

		}
		if (useEventTracker) {
			EventTracker.getInstance().init(context);
		}
		if (useStubTracker) {
			PrivateConstructorToken token = TokenHolder.token;
		}
	}

	/**
	 * The event is skipped once EventTracker reports the user as opted out.
	 */
	static void trackAdEvent(String category, String action) {
		if (useEventTracker) {
			EventTracker.getInstance();
			if (!EventTracker.isOptedOut()) {
				EventTracker.getInstance().trackEvent(category, action, null, null);
			}
		}
	}

	static void trackAdMobClick() {
		trackEverywhere("AdMob", "Clicked");
	}

	/**
	 * Sends to Google, then EventTracker, then reads the token on the third path; each step checks
	 * its own flag.
	 */
	static void trackEverywhere(String category, String action) {
		trackEvent(category, action);
		trackAdEvent(category, action);
		initTracker();
	}

	/**
	 * Returns false for a null context, and true when the key has never been saved, because of the
	 * default.
	 */
	static boolean isAnalyticsEnabledPref(Context context) {
		boolean enabledPref = false;
		if (context != null) {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			if (prefs != null) {
				enabledPref = prefs.getBoolean("enable_analytics", true);
			}
		}
		return enabledPref;
	}

	static void trackAdMobReceived() {
		trackEverywhere("AdMob", "Received");
	}

	static void trackAdMobFailed() {
		trackEverywhere("AdMob", "Failed (Nothing Received)");
	}
}

/*
 * Robolectric tests that the about links, the analytics checkbox and the activity lifecycle reach
 * the state the tests read through ap and p. Each test starts with the hits list cleared. Screens
 * are opened by real menu clicks on the list activity, so they start with the intents the app
 * builds.
 */
package com.mivorio.dev393814.app367470;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.view.Window;

import com.google.analytics.tracking.android.ap;
import com.google.analytics.tracking.android.p;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private Application app;

    @Before
    public void clearTheSdk() {
        app = RuntimeEnvironment.getApplication();
        ap.a(app).b(false);
        // Cleared before each test, so hit indexes count from that test's first call.
        p.a(app).hits.clear();
    }

    private static Intent openFromMenu(int itemId) {
        Rss57007 list = Robolectric.buildActivity(Rss57007.class).setup().get();
        // Building the panel menu first gives the shadow menu items to click.
        list.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, new RoboMenu(list));
        shadowOf(list).clickMenuItem(itemId);
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void aboutLinksOpenTheirOwnUrlsInABrowser() {
        // Started with the intent the about menu item produced.
        About36951 about = Robolectric.buildActivity(About36951.class, openFromMenu(R.id.about)).setup().get();
        int[] links = {R.id.about_site, R.id.about_privacy};
        String[] urls = {about.getString(R.string.about_site), about.getString(R.string.about_privacy)};
        for (int i = 0; i < links.length; i++) {
            about.findViewById(links[i]).performClick();
            Intent browse = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browse.getAction());
            // About36951 uses each link's own text as its URL, so each link's text must equal its
            // string resource.
            assertEquals(urls[i], browse.getDataString());
        }
    }

    @Test
    public void checkboxFlipsTheOptOutAndStoresTheChoice() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, openFromMenu(R.id.settings)).setup().get();
        CheckBoxPreference box = (CheckBoxPreference) settings.findPreference("enable_analytics");
        // Checked by default, so analytics starts enabled.
        assertTrue(box.isChecked());

        box.performClick(settings.getPreferenceScreen());
        assertTrue(ap.a(app).optOut);
        assertFalse(Analytics.isAnalyticsEnabledPref(app));
        box.performClick(settings.getPreferenceScreen());
        assertFalse(ap.a(app).optOut);
        // Because the default given here is false, this passes only if true was actually written.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("enable_analytics", false));
    }

    @Test
    public void storedOptOutAppliesBeforeAnyScreenIsTracked() {
        // Saved before the list is built, so onCreate applies it before onStart could track
        // anything.
        Analytics.saveAnalyticsPref(app, false);
        Robolectric.buildActivity(Rss57007.class).setup();
        assertTrue(ap.a(app).optOut);
        assertTrue(p.a(app).hits.isEmpty());
    }

    @Test
    public void screensAndEventsReachTheSdk() {
        assertTrue(Analytics.isAnalyticsEnabledPref(app));
        assertFalse(Analytics.isAnalyticsEnabledPref(null));
        Robolectric.buildActivity(Rss57007.class).setup();
        assertFalse(ap.a(app).optOut);
        // Hits follow the call order in Rss57007.onStart: onActivityStart first, then the screen
        // view named Rss57007.
        assertEquals("start", p.a(app).hits.get(0).get("t"));
        assertEquals("Rss57007", p.a(app).hits.get(1).get("cd"));

        // Adds a third hit after the two from the screen start.
        Analytics.trackAdMobClick();
        assertEquals("Clicked", p.a(app).hits.get(2).get("ea"));
    }
}

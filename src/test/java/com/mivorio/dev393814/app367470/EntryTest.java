/*
 * Checks the entry detail screen under Robolectric. Before each test three entries are inserted
 * through the content provider. openAt clicks a row in the list activity and builds the entry
 * activity from the intent that click started. shownTitle reads the title of the pager page
 * currently in view, and shareVisible rebuilds the options menu to read whether the share item is
 * visible. The tests use these helpers to check paging, sharing, the sliding panel and the pager
 * adapter's check on its cursor.
 */
package com.mivorio.dev393814.app367470;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.MatrixCursor;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.internal.view.menu.SubMenuWrapper;
import com.android.internal.view.menu.MenuBuilder;
import com.android.internal.view.menu.MenuItemImpl;
import com.actionbarsherlock.view.SubMenu;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class EntryTest {
    @Before
    public void storeEntries() {
        // Publication dates fall from First to Third, and Third has an empty link; the tests rely
        // on the list showing them newest first, so list position 1 is Second.
        String[][] entries = {{"First", "2026-12-03 00:00:00", "http://h/1"},
                {"Second", "2026-12-02 00:00:00", "http://h/2"}, {"Third", "2026-12-01 00:00:00", ""}};
        for (String[] entry : entries) {
            ContentValues values = new ContentValues();
            values.put(EntriesProvider.TITLE, entry[0]);
            values.put(EntriesProvider.PUB_DATE, entry[1]);
            values.put(EntriesProvider.LINK, entry[2]);
            values.put(EntriesProvider.DESCRIPTION, "About " + entry[0]);
            RuntimeEnvironment.getApplication().getContentResolver().insert(EntriesProvider.CONTENT_URI, values);
        }
    }

    private static ActivityController<EntryActivity> openAt(int position) {
        Rss57007 list = Robolectric.buildActivity(Rss57007.class).setup().get();
        ListView listView = list.getListView();
        // The row id is passed along with the position, so the list activity's click handler gets
        // the same id a real tap would give it.
        listView.performItemClick(listView, position, listView.getItemIdAtPosition(position));
        // Under Robolectric the list activity only records the intent it started, so the entry
        // activity has to be built from that intent here.
        Intent opened = shadowOf(list).getNextStartedActivity();
        ActivityController<EntryActivity> controller = Robolectric.buildActivity(EntryActivity.class, opened).setup();
        // Runs the work posted to the main looper during setup, so callers see the pager after
        // that work has run.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static String shownTitle(EntryActivity activity) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The pager keeps several pages as children at once; the page in view is the child
            // whose left edge equals the pager's scroll offset. Null is returned when no child
            // matches.
            if (page.getLeft() == pager.getScrollX()) {
                return ((TextView) page.findViewById(R.id.entry_title)).getText().toString();
            }
        }
        return null;
    }

    private static boolean shareVisible(EntryActivity activity) {
        RoboMenu menu = new RoboMenu(activity);
        // Each call creates and prepares a new menu, so the result follows the page shown now and
        // not a menu left over from an earlier check.
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        activity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        return menu.findItem(R.id.share).isVisible();
    }

    @Test
    public void tappedEntryIsShownAndPagingShowsTheNext() {
        EntryActivity activity = openAt(1).get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // List position 1 opens pager page 1, so the pager walks the entries in the same order as
        // the list.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Second", shownTitle(activity));
        assertEquals("http://h/2", ((TextView) activity.findViewById(R.id.panel_link)).getText().toString());

        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Third", shownTitle(activity));
        // Third has an empty link and its share item is hidden; turning back to First, which has a
        // link, shows the share item again.
        assertFalse(shareVisible(activity));
        pager.setCurrentItem(0, false);
        assertTrue(shareVisible(activity));
    }

    @Test
    public void shareListsTheTargetsAndStartsTheOneClicked() {
        // Registers two targets for a plain-text ACTION_SEND with the shadow package manager, Mail
        // first and then Chat, each with its own package and class name.
        for (String name : new String[] {"Mail", "Chat"}) {
            ResolveInfo target = new ResolveInfo();
            target.activityInfo = new ActivityInfo();
            target.activityInfo.packageName = "com.example." + name.toLowerCase();
            target.activityInfo.name = target.activityInfo.packageName + ".Share";
            target.nonLocalizedLabel = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_SEND).setType("text/plain"), target);
        }
        EntryActivity activity = openAt(0).get();
        ShareActionProvider provider = new ShareActionProvider(activity, EntryActivity.SHARE_HISTORY);
        android.view.SubMenu nativeMenu = new MenuBuilder(activity).addSubMenu("Share");
        SubMenu subMenu = new SubMenuWrapper(nativeMenu);
        provider.onPrepareSubMenu(subMenu);
        assertEquals(2, subMenu.size());
        assertEquals("Chat", subMenu.getItem(1).getTitle().toString());

        ((MenuItemImpl) nativeMenu.getItem(1)).invoke();
        // Invoking native item 1 ran the listener that onPrepareSubMenu attached. The started
        // intent names Chat's class and carries the title and the link joined by one space.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.chat.Share", started.getComponent().getClassName());
        assertEquals("First http://h/1", started.getStringExtra(Intent.EXTRA_TEXT));

        // Index 2 is past the two targets, so createIntent gives null.
        assertNull(ShareIntentBuilder.get(activity, EntryActivity.SHARE_HISTORY).createIntent(2));
        // A click on an item whose id 7 matches no target still returns true, meaning handled, but
        // starts nothing.
        assertTrue(new ShareItemClickListener(provider, (byte) 0).onMenuItemClick(subMenu.add(0, 7, 0, "gone")));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void panelSlidesOutAndStaysHiddenOverARecreation() {
        ActivityController<EntryActivity> controller = openAt(0);
        View panel = controller.get().findViewById(R.id.panel);
        // The click starts the slide-out, but the panel stays visible until the delayed work runs;
        // idling the looper for one second lets it finish and hide the panel.
        panel.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, panel.getVisibility());

        // After the activity is rebuilt the panel is still GONE, and turning to page 1 makes it
        // visible again.
        controller.recreate();
        assertEquals(View.GONE, controller.get().findViewById(R.id.panel).getVisibility());
        ((ViewPager) controller.get().findViewById(R.id.pager)).setCurrentItem(1);
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.panel).getVisibility());
    }

    @Test
    public void pagerAdapterRefusesACursorThatCannotMove() {
        EntryActivity activity = openAt(0).get();
        // The cursor has a column but no rows, so it cannot move to position 0. instantiateItem
        // throws IllegalStateException, and getCount still reports 0.
        MatrixCursor empty = new MatrixCursor(new String[] {EntriesProvider.ID});
        CursorPagerAdapter adapter = new EntryActivity.EntryPagerAdapter(activity, empty);
        try {
            adapter.instantiateItem(new FrameLayout(activity), 0);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals(0, adapter.getCount());
        }
    }
}

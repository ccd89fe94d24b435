/*
 * Checks feed loading under Robolectric. One test runs the whole path: the list activity starts
 * RssService, the service reads a feed file from a temporary folder, and the list shows the
 * result. The other tests call FeedParser directly with the service's rule set and a FeedEntry
 * that writes through the content resolver, then read the stored rows back sorted by the
 * provider's ORDER. feed and item wrap fragments in a root element that declares every namespace
 * the items use. DateHelper is also called on its own for each date format it accepts.
 */
package com.mivorio.dev393814.app367470;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Window;
import android.widget.ListAdapter;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    /**
     * The media namespace is declared twice, with and without a trailing slash, under the prefixes
     * media and m, so the thumbnail test can show that both URIs are read.
     */
    private static final String HEAD = "<rss version=\"2.0\" xmlns:media=\"http://search.yahoo.com/mrss/\""
            + " xmlns:m=\"http://search.yahoo.com/mrss\" xmlns:content=\"http://purl.org/rss/1.0/modules/content/\""
            + " xmlns:atom=\"http://www.w3.org/2005/Atom\" xmlns:yt=\"http://gdata.youtube.com/schemas/2007\">";

    /**
     * Each test gets a new folder, removed after the test, to hold the feed files the service
     * loads by file: URI.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static String feed(String channel) {
        return HEAD + "<channel>" + channel + "</channel></rss>";
    }

    private static String item(String body) {
        return "<item>" + body + "</item>";
    }

    private String feedUrl(String xml) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        // This file: URI becomes the feed URL setting, so the service loads a local file and no
        // network is involved.
        return file.toURI().toString();
    }

    /** Parses the feed through the service's own rules and gives the stored rows in list order. */
    private static List<ContentValues> parse(String xml) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        FeedParser.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)),
                new FeedRuleSet(new Rss20ItemRules(true)).createRules(), new FeedEntry(resolver, 1, true, true));
        return rows(resolver);
    }

    private static List<ContentValues> rows(ContentResolver resolver) {
        List<ContentValues> rows = new ArrayList<>();
        // Sorting by EntriesProvider.ORDER gives the list's order, which the tests index into. The
        // tests show it is newest publication date first.
        try (Cursor cursor = resolver.query(EntriesProvider.CONTENT_URI, null, null, null, EntriesProvider.ORDER)) {
            while (cursor.moveToNext()) {
                ContentValues row = new ContentValues();
                // Copies every column of the current row, so each map holds all stored fields
                // under their column names.
                DatabaseUtils.cursorRowToContentValues(cursor, row);
                rows.add(row);
            }
        }
        return rows;
    }

    private static String listedTitle(Rss57007 activity, int position) {
        ListAdapter adapter = activity.getListAdapter();
        // The list adapter is backed by a cursor: getItem moves the cursor to that position and
        // returns it, so the title is read from that row.
        Cursor row = (Cursor) adapter.getItem(position);
        return row.getString(row.getColumnIndexOrThrow(EntriesProvider.TITLE));
    }

    private static void runService(Intent started) {
        // create and handleIntent run onHandleIntent on the test thread. Idling the main looper
        // afterwards lets results posted back to the UI, such as the list reload or a toast, take
        // effect before the asserts.
        Robolectric.buildIntentService(RssService.class, started).create().handleIntent();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void refreshReplacesTheListedEntriesAndAFailedLoadKeepsThem() throws Exception {
        String first = feed(item("<title>One</title>") + item("<title>Two</title>"));
        // commit writes the setting before returning, so the value is in place when the activity
        // starts the service.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(RssService.PREF_FEED_URL, feedUrl(first)).commit();
        Rss57007 activity = Robolectric.buildActivity(Rss57007.class).setup().get();
        // Starting the list activity starts the service by itself. Because getBooleanExtra
        // defaults to true here, the check passes only if the activity put EXTRA_USER_REQUEST in
        // the intent as false.
        Intent firstStart = shadowOf(activity).getNextStartedService();
        assertEquals(false, firstStart.getBooleanExtra(RssService.EXTRA_USER_REQUEST, true));
        runService(firstStart);
        assertEquals(2, activity.getListAdapter().getCount());

        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString(RssService.PREF_FEED_URL, feedUrl(feed(item("<title>Three</title>")))).commit();
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, new RoboMenu(activity));
        shadowOf(activity).clickMenuItem(R.id.refresh);
        Intent userRefresh = shadowOf(activity).getNextStartedService();
        // The refresh item sets EXTRA_USER_REQUEST to true; the default of false makes a missing
        // extra fail the check.
        assertTrue(userRefresh.getBooleanExtra(RssService.EXTRA_USER_REQUEST, false));
        runService(userRefresh);
        // A refresh replaces the rows instead of adding to them: the one-item feed leaves exactly
        // one row, Three.
        assertEquals(1, activity.getListAdapter().getCount());
        assertEquals("Three", listedTitle(activity, 0));
        assertNull(ShadowToast.getLatestToast());

        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString(RssService.PREF_FEED_URL, new File(folder.getRoot(), "missing.xml").toURI().toString()).commit();
        // The URL now names a file that does not exist. A start without EXTRA_USER_REQUEST fails
        // silently, while running the earlier user-refresh intent again shows the refresh_failed
        // toast.
        runService(new Intent(activity, RssService.class));
        assertNull(ShadowToast.getLatestToast());
        runService(userRefresh);
        assertEquals(activity.getString(R.string.refresh_failed), ShadowToast.getTextOfLatestToast());
        // The failed load leaves the rows stored by the last good one.
        assertEquals("Three", listedTitle(activity, 0));
    }

    @Test
    public void itemFieldsAndDates() throws Exception {
        // The title has leading spaces, content:encoded holds CDATA markup, and the second item
        // has no pubDate.
        List<ContentValues> rows = parse(feed(item("<title>  Title</title><link>http://h/a</link><guid>g1</guid>"
                + "<description>one</description>"
                + "<pubDate>Tue, 01 Dec 2026 10:00:00 +0200</pubDate><content:encoded><![CDATA[<b>full</b>]]></content:encoded>")
                + item("<title>Undated</title>")));
        // Index 1 is the dated item. The undated one is stamped with the fetch time, which is
        // newer, so it sorts first.
        ContentValues dated = rows.get(1);
        assertEquals("Title", dated.getAsString(EntriesProvider.TITLE));
        assertEquals("http://h/a", dated.getAsString(EntriesProvider.LINK));
        assertEquals("g1", dated.getAsString(EntriesProvider.GUID));
        assertEquals("one", dated.getAsString(EntriesProvider.DESCRIPTION));
        assertEquals("<b>full</b>", dated.getAsString(EntriesProvider.ENCODED));
        // Dates are stored in UTC as yyyy-MM-dd HH:mm:ss, so 10:00 at +0200 becomes 08:00. Because
        // the width is fixed, string order is the same as time order.
        assertEquals("2026-12-01 08:00:00", dated.getAsString(EntriesProvider.PUB_DATE));
        String fetched = rows.get(0).getAsString(EntriesProvider.PUB_DATE);
        assertTrue(fetched, fetched.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(fetched.compareTo("2026-12-01") > 0);
    }

    @Test
    public void datesOfEveryFormatComeOutSortable() {
        // Each format comes out in UTC in the same sortable form: an RFC 822 date in GMT stays
        // 10:00, and one without a weekday at -0500, with its surrounding spaces trimmed, becomes
        // 15:00.
        assertEquals("2026-12-01 10:00:00", DateHelper.parseDate("Tue, 01 Dec 2026 10:00:00 GMT"));
        assertEquals("2026-12-01 15:00:00", DateHelper.parseDate(" 01 Dec 2026 10:00:00 -0500 "));
        // ISO 8601 with Z keeps 10:00; with milliseconds and +01:00 it becomes 09:00 and the
        // milliseconds are dropped.
        assertEquals("2026-12-01 10:00:00", DateHelper.parseDate("2026-12-01T10:00:00Z"));
        assertEquals("2026-12-01 09:00:00", DateHelper.parseDate("2026-12-01T10:00:00.250+01:00"));
        // Text that matches no format is not rejected. It gets a stamp no later than a now() call
        // made just after it, so it stands in for the current time.
        String unread = DateHelper.parseDate("yesterday");
        assertTrue(unread.compareTo(DateHelper.now()) <= 0 && unread.compareTo("2026-12-01") > 0);
    }

    @Test
    public void thumbnailsFromEachSourceInTheirOrder() throws Exception {
        // The items are one second apart in falling order, so the rows come back as a to g and
        // line up with the expected array by index.
        List<ContentValues> rows = parse(feed(
                item("<title>a</title><pubDate>01 Dec 2026 00:00:09 +0000</pubDate><media:thumbnail url=\"http://t/slash\"/>")
                + item("<title>b</title><pubDate>01 Dec 2026 00:00:08 +0000</pubDate><m:thumbnail url=\"http://t/noslash\"/>")
                + item("<title>c</title><pubDate>01 Dec 2026 00:00:07 +0000</pubDate>"
                        + "<media:content type=\"image/png\" url=\"http://t/content\"/>")
                + item("<title>d</title><pubDate>01 Dec 2026 00:00:06 +0000</pubDate>"
                        + "<enclosure length=\"5\" url=\"http://t/enclosure\" type=\"image/jpeg\"/>")
                + item("<title>e</title><pubDate>01 Dec 2026 00:00:05 +0000</pubDate><image>http://t/image</image>")
                + item("<title>f</title><pubDate>01 Dec 2026 00:00:04 +0000</pubDate><enclosure url=\"http://t/audio\"/>"
                        + "<description><![CDATA[<p><img src=\"http://t/first\"><img src=\"http://t/second\"></p>]]></description>")
                + item("<title>g</title><pubDate>01 Dec 2026 00:00:03 +0000</pubDate><media:thumbnail url=\"http://t/kept\"/>"
                        + "<media:content url=\"http://t/notthumb\" type=\"image/gif\"/>")));
        // Each item holds one source: media:thumbnail under either namespace URI, image-typed
        // media:content, an image-typed enclosure, and a plain image element. Item f's enclosure
        // has no type and gives no thumbnail, so the first img in its description is used.
        String[] expected = {"http://t/slash", "http://t/noslash", "http://t/content", "http://t/enclosure",
                "http://t/image", "http://t/first", "http://t/kept"};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], rows.get(i).getAsString(EntriesProvider.THUMB));
        }
        // In g, media:thumbnail keeps the thumbnail slot, and the later image media:content is
        // stored as MEDIA_LINK instead.
        assertEquals("http://t/notthumb", rows.get(6).getAsString(EntriesProvider.MEDIA_LINK));
    }

    @Test
    public void mediaLinksChannelImageAndXmlBase() throws Exception {
        // The channel's xml:base and image are set once and apply to the items that follow them.
        List<ContentValues> rows = parse("<rss version=\"2.0\" xmlns:media=\"http://search.yahoo.com/mrss/\""
                + " xmlns:atom=\"http://www.w3.org/2005/Atom\" xmlns:yt=\"http://gdata.youtube.com/schemas/2007\">"
                + "<channel xml:base=\"http://h/dir/feed.xml\"><image><url>http://h/logo.png</url></image>"
                + item("<pubDate>01 Dec 2026 00:00:09 +0000</pubDate><media:content url=\"http://m/video\" type=\"video/mp4\"/>"
                        + "<atom:link type=\"image/png\" rel=\"enclosure\" href=\"http://m/atom\"/>")
                + item("<pubDate>01 Dec 2026 00:00:08 +0000</pubDate><media:group>"
                        + "<media:content url=\"http://m/flash\" yt:format=\"1\"/><media:content url=\"http://m/yt\" yt:format=\"5\"/>"
                        + "<media:content url=\"http://m/rtsp\" yt:format=\"6\"/></media:group>")
                + "<item xml:base=\"/news/\"><pubDate>01 Dec 2026 00:00:07 +0000</pubDate><link>/story.html</link></item>"
                + "<item xml:base=\"/news/\"><pubDate>01 Dec 2026 00:00:06 +0000</pubDate><link>https://s/abs.html</link>"
                + "<atom:link rel=\"alternate\"/><atom:link type=\"image/png\" rel=\"enclosure\" href=\"https://m/secure\"/></item>"
                + "</channel></rss>");
        // An atom:link with rel enclosure and an image type fills both MEDIA_LINK and THUMB, and
        // it is chosen over the video media:content that comes before it.
        assertEquals("http://m/atom", rows.get(0).getAsString(EntriesProvider.MEDIA_LINK));
        assertEquals("http://m/atom", rows.get(0).getAsString(EntriesProvider.THUMB));
        // Inside media:group the content with yt:format 5 is picked, not the first or the last
        // one.
        assertEquals("http://m/yt", rows.get(1).getAsString(EntriesProvider.MEDIA_LINK));
        assertEquals("http://h/dir/news/story.html", rows.get(2).getAsString(EntriesProvider.LINK));
        assertEquals("http://h/logo.png", rows.get(2).getAsString(EntriesProvider.CHANNEL_IMAGE));
        // An absolute link is kept despite xml:base. An atom:link with rel alternate and no href
        // leaves the row alone, and an https enclosure is accepted as MEDIA_LINK.
        assertEquals("https://s/abs.html", rows.get(3).getAsString(EntriesProvider.LINK));
        assertEquals("https://m/secure", rows.get(3).getAsString(EntriesProvider.MEDIA_LINK));
    }
}

/*
 * Runs on the IntentService worker thread, one request at a time. It reads the feed URL from
 * preferences, downloads the feed, deletes this feed's rows and inserts each parsed item. A
 * failure is reported to the user only when the request came from the user.
 */
package com.mivorio.dev393814.app367470;

import android.app.IntentService;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Downloads the feed and replaces its stored entries with the parsed items.
 */
public final class RssService extends IntentService {
	static final String EXTRA_USER_REQUEST = "user_request";
	static final String PREF_FEED_URL = "feed_url";
	/**
	 * The only feed id used here; both the delete and FeedEntry use it.
	 */
	static final long FEED_ID = 1;

	public RssService() {
		super("RssService");
	}

	@Override
	protected final void onHandleIntent(Intent intent) {
		String url = PreferenceManager.getDefaultSharedPreferences(this)
				.getString(PREF_FEED_URL, getString(R.string.feed_url));
		try {
			// The whole body is read before the delete, so a download failure leaves every stored
			// row untouched.
			byte[] feed = download(url);
			ContentResolver resolver = getContentResolver();
			// Each item the parse then inserts sends its own change notice, so the list requeries
			// once per row.
			resolver.delete(EntriesProvider.CONTENT_URI, EntriesProvider.FEED_ID + " = ?", new String[] {String.valueOf(FEED_ID)});
			FeedParser.parse(new ByteArrayInputStream(feed), new FeedRuleSet(new Rss20ItemRules(true)).createRules(),
					new FeedEntry(resolver, FEED_ID, true, true));
		} catch (Exception e) {
			// A feed that cannot be read leaves the stored entries; only a refresh that the user
			// asked for tells of the failure.
			if (intent != null && intent.getBooleanExtra(EXTRA_USER_REQUEST, false)) {
				// onHandleIntent runs off the main thread, so the message is posted to a Handler
				// on the main looper.
				new Handler(Looper.getMainLooper()).post(new ToastRunnable(this, getString(R.string.refresh_failed)));
			}
		}
	}

	private static byte[] download(String url) throws Exception {
		InputStream in = new URL(url).openStream();
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			// read gives -1 at end of stream, and each pass copies only the n bytes actually read.
			for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		} finally {
			in.close();
		}
	}
}

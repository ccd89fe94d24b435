/*
 * The main list of stored entries, kept current by a ContentObserver that requeries whenever
 * EntriesProvider notifies. A load through RssService starts on first creation, and the menu asks
 * for one through the refresh listener. A tap opens EntryActivity at the tapped position through
 * InterstitialLauncher. Analytics is set up and the stored opt-out applied in onCreate, before
 * onStart tracks the screen; ad networks follow onStart, onResume and onPause.
 */
package com.mivorio.dev393814.app367470;

import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * Lists the stored entries of the feed, newest first.
 */
public final class Rss57007 extends SherlockListActivity {
	static final String EXTRA_POSITION = "position";
	private static final String[] COLUMNS = {EntriesProvider.ID, EntriesProvider.TITLE, EntriesProvider.PUB_DATE};

	private final RefreshListener refreshListener = new RssRefreshTrigger(this);
	private SimpleCursorAdapter adapter;
	/**
	 * The Handler is built with the thread that constructs the activity, so onChange runs on the
	 * UI thread. changeCursor closes the cursor it replaces.
	 */
	private final ContentObserver observer = new ContentObserver(new Handler()) {
		@Override
		public void onChange(boolean selfChange) {
			adapter.changeCursor(queryEntries());
		}
	};

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Analytics.initTrackers(getApplicationContext());
		Analytics.setOptOutFromPrefs(this);
		adapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_2, queryEntries(),
				new String[] {EntriesProvider.TITLE, EntriesProvider.PUB_DATE},
				new int[] {android.R.id.text1, android.R.id.text2}, 0);
		setListAdapter(adapter);
		// Registered only after adapter is set, so onChange never meets a null adapter. Passing
		// true also covers URIs below CONTENT_URI, such as the per-row URIs that insert returns.
		getContentResolver().registerContentObserver(EntriesProvider.CONTENT_URI, true, observer);
		// Skipped on recreation, so a device rotation does not start another load.
		if (savedInstanceState == null) {
			refresh(false);
		}
	}

	private Cursor queryEntries() {
		return getContentResolver().query(EntriesProvider.CONTENT_URI, COLUMNS, null, null, EntriesProvider.ORDER);
	}

	/**
	 * Starts a load of the feed; userRequest tells the service to report a failure.
	 */
	final void refresh(boolean userRequest) {
		startService(new Intent(this, RssService.class).putExtra(RssService.EXTRA_USER_REQUEST, userRequest));
	}

	@Override
	protected final void onStart() {
		super.onStart();
		Analytics.onActivityStart(this);
		Analytics.trackActivityView(this, "Rss57007");
		AdNetworkRotator.dispatchOnStart(this);
	}

	@Override
	protected final void onResume() {
		super.onResume();
		AdNetworkRotator.dispatchOnResume(this);
	}

	@Override
	protected final void onPause() {
		AdNetworkRotator.dispatchOnPause(this);
		super.onPause();
	}

	@Override
	protected final void onDestroy() {
		getContentResolver().unregisterContentObserver(observer);
		// Closes the last cursor after the observer is gone, so no late change can open another
		// one.
		adapter.changeCursor(null);
		super.onDestroy();
	}

	@Override
	protected final void onListItemClick(ListView list, View view, int position, long id) {
		// The list position indexes the same ORDER query that EntryActivity makes.
		Intent intent = new Intent(this, EntryActivity.class).putExtra(EXTRA_POSITION, position);
		InterstitialLauncher.launchInterstitial(this, intent);
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.refresh) {
			refreshListener.onRefresh();
		} else if (id == R.id.settings) {
			startActivity(new Intent(this, SettingsActivity.class));
		} else if (id == R.id.about) {
			startActivity(new Intent(this, About36951.class));
		} else {
			return super.onOptionsItemSelected(item);
		}
		return true;
	}
}

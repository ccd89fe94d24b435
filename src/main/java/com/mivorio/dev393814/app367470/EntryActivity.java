/*
 * Shows one stored entry per ViewPager page and shares the current one. It queries with the same
 * ORDER as the list screen, so EXTRA_POSITION picks the same row the user tapped. Each page change
 * rebuilds the share intent from the shown row, refreshes the link panel and the menu, and brings
 * the sliding panel back; a click on the panel slides it away. The cursor lives from onCreate to
 * onDestroy and backs both the adapter and shownValue.
 */
package com.mivorio.dev393814.app367470;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;

/**
 * Pages through the stored entries, starting at the tapped one.
 */
public final class EntryActivity extends SherlockFragmentActivity
		implements ShareAvailability, ViewPager.OnPageChangeListener, View.OnClickListener {
	/**
	 * History name that keys the shared ShareIntentBuilder; providers built with the same name
	 * share one share intent.
	 */
	static final String SHARE_HISTORY = "share_history.xml";
	/**
	 * Only these columns are queried. shownValue and the adapter read nothing else, and
	 * getColumnIndexOrThrow would throw on any other column.
	 */
	private static final String[] COLUMNS = {EntriesProvider.ID, EntriesProvider.TITLE, EntriesProvider.PUB_DATE,
			EntriesProvider.DESCRIPTION, EntriesProvider.LINK};

	private Cursor cursor;
	private ViewPager pager;
	private SlidingPanel panel;
	private ShareActionProvider shareProvider;
	private VisibilityProvider shareVisibility;

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.entry);
		cursor = getContentResolver().query(EntriesProvider.CONTENT_URI, COLUMNS, null, null, EntriesProvider.ORDER);
		shareProvider = new ShareActionProvider(this, SHARE_HISTORY);
		shareProvider.shareAvailability = this;
		shareVisibility = shareProvider.getVisibilityProvider();
		panel = (SlidingPanel) findViewById(R.id.panel);
		panel.setOnClickListener(this);
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new EntryPagerAdapter(this, cursor));
		// The current item is set before the listener is attached, so this jump never reaches
		// onPageSelected; showEntry is called by hand below for the first page.
		pager.setCurrentItem(getIntent().getIntExtra(Rss57007.EXTRA_POSITION, 0));
		pager.setOnPageChangeListener(this);
		showEntry();
	}

	@Override
	protected final void onStart() {
		super.onStart();
		Analytics.onActivityStart(this);
		Analytics.trackActivityView(this, "EntryActivity");
	}

	@Override
	protected final void onDestroy() {
		cursor.close();
		super.onDestroy();
	}

	/**
	 * A column of the entry shown, or "" when the cursor cannot reach it.
	 */
	private String shownValue(String column) {
		// moveToPosition fails for an empty cursor or a position past its end, and the result is
		// then the empty string.
		return cursor.moveToPosition(pager.getCurrentItem()) ? cursor.getString(cursor.getColumnIndexOrThrow(column)) : "";
	}

	private void showEntry() {
		String title = shownValue(EntriesProvider.TITLE);
		String link = shownValue(EntriesProvider.LINK);
		shareProvider.setShareIntent(new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, title + " " + link));
		((TextView) findViewById(R.id.panel_link)).setText(link);
		// Re-runs onPrepareOptionsMenu, so the share item shows or hides for the new entry.
		supportInvalidateOptionsMenu();
	}

	@Override
	public final boolean isAvailable() {
		// An entry without a link counts as having nothing to share.
		return shownValue(EntriesProvider.LINK).length() > 0;
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.entry, menu);
		menu.findItem(R.id.share).setActionProvider(shareProvider);
		return true;
	}

	@Override
	public final boolean onPrepareOptionsMenu(Menu menu) {
		menu.findItem(R.id.share).setVisible(shareVisibility.isVisible());
		return true;
	}

	@Override
	public final void onPageSelected(int position) {
		showEntry();
		// A new page always brings the panel back, even after the user slid it away.
		panel.show();
	}

	@Override
	public final void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
	}

	@Override
	public final void onClick(View view) {
		panel.hide();
	}

	static final class EntryPagerAdapter extends CursorPagerAdapter {
		EntryPagerAdapter(SherlockFragmentActivity activity, Cursor cursor) {
			super(activity, activity.getSupportFragmentManager(), cursor);
		}

		@Override
		public final Fragment createFragment(Cursor entry) {
			Bundle args = new Bundle();
			for (String column : new String[] {EntriesProvider.TITLE, EntriesProvider.PUB_DATE, EntriesProvider.DESCRIPTION}) {
				// The values are copied into the arguments, so the fragment keeps no hold on the
				// cursor and gets them back when it is recreated.
				args.putString(column, entry.getString(entry.getColumnIndexOrThrow(column)));
			}
			Fragment fragment = new EntryFragment();
			fragment.setArguments(args);
			return fragment;
		}
	}

	/**
	 * One entry's title, date and description.
	 */
	public static final class EntryFragment extends Fragment {
		@Override
		public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// attachToRoot is false because the pager adds the returned view itself.
			View view = inflater.inflate(R.layout.entry_page, container, false);
			Bundle args = getArguments();
			((TextView) view.findViewById(R.id.entry_title)).setText(args.getString(EntriesProvider.TITLE));
			((TextView) view.findViewById(R.id.entry_date)).setText(args.getString(EntriesProvider.PUB_DATE));
			((TextView) view.findViewById(R.id.entry_description)).setText(Html.fromHtml(args.getString(EntriesProvider.DESCRIPTION)));
			return view;
		}
	}
}

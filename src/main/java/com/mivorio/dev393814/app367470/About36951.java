/*
 * Shows the about layout and gives each view in LINKS a listener built from that view's own text,
 * so the text shown is the URL that opens. onStart reports the screen to Analytics.
 */
package com.mivorio.dev393814.app367470;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * Shows the about text; each link opens in a browser.
 */
public final class About36951 extends SherlockActivity {
	private static final int[] LINKS = {R.id.about_site, R.id.about_privacy};

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		for (int id : LINKS) {
			TextView link = (TextView) findViewById(id);
			// The text is read once here, as a String, and later changes to the view do not reach
			// the listener.
			link.setOnClickListener(new AboutClickListener(this, link.getText().toString()));
		}
	}

	@Override
	protected final void onStart() {
		super.onStart();
		Analytics.onActivityStart(this);
		Analytics.trackActivityView(this, "About36951");
	}

	final void openLink(String url) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}

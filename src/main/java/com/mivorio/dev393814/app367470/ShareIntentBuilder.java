/*
 * Store of share intents for the whole process, keyed by history name. ShareActionProvider uses it
 * to list the targets and to aim the intent at the one chosen.
 */
package com.mivorio.dev393814.app367470;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps the share intent of one history name and the targets that take it. A target's item id is
 * its index in getTargets().
 */
final class ShareIntentBuilder {
	/**
	 * One builder per history name for the process lifetime; every lookup is synchronized on this
	 * map.
	 */
	private static final HashMap builders = new HashMap();

	final Context context;
	private Intent intent;

	private ShareIntentBuilder(Context context) {
		this.context = context;
	}

	static ShareIntentBuilder get(Context context, String historyName) {
		synchronized (builders) {
			ShareIntentBuilder builder = (ShareIntentBuilder) builders.get(historyName);
			if (builder == null) {
				// The application context is kept, so the static map holds no activity alive.
				builder = new ShareIntentBuilder(context.getApplicationContext());
				builders.put(historyName, builder);
			}
			return builder;
		}
	}

	final void setIntent(Intent intent) {
		this.intent = intent;
	}

	final List getTargets() {
		// Targets are queried again on each call; without an intent the list is empty.
		return intent == null ? new ArrayList() : context.getPackageManager().queryIntentActivities(intent, 0);
	}

	/**
	 * The share intent aimed at the target with this id, or null when there is none.
	 */
	final Intent createIntent(int itemId) {
		List targets = getTargets();
		// Example: with 3 targets, ids 0 to 2 are valid, while 3 or -1 give null.
		if (itemId < 0 || itemId >= targets.size()) {
			return null;
		}
		ActivityInfo target = ((ResolveInfo) targets.get(itemId)).activityInfo;
		// A copy of the stored intent, so aiming it at one target leaves the shared intent
		// unchanged.
		return new Intent(intent).setComponent(new ComponentName(target.packageName, target.name));
	}
}

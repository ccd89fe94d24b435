/*
 * Supplies the share menu item as a sub menu of the targets that ShareIntentBuilder finds for its
 * history name. setShareIntent stores the intent in that shared builder. onPrepareSubMenu rebuilds
 * the items from it each time the menu opens, giving each item its target's index as both id and
 * order, which is how a click finds its target again.
 */
package com.mivorio.dev393814.app367470;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

import java.util.List;

/**
 * Lists the share targets as a sub menu; a click on one starts the share intent aimed at it.
 */
public final class ShareActionProvider extends ActionProvider {
	final Context context;
	String historyName;
	ShareAvailability shareAvailability;

	public ShareActionProvider(Context context, String historyName) {
		super(context);
		this.context = context;
		this.historyName = historyName;
	}

	final void setShareIntent(Intent intent) {
		ShareIntentBuilder.get(context, historyName).setIntent(intent);
	}

	/**
	 * Tells the screen whether the share item should show.
	 */
	final VisibilityProvider getVisibilityProvider() {
		return new ShareVisibilityBridge(this, (byte) 0);
	}

	@Override
	public final View onCreateActionView() {
		// There is no custom view; because hasSubMenu is true, the item opens the list built in
		// onPrepareSubMenu.
		return null;
	}

	@Override
	public final boolean hasSubMenu() {
		return true;
	}

	@Override
	public final void onPrepareSubMenu(SubMenu subMenu) {
		// Cleared first, so reopening the menu does not add a second copy of the targets.
		subMenu.clear();
		PackageManager pm = context.getPackageManager();
		List targets = ShareIntentBuilder.get(context, historyName).getTargets();
		for (int i = 0; i < targets.size(); i++) {
			ResolveInfo target = (ResolveInfo) targets.get(i);
			subMenu.add(0, i, i, target.loadLabel(pm))
					.setOnMenuItemClickListener(new ShareItemClickListener(this, (byte) 0));
		}
	}
}

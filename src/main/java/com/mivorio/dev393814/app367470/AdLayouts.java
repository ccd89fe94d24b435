/*
 * Adds a freshly inflated layout to an ad container view.
 */
package com.mivorio.dev393814.app367470;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

final class AdLayouts {
	/**
	 * Inflates the layout into the container and returns the new view. Gives null when the
	 * container cannot hold views or there is no layout.
	 */
	static View inflateInto(View container, int layoutId) {
		if (!(container instanceof ViewGroup) || layoutId == 0) {
			return null;
		}
		ViewGroup group = (ViewGroup) container;
		// With attachToRoot false, inflate returns the new view itself and still takes layout
		// params from group; addView then attaches it.
		View view = LayoutInflater.from(group.getContext()).inflate(layoutId, group, false);
		group.addView(view);
		return view;
	}
}

/*
 * Sets a view to GONE when the animation ends. Because the view is held through a WeakReference,
 * it can be collected meanwhile. In that case the end callback does nothing.
 */
package com.mivorio.dev393814.app367470;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class HideOnAnimationEndListener implements Animation.AnimationListener {
	final WeakReference viewRef;
	final int hiddenVisibility;

	public HideOnAnimationEndListener(View viewToHide) {
		viewRef = new WeakReference<View>(viewToHide);
		hiddenVisibility = View.GONE;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		// get() returns null once the view has been collected, hence the check.
		View view = (View)viewRef.get();
		if(view != null) {
			view.setVisibility(hiddenVisibility);
		}
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}

}

/*
 * Hides its SlidingPanel with GONE when the animation ends. Unlike HideOnAnimationEndListener, it
 * keeps a strong reference to the panel.
 */
package com.mivorio.dev393814.app367470;

import android.view.View;
import android.view.animation.Animation;

final class PanelHideListener implements Animation.AnimationListener {
	final SlidingPanel panel;

	PanelHideListener(SlidingPanel slidingPanel) {
		this.panel = slidingPanel;
	}


	@Override
	public final void onAnimationEnd(Animation animation) {
		this.panel.setVisibility(View.GONE);
	}


	@Override
	public final void onAnimationRepeat(Animation animation) {
	}


	@Override
	public final void onAnimationStart(Animation animation) {
	}

}

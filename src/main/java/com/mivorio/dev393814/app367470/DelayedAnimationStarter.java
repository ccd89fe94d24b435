/*
 * Runnable that starts an animation on a view later, unless the view has been collected or set to
 * GONE.
 */
package com.mivorio.dev393814.app367470;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class DelayedAnimationStarter implements Runnable {
	/**
	 * The weak reference lets the view be collected while the runnable is still waiting in the
	 * Handler.
	 */
	private final WeakReference viewRef;
	private final Animation animation;

	public DelayedAnimationStarter(View view, Animation animation) {
		this.viewRef = new WeakReference(view);
		this.animation = animation;
	}

	public final void run() {
		View view = (View) this.viewRef.get();
		Animation anim = this.animation;
		// A GONE view is left alone, so a view already hidden never starts the animation.
		if (view != null && anim != null && view.getVisibility() != View.GONE) {
			view.startAnimation(anim);
		}

	}
}

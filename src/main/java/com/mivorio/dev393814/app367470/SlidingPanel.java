/*
 * A FrameLayout that hides by sliding down its own height and shows at once, with the hidden flag
 * carried through SavedState. hide sets the flag before animating, so repeated calls start only
 * one slide; show stops any slide and makes the panel visible.
 */
package com.mivorio.dev393814.app367470;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

/**
 * A panel that slides out of sight and shows again, and keeps its hidden state over a recreation.
 */
public final class SlidingPanel extends FrameLayout {
	private boolean hidden;

	public SlidingPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Slides the panel down by its height; PanelHideListener sets GONE when the slide ends.
	 */
	final void hide() {
		if (!hidden) {
			hidden = true;
			// Y moves from 0 to 1.0 of the panel's own height over 300 ms, so the panel ends one
			// full height below where it started.
			Animation slideOut = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
					Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F);
			slideOut.setDuration(300L);
			slideOut.setAnimationListener(new PanelHideListener(this));
			startAnimation(slideOut);
		}
	}

	final void show() {
		hidden = false;
		// Stops a slide that is still running, so a show during a hide leaves the panel in place.
		clearAnimation();
		setVisibility(View.VISIBLE);
	}

	@Override
	protected final Parcelable onSaveInstanceState() {
		SavedState state = new SavedState(super.onSaveInstanceState());
		state.hidden = hidden;
		return state;
	}

	@Override
	protected final void onRestoreInstanceState(Parcelable state) {
		SavedState saved = (SavedState) state;
		super.onRestoreInstanceState(saved.getSuperState());
		hidden = saved.hidden;
		// A restored panel takes its final visibility at once, with no animation.
		setVisibility(hidden ? View.GONE : View.VISIBLE);
	}

	static final class SavedState extends View.BaseSavedState {
		public static final Parcelable.Creator CREATOR = new SavedStateCreator();
		boolean hidden;

		SavedState(Parcelable superState) {
			super(superState);
		}

		SavedState(Parcel source) {
			super(source);
			// Read order must match writeToParcel: the superclass state first, then the int flag.
			hidden = source.readInt() != 0;
		}

		@Override
		public final void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(hidden ? 1 : 0);
		}
	}
}

/*
 * Base class for ad networks: subclasses report whether an ad is available, give its layout id and
 * fill the inflated view. showAd inflates that layout, fills it and adds it to the parent. For the
 * DOWN and UP directions it also schedules a slide-out after 20 seconds that hides the view when
 * it ends. The lifecycle hooks do nothing by default.
 */
package com.mivorio.dev393814.app367470;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class BaseAdNetwork {
	/**
	 * AdNetworkRotator sets shown and owner when it picks this network as a fallback.
	 */
	boolean shown = false;
	AdFallbackListener owner;
	private boolean loaded = false;

	protected abstract boolean isAdAvailable();

	protected abstract int getAdLayoutId();

	protected abstract boolean populateAdView(Activity activity, View adView);

	/**
	 * Returns true only when a view was added to parentLayout, and false for a null activity or
	 * parent.
	 */
	public boolean showAd(Activity activity, ViewGroup parentLayout, AnimDirection direction) {
		boolean added;
		if(activity == null || parentLayout == null) {
			added = false;
		} else {
			added = false;
			LayoutInflater inflater = activity.getLayoutInflater();
			int layoutId = this.getAdLayoutId();
			View adView;
			// No view is inflated when the ad is unavailable or there is no inflater, so nothing
			// is added.
			if(this.isAdAvailable() && inflater != null) {
				adView = inflater.inflate(layoutId, null);
				if(adView != null) {
					// The view is added even if populateAdView returns false, because its result
					// is ignored.
					this.populateAdView(activity, adView);
				}
			} else {
				adView = null;
			}

			if(adView != null) {
				parentLayout.addView(adView);
				switch(direction) {
				case DOWN:
					// The slide only runs when AnimationSupport allows it; without it the view
					// stays shown and showAd still returns true.
					if(AnimationSupport.isEnabled(activity)) {
						Handler handler = new Handler();
						// Y goes from 0 to 1.0 of the view's own height, sliding it down by its full
						// height. UP uses -1.0.
						TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F);
						anim.setDuration(500L);
						anim.setInterpolator(new AccelerateInterpolator(1.0F));
						anim.setAnimationListener(new HideOnAnimationEndListener(adView));
						// Starts the 500 ms slide 20000 ms after the view is added;
						// HideOnAnimationEndListener then acts on the view once the slide ends.
						handler.postDelayed(new DelayedAnimationStarter(adView, anim), 20000L);
						return true;
					}
					break;
				case UP:
					if(AnimationSupport.isEnabled(activity)) {
						Handler handler = new Handler();
						TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, -1.0F);
						anim.setDuration(500L);
						anim.setInterpolator(new AccelerateInterpolator(1.0F));
						anim.setAnimationListener(new HideOnAnimationEndListener(adView));
						handler.postDelayed(new DelayedAnimationStarter(adView, anim), 20000L);
					}
					break;
				default:
					break;
				}

				added = true;
			}
		}

		return added;
	}

	protected void onAdCreate(Activity activity) {

	}

	protected void onAdResume(Activity activity) {

	}

	protected void onAdPause(Activity activity) {

	}
}

/*
 * Keeps fifteen ad-network slots in static fields, shared by every instance. It passes Activity
 * lifecycle events to whichever slots are non-null, always in slot order from first to fifteenth.
 * It also acts as the AdFallbackListener that picks a fallback network when an ad is needed.
 * showNextFallback moves currentFallbackIndex forward and resetFallback sets it back to zero. The
 * only slot the shown code fills is the LeadBolt one, which showNextFallback creates on first use.
 */
package com.mivorio.dev393814.app367470;

import android.app.Activity;
import android.view.View;

public final class AdNetworkRotator implements AdFallbackListener {
	/**
	 * Each slot stays null until something assigns it, and every dispatch method skips null slots.
	 */
	private static FirstAdNetwork firstNetwork;
	private static SecondAdNetwork secondNetwork;
	private static ThirdAdNetwork thirdNetwork;
	private static FourthAdNetwork fourthNetwork;
	private static FifthAdNetwork fifthNetwork;
	private static SixthAdNetwork sixthNetwork;
	private static LeadBoltAdNetwork seventhNetwork;
	private static EighthAdNetwork eighthNetwork;
	private static NinthAdNetwork ninthNetwork;
	private static TenthAdNetwork tenthNetwork;
	private static EmptyAdNetwork eleventhNetwork;
	private static TwelfthAdNetwork twelfthNetwork;
	private static ThirteenthAdNetwork thirteenthNetwork;
	private static FourteenthAdNetwork fourteenthNetwork;
	private static FifteenthAdNetwork fifteenthNetwork;

	/**
	 * Position in the fallback sequence; showNextFallback raises it by at least one per call, and
	 * resetFallback returns it to 0.
	 */
	private static int currentFallbackIndex = 0;

	/**
	 * Both flags are compile-time false, so any branch that needs leadBoltFallbackEnabled is never
	 * taken.
	 */
	private static final boolean leadBoltFallbackEnabled = false;
	private static final boolean extraFallbackEnabled = false;
	private static int firstNetworkIndex = -1;
	private static int secondNetworkIndex = -1;
	private static int thirdNetworkIndex = -1;
	private static int fourthNetworkIndex = -1;
	private static int fifthNetworkIndex = -1;
	private static int sixthNetworkIndex = -1;
	private static int seventhNetworkIndex = 0;
	private static int eighthNetworkIndex = -1;
	private static int ninthNetworkIndex = -1;
	private static int tenthNetworkIndex = -1;
	private static int eleventhNetworkIndex = -1;
	private static int twelfthNetworkIndex = -1;
	private static int thirteenthNetworkIndex = -1;
	private static int fourteenthNetworkIndex = -1;
	private static int fifteenthNetworkIndex = -1;
	private static int firstNetworkFallbackIndex = -1;
	private static int secondNetworkFallbackIndex = -1;
	private static int thirdNetworkFallbackIndex = -1;
	private static int fourthNetworkFallbackIndex = -1;
	private static int fifthNetworkFallbackIndex = -1;
	private static int sixthNetworkFallbackIndex = -1;
	private static int seventhNetworkFallbackIndex = -1;
	private static int eighthNetworkFallbackIndex = -1;
	private static int ninthNetworkFallbackIndex = -1;
	private static int tenthNetworkFallbackIndex = -1;
	private static int eleventhNetworkFallbackIndex = -1;
	private static int twelfthNetworkFallbackIndex = -1;
	private static int thirteenthNetworkFallbackIndex = -1;
	private static int fourteenthNetworkFallbackIndex = -1;
	private static int fifteenthNetworkFallbackIndex = -1;
	private static boolean fallbackStarted = false;
	/**
	 * Evaluates to max(0, 9) = 9 with the flag false, and still 9 if it were true, so the fallback
	 * search stops after index 9.
	 */
	private static final int maxFallbackIndex = Math.max(leadBoltFallbackEnabled ? 1 : 0, 9);

	/**
	 * Calls onAdCreate on every non-null slot in declaration order, so a network's setup runs only
	 * if its slot was filled before the Activity start.
	 */
	static void dispatchOnStart(Activity activity) {
		if (firstNetwork != null) {
			firstNetwork.onAdCreate(activity);
		}

		if (secondNetwork != null) {
			secondNetwork.onAdCreate(activity);
		}

		if (thirdNetwork != null) {
			thirdNetwork.onAdCreate(activity);
		}

		if (fourthNetwork != null) {
			fourthNetwork.onAdCreate(activity);
		}

		if (fifthNetwork != null) {
			fifthNetwork.onAdCreate(activity);
		}

		if (sixthNetwork != null) {
			sixthNetwork.onAdCreate(activity);
		}

		if (seventhNetwork != null) {
			seventhNetwork.onAdCreate(activity);
		}

		if (eighthNetwork != null) {
			eighthNetwork.onAdCreate(activity);
		}

		if (ninthNetwork != null) {
			ninthNetwork.onAdCreate(activity);
		}

		if (tenthNetwork != null) {
			tenthNetwork.onAdCreate(activity);
		}

		if (eleventhNetwork != null) {
			eleventhNetwork.onAdCreate(activity);
		}

		if (twelfthNetwork != null) {
			twelfthNetwork.onAdCreate(activity);
		}

		if (thirteenthNetwork != null) {
			thirteenthNetwork.onAdCreate(activity);
		}

		if (fourteenthNetwork != null) {
			fourteenthNetwork.onAdCreate(activity);
		}

		if (fifteenthNetwork != null) {
			fifteenthNetwork.onAdCreate(activity);
		}

	}

	/**
	 * Copies each non-null slot into a local variable and calls nothing, so it changes no state.
	 */
	static void checkNetworksLoaded() {
		if (firstNetwork != null) {
			FirstAdNetwork network = firstNetwork;
		}

		if (secondNetwork != null) {
			SecondAdNetwork network = secondNetwork;
		}

		if (thirdNetwork != null) {
			ThirdAdNetwork network = thirdNetwork;
		}

		if (fourthNetwork != null) {
			FourthAdNetwork network = fourthNetwork;
		}

		if (fifthNetwork != null) {
			FifthAdNetwork network = fifthNetwork;
		}

		if (sixthNetwork != null) {
			SixthAdNetwork network = sixthNetwork;
		}

		if (seventhNetwork != null) {
			LeadBoltAdNetwork network = seventhNetwork;
		}

		if (eighthNetwork != null) {
			EighthAdNetwork network = eighthNetwork;
		}

		if (ninthNetwork != null) {
			NinthAdNetwork network = ninthNetwork;
		}

		if (tenthNetwork != null) {
			TenthAdNetwork network = tenthNetwork;
		}

		if (eleventhNetwork != null) {
			EmptyAdNetwork network = eleventhNetwork;
		}

		if (twelfthNetwork != null) {
			TwelfthAdNetwork network = twelfthNetwork;
		}

		if (thirteenthNetwork != null) {
			ThirteenthAdNetwork network = thirteenthNetwork;
		}

		if (fourteenthNetwork != null) {
			FourteenthAdNetwork network = fourteenthNetwork;
		}

		if (fifteenthNetwork != null) {
			FifteenthAdNetwork network = fifteenthNetwork;
		}

	}

	/**
	 * Calls onAdResume on every non-null slot in the same fixed order as dispatchOnStart.
	 */
	static void dispatchOnResume(Activity activity) {
		if (firstNetwork != null) {
			firstNetwork.onAdResume(activity);
		}

		if (secondNetwork != null) {
			secondNetwork.onAdResume(activity);
		}

		if (thirdNetwork != null) {
			thirdNetwork.onAdResume(activity);
		}

		if (fourthNetwork != null) {
			fourthNetwork.onAdResume(activity);
		}

		if (fifthNetwork != null) {
			fifthNetwork.onAdResume(activity);
		}

		if (sixthNetwork != null) {
			sixthNetwork.onAdResume(activity);
		}

		if (seventhNetwork != null) {
			seventhNetwork.onAdResume(activity);
		}

		if (eighthNetwork != null) {
			eighthNetwork.onAdResume(activity);
		}

		if (ninthNetwork != null) {
			ninthNetwork.onAdResume(activity);
		}

		if (tenthNetwork != null) {
			tenthNetwork.onAdResume(activity);
		}

		if (eleventhNetwork != null) {
			eleventhNetwork.onAdResume(activity);
		}

		if (twelfthNetwork != null) {
			twelfthNetwork.onAdResume(activity);
		}

		if (thirteenthNetwork != null) {
			thirteenthNetwork.onAdResume(activity);
		}

		if (fourteenthNetwork != null) {
			fourteenthNetwork.onAdResume(activity);
		}

		if (fifteenthNetwork != null) {
			fifteenthNetwork.onAdResume(activity);
		}

	}

	/**
	 * Like checkNetworksLoaded, it only reads slots into locals and has no effect on any network.
	 */
	static void checkNetworksAvailable() {
		if (firstNetwork != null) {
			FirstAdNetwork network = firstNetwork;
		}

		if (secondNetwork != null) {
			SecondAdNetwork network = secondNetwork;
		}

		if (thirdNetwork != null) {
			ThirdAdNetwork network = thirdNetwork;
		}

		if (fourthNetwork != null) {
			FourthAdNetwork network = fourthNetwork;
		}

		if (fifthNetwork != null) {
			FifthAdNetwork network = fifthNetwork;
		}

		if (sixthNetwork != null) {
			SixthAdNetwork network = sixthNetwork;
		}

		if (seventhNetwork != null) {
			LeadBoltAdNetwork network = seventhNetwork;
		}

		if (eighthNetwork != null) {
			EighthAdNetwork network = eighthNetwork;
		}

		if (ninthNetwork != null) {
			NinthAdNetwork network = ninthNetwork;
		}

		if (tenthNetwork != null) {
			TenthAdNetwork network = tenthNetwork;
		}

		if (eleventhNetwork != null) {
			EmptyAdNetwork network = eleventhNetwork;
		}

		if (twelfthNetwork != null) {
			TwelfthAdNetwork network = twelfthNetwork;
		}

		if (thirteenthNetwork != null) {
			ThirteenthAdNetwork network = thirteenthNetwork;
		}

		if (fourteenthNetwork != null) {
			FourteenthAdNetwork network = fourteenthNetwork;
		}

		if (fifteenthNetwork != null) {
			FifteenthAdNetwork network = fifteenthNetwork;
		}

	}

	/**
	 * Calls onAdPause on every non-null slot, mirroring dispatchOnResume.
	 */
	static void dispatchOnPause(Activity activity) {
		if (firstNetwork != null) {
			firstNetwork.onAdPause(activity);
		}

		if (secondNetwork != null) {
			secondNetwork.onAdPause(activity);
		}

		if (thirdNetwork != null) {
			thirdNetwork.onAdPause(activity);
		}

		if (fourthNetwork != null) {
			fourthNetwork.onAdPause(activity);
		}

		if (fifthNetwork != null) {
			fifthNetwork.onAdPause(activity);
		}

		if (sixthNetwork != null) {
			sixthNetwork.onAdPause(activity);
		}

		if (seventhNetwork != null) {
			seventhNetwork.onAdPause(activity);
		}

		if (eighthNetwork != null) {
			eighthNetwork.onAdPause(activity);
		}

		if (ninthNetwork != null) {
			ninthNetwork.onAdPause(activity);
		}

		if (tenthNetwork != null) {
			tenthNetwork.onAdPause(activity);
		}

		if (eleventhNetwork != null) {
			eleventhNetwork.onAdPause(activity);
		}

		if (twelfthNetwork != null) {
			twelfthNetwork.onAdPause(activity);
		}

		if (thirteenthNetwork != null) {
			thirteenthNetwork.onAdPause(activity);
		}

		if (fourteenthNetwork != null) {
			fourteenthNetwork.onAdPause(activity);
		}

		if (fifteenthNetwork != null) {
			fifteenthNetwork.onAdPause(activity);
		}

	}

	static void releaseNetworks() {

	}

	/**
	 * Starts the next showNextFallback search from index 1 again.
	 */
	@Override
	public final void resetFallback() {
		currentFallbackIndex = 0;
	}

	/**
	 * A null adView does nothing and leaves currentFallbackIndex as it was.
	 */
	@Override
	public final void showNextFallback(Activity activity, View adView) {
		if (adView != null) {
			// The index is advanced and stored before the search, so a call that finds no network
			// still consumes one step. Example: starting from 0, it is left at 1.
			int i = currentFallbackIndex + 1;
			currentFallbackIndex = i;

			// only LeadBolt can be picked as a fallback network
			BaseAdNetwork network;
			// Walks indexes upward from i until one is accepted or i passes maxFallbackIndex. With
			// the flags as declared, every pass takes the skip branch, so i climbs from 1 to 10
			// and network ends as null.
			while (true) {
				if (i > maxFallbackIndex) {
					network = null;
					break;
				}
				// An index is accepted only when leadBoltFallbackEnabled is set and i equals -1;
				// every other index is skipped.
				if (!leadBoltFallbackEnabled || i != -1) {
					i++;
					continue;
				}
				currentFallbackIndex = i;
				// The LeadBolt network is created lazily and kept in its slot, so later lifecycle
				// dispatches reach it too.
				if (seventhNetwork == null) {
					seventhNetwork = new LeadBoltAdNetwork();
				}
				network = seventhNetwork;
				break;
			}

			// Links the chosen network back to this rotator and marks it as shown before its view
			// is built.
			if (network != null) {
				network.owner = this;
				network.shown = true;
			}
			if (network != null) {
				// Inflates the network's layout into adView. The network is asked to fill it only
				// when inflation returns a view.
				View layout = AdLayouts.inflateInto(adView, network.getAdLayoutId());
				if (layout != null) {
					network.populateAdView(activity, layout);
					return;
				}
			}
			// Reached when no network was found or inflation gave null; the placeholder view is
			// left untouched.
			return;
		}
	}
}

/*
 * Static ad click and shown counters, plus an ad-redirector check that always returns false.
 */
package com.mivorio.dev393814.app367470;

public final class FeatureFlags {
    public static int shownCount = 0;
    public static int clickCount = 0;

    public static boolean hasAdRedirector() {
        return false;
	}
}

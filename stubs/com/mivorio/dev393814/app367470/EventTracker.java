// Stand-in for the wrapper of a second analytics service (not rebuilt; Analytics.useEventTracker is off): sends nothing.
package com.mivorio.dev393814.app367470;

import android.content.Context;

public final class EventTracker {
    private static boolean optedOut;

    EventTracker(byte ignored) {
    }

    public static EventTracker getInstance() {
        return DummyTokenHolder.dummyInstance;
    }

    public static boolean isOptedOut() {
        return optedOut;
    }

    public void setOptOut(boolean optOut) {
        optedOut = optOut;
    }

    public void init(Context context) {
    }

    public void onActivityStart() {
    }

    public void trackView(String screenName) {
    }

    public void trackEvent(String category, String action, String label, Long value) {
    }
}

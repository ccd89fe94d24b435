// Stand-in for the analytics SDK's singleton (a service, not rebuilt): keeps the app's opt-out flag in memory.
package com.google.analytics.tracking.android;

import android.content.Context;

public final class ap {
    private static ap instance;
    public boolean optOut;

    public static synchronized ap a(Context context) {
        if (instance == null) {
            instance = new ap();
        }
        return instance;
    }

    public void b(boolean optOut) {
        this.optOut = optOut;
    }
}

// Stand-in for the analytics SDK's dispatcher (a service, not rebuilt): there is nothing to send.
package com.google.analytics.tracking.android;

public final class w {
    private static final w instance = new w();

    public static w a() {
        return instance;
    }

    public void c() {
    }
}

// Stand-in for the analytics SDK's tracker (a service, not rebuilt): keeps its hits in memory and sends nothing.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class p {
    private static p instance;
    public final List<Map<String, String>> hits = new ArrayList<Map<String, String>>();
    private final Context context;

    private p(Context context) {
        this.context = context;
    }

    public static synchronized p a(Context context) {
        if (instance == null) {
            instance = new p(context.getApplicationContext());
        }
        return instance;
    }

    /** An activity started. */
    public void a() {
        Map<String, String> hit = new HashMap<String, String>();
        hit.put("t", "start");
        a(hit);
    }

    /** A screen view of the activity. */
    public void a(Activity activity) {
        Map<String, String> hit = new HashMap<String, String>();
        hit.put("t", "appview");
        hit.put("cd", activity.getClass().getSimpleName());
        a(hit);
    }

    /** Keeps the hit unless the app has opted out. */
    public void a(Map<String, String> hit) {
        if (!ap.a(context).optOut) {
            hits.add(hit);
        }
    }
}

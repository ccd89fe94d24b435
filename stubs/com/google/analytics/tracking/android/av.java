// Stand-in for the analytics SDK's event hit builder (a service, not rebuilt).
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

public final class av {
    private final Map<String, String> fields = new HashMap<String, String>();

    public static av a(String category, String action, String label, Long value) {
        av builder = new av();
        builder.fields.put("t", "event");
        builder.fields.put("ec", category);
        builder.fields.put("ea", action);
        builder.fields.put("el", label);
        builder.fields.put("ev", value == null ? null : value.toString());
        return builder;
    }

    public Map<String, String> a() {
        return new HashMap<String, String>(fields);
    }
}

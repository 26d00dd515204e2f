// Stand-in for the analytics service's tracker (that service no longer exists): a(hit) logs the hit.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
    private final String name;

    public Tracker(String name) {
        this.name = name;
    }

    public void a(Map<String, String> hit) {
        System.out.println("Tracker (stand-in) " + name + ": " + hit);
    }
}

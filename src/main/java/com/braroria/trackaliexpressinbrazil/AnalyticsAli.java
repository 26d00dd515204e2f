package com.braroria.trackaliexpressinbrazil;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class AnalyticsAli extends Application {

    final HashMap<TrackerType, Tracker> trackers = new HashMap<TrackerType, Tracker>();

    synchronized Tracker getTracker(TrackerType trackerId) {
        if (!trackers.containsKey(trackerId)) {
            trackers.put(trackerId, new Tracker(trackerId.name()));
        }
        return trackers.get(trackerId);
    }
}

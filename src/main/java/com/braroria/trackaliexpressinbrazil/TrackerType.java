package com.braroria.trackaliexpressinbrazil;

/**
 * Enum to handle multiple trackers.
 */

public enum TrackerType {

    APP_TRACKER,
    GLOBAL_TRACKER,
    ECOMMERCE_TRACKER,
}

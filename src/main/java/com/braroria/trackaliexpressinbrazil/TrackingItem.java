/*
 * Holds one tracked item's reference and description, as built by MyItemsDao.getAll.
 */
package com.braroria.trackaliexpressinbrazil;

public class TrackingItem {
    String ref;
    String desc;

    public TrackingItem(String ref, String desc) {
        this.ref = ref;
        this.desc = desc;
    }
}

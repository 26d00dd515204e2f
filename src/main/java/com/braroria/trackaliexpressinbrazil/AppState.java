/*
 * Process-wide static state shared by the listeners, the tasks and the ad callback: the ad click
 * counter, the deferred action, the fetched drawer lists and the item store.
 */
package com.braroria.trackaliexpressinbrazil;

import java.util.ArrayList;

public class AppState {
    public static int clickCount = 0;
    /**
     * 1 opens an item and 2 opens the entry screen; MainAdListener reads it.
     */
    public static int pendingAction = 0 ;
    /**
     * Starts at -1 and is set to the tapped row before an ad is shown.
     */
    public static int selectedPosition = -1;
    public static String lastQuery = "";
    public static ArrayList aliNames = new ArrayList();
    public static ArrayList aliLinks = new ArrayList();
    public static  boolean loaded = false;
    public static  MyItemsDao itemStore ;


}

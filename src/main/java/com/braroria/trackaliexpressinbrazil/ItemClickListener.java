/*
 * Handles taps on a tracked item. Once four clicks have been counted (the counter is shared with
 * the add button) and an interstitial is loaded, it stores the position, shows the ad and resets
 * the counter; MainAdListener then opens the item when the ad closes. Otherwise it counts the tap,
 * sends an analytics event and opens WebItemActivity with the item's reference under request code
 * 2. Any exception in the handler is swallowed, so a failed tap does nothing visible.
 */
package com.braroria.trackaliexpressinbrazil;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.Random;

class ItemClickListener implements AdapterView.OnItemClickListener {


    final MainActivity activity;

    ItemClickListener(MainActivity activity){
        this.activity = activity;
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {
        try {
            // Set before branching so the ad-close callback knows to open an item.
            AppState.pendingAction=1;
            if(AppState.clickCount>=4 && activity.interstitialAd!=null && activity.interstitialAd.isLoaded())
            {
                // Saved so the tapped item can still be opened after the ad closes.
                AppState.selectedPosition = position;
                activity.interstitialAd.show();
                AppState.clickCount = 0;
            }
            else {
                AppState.clickCount++;
                // Analytics failures are ignored so that opening the item still happens.
                try {
                    // The label wraps the reference and description in "z" markers with two random
                    // digits. For example, reference AB1 and description phone can give
                    // "z3AB1z7zphonez".
                    Random r = new Random();
                    ((AnalyticsAli) activity.getApplication()).getTracker(TrackerType.APP_TRACKER).send(
                            new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                                    .setCategory("item")
                                    .setAction("clicked")
                                    .setLabel("z" + r.nextInt(10) + ((TrackingItem) activity.items.get(position)).ref + "z" + r.nextInt(10) + "z" + ((TrackingItem) activity.items.get(position)).desc + "z")
                                    .build());
                }
                catch(Exception e)
                {

                }

                Intent i = new Intent(activity.context, WebItemActivity.class);
                // The item's reference travels under the "name" extra.
                i.putExtra("name", ((TrackingItem) activity.items.get(position)).ref);
                activity.startActivityForResult(i, 2);
            }
        }
        catch(Exception e)
        {

        }

    }
}

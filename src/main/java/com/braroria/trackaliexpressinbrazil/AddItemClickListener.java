/*
 * Opens the item entry screen from the add button, but once the shared click counter has reached
 * four and an interstitial ad is loaded, it shows the ad instead and resets the counter.
 */
package com.braroria.trackaliexpressinbrazil;

import android.content.Intent;
import android.view.View;

class AddItemClickListener implements View.OnClickListener {

    final MainActivity activity;

    AddItemClickListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        // Records the add action so MainAdListener opens the entry screen once the ad closes.
        AppState.pendingAction =2;
        if(AppState.clickCount>=4 && activity.interstitialAd!=null && activity.interstitialAd.isLoaded())
        {
            activity.interstitialAd.show();
            AppState.clickCount = 0;
        }
        else {
            AppState.clickCount++;
            Intent i = new Intent(activity.context, ItemEntryActivity.class);
            // Request code 1 tells this result apart from the item screen, which uses code 2.
            activity.startActivityForResult(i, 1);
        }



    }
}

/*
 * Ad callback that, when the interstitial closes, carries out the action chosen before the ad
 * appeared. Using AppState.pendingAction, it opens the selected item for 1 or the entry screen for
 * 2.
 */
package com.braroria.trackaliexpressinbrazil;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener {

    final MainActivity activity;

    MainAdListener(MainActivity activity){
        this.activity = activity;
    }

    private void showPendingAction()
    {
        // Any other value, such as the initial 0, does nothing.
        if(AppState.pendingAction ==1)
        {
            activity.openItem();
        }
        if(AppState.pendingAction ==2)
        {
            activity.openEntry();
        }
    }


    @Override
    public void onAdClosed() {
        showPendingAction();
    }

}

/*
 * Refresh button that empties the current tracking rows and starts a new WebItemFetchTask for the
 * same item reference.
 */
package com.braroria.trackaliexpressinbrazil;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {


    final WebItemActivity activity;

    RefreshClickListener(WebItemActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Clearing first means the row-count check after showDetails reflects only the new fetch.
        activity.rows.clear();
        new WebItemFetchTask(activity).execute(activity.upperName);
    }
}

/*
 * Opens the web page for a tapped drawer entry. It closes the left drawer and passes the link at
 * the tapped index in AppState.aliLinks to WebItemAliActivity under the "name" extra.
 */
package com.braroria.trackaliexpressinbrazil;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

class AliItemClickListener implements AdapterView.OnItemClickListener {

    final MainActivity activity;

    AliItemClickListener(MainActivity activity){
        this.activity = activity;
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {
        activity.drawerLayout.closeDrawer(Gravity.LEFT) ;
        Intent i = new Intent(activity.context,WebItemAliActivity.class);
        // FetchItemsTask adds one name and one link per element, so the link at a position matches
        // the name at that position.
        i.putExtra("name", (String) AppState.aliLinks.get(position));
        activity.startActivity(i);
    }

}

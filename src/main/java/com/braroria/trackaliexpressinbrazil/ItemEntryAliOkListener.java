/*
 * OK button for this entry screen. If the reference field is not blank after trimming, it returns
 * the reference and description to the caller as RESULT_OK and finishes; a blank reference leaves
 * the screen open.
 */
package com.braroria.trackaliexpressinbrazil;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class ItemEntryAliOkListener implements View.OnClickListener {


    final ItemEntryAliActivity activity;

    ItemEntryAliOkListener(ItemEntryAliActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        // Trimming first means input made only of spaces counts as blank.
        if(!activity.refInput.getText().toString().trim().equalsIgnoreCase("")) {
            Intent i = new Intent();
            // The untrimmed text is returned, so leading and trailing spaces stay in the
            // reference.
            i.putExtra("ref", activity.refInput.getText().toString());
            i.putExtra("desc", activity.descInput.getText().toString());
            activity.setResult(Activity.RESULT_OK, i);
            activity.finish();
        }

    }
}

/*
 * Handles the Cancel button of the delete dialog. It does nothing; the dialog dismisses itself and
 * the item stays.
 */
package com.braroria.trackaliexpressinbrazil;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final DeleteClickListener parent;

    DeleteCancelListener(DeleteClickListener parent){
        this.parent = parent;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}

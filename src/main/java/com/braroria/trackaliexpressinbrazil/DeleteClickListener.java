/*
 * Per-row delete button handler. It asks for confirmation in an alert dialog, wiring Ok to
 * DeleteConfirmListener, which removes the row, and Cancel to a no-op listener. It carries the
 * adapter, the item and the row position that those listeners read.
 */
package com.braroria.trackaliexpressinbrazil;

import android.app.AlertDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final ItemAdapter adapter;
    final TrackingItem item;
    /**
     * Captured when getView binds the row; the confirm listener removes this index from the
     * adapter's list.
     */
    final int position;

    DeleteClickListener(ItemAdapter adapter,TrackingItem item,int position){
        this.adapter  = adapter;
        this.item     = item;
        this.position = position;
    }



    @Override
    public void onClick(View view) {

        AlertDialog.Builder alert = new AlertDialog.Builder ( adapter.context ) ;

        alert.setTitle ( "Confirmation" ) ;
        alert.setMessage ( "Are You sure You want to delete this item?" ) ;

        alert.setPositiveButton ( "Ok" , new DeleteConfirmListener(this) ) ;
        alert.setNeutralButton ( "Cancel" , new DeleteCancelListener(this) ) ;
        alert.show () ;


    }



}

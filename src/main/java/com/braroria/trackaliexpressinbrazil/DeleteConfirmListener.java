/*
 * Completes a confirmed delete. It removes the item from the store by its reference, then removes
 * the row from the adapter's list at the stored position, then redraws the list.
 */
package com.braroria.trackaliexpressinbrazil;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteClickListener parent;

    DeleteConfirmListener(DeleteClickListener parent){
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // AppState.itemStore must be set before any delete reaches this point.
        AppState.itemStore.deleteItem(parent.item.ref);
        // position is an int, so this removes by index, not by object.
        parent.adapter.items.remove(parent.position);
        parent.adapter.notifyDataSetChanged();
    }
}

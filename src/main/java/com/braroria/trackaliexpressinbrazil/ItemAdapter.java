/*
 * List adapter for the tracked items. Each row is inflated from R.layout.eachitem, or recycled,
 * and shows the item's reference and description. Its delete button gets a new DeleteClickListener
 * holding this adapter, the item and its position. The items field is the same list passed to the
 * base adapter, so removing from it and calling notifyDataSetChanged updates the list.
 */
package com.braroria.trackaliexpressinbrazil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

public class ItemAdapter extends ArrayAdapter {

    int[] colors = new int[] {0xFFFFFFFF, 0xFFCCCCCC};

    ArrayList items = new ArrayList();
    Context context;

    public ItemAdapter(Context context, ArrayList items)
    {
        super(context, 0, items);
        // Keeps the same reference the base ArrayAdapter holds, so removals made through this
        // field change the data the adapter shows.
        this.items = items;
        this.context=context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The list must hold TrackingItem objects, or this cast throws.
        final TrackingItem item = (TrackingItem)getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from (getContext()).inflate (R.layout.eachitem, parent, false);
        }
        TextView ref = (TextView)convertView.findViewById(R.id.txtItemRef);
        TextView desc = (TextView)convertView.findViewById(R.id.txtItemDesc);
        ref.setText(item.ref);
        desc.setText(item.desc);

        ImageButton del = (ImageButton)convertView.findViewById(R.id.imageButtonDel);
        // A new listener is set on every bind, so a recycled row's button always targets the item
        // and position shown now.
        del.setOnClickListener(new DeleteClickListener(this,item,position));
        return convertView;
    }
}

/*
 * Holds the six text views of one tracking row. They are looked up once, when the row is created,
 * so binding does not search the view tree each time.
 */
package com.braroria.trackaliexpressinbrazil;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class TrackingViewHolder extends RecyclerView.ViewHolder  {

    final TrackingAdapter adapter;
    public TextView eventText;
    public TextView locText;
    public TextView yearText;
    public TextView monText;
    public TextView dayText;
    public TextView timeText;



    public TrackingViewHolder(final TrackingAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
        // These IDs must exist in R.layout.rowfortrackingleb; otherwise the field is null and
        // TrackingAdapter's binding throws.
        this.eventText = (TextView) v.findViewById(R.id.txtEvent);
        this.locText = (TextView) v.findViewById(R.id.txtLoc);
        this.yearText = (TextView) v.findViewById(R.id.txtYear);
        this.monText = (TextView) v.findViewById(R.id.txtmon);
        this.dayText = (TextView) v.findViewById(R.id.txtday);
        this.timeText = (TextView) v.findViewById(R.id.txttime);
    }

}

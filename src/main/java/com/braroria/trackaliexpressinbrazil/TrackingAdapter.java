/*
 * RecyclerView adapter for tracking events. Each row is inflated from R.layout.rowfortrackingleb
 * into a TrackingViewHolder, and binding copies a TableRow's event, location, year, month, day and
 * time into the holder's text views. The adapter keeps the caller's list by reference, so
 * refresh() must be called after that list changes.
 */
package com.braroria.trackaliexpressinbrazil;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class TrackingAdapter extends RecyclerView.Adapter {
    private ArrayList items;

    @Override
    public int getItemCount() {
        // A null list passed to the constructor makes this throw.
        return this.items.size();
    }

    public TrackingAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rvHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates TrackingViewHolder
        // instances.
        bindItem((TrackingViewHolder) rvHolder, position);
    }

    public void bindItem(TrackingViewHolder rvHolder, int position) {
        // The list must hold TableRow objects, or this cast throws.
        TableRow row = (TableRow)this.items.get(position);
        rvHolder.eventText.setText(row.event);
        rvHolder.locText.setText(row.location);
        rvHolder.yearText.setText(row.year);
        rvHolder.monText.setText(row.month);
        rvHolder.dayText.setText(row.day);
        rvHolder.timeText.setText(row.time);
    }

    public TrackingViewHolder inflateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rowfortrackingleb, viewGroup, false);
        TrackingViewHolder viewHolder = new TrackingViewHolder(this, v);
        return viewHolder;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

}

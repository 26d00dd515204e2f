package com.braroria.trackaliexpressinbrazil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MainActivity extends Activity {

    Context context;
    ArrayList items;
    ItemAdapter adapter;
    DrawerLayout drawerLayout;
    DrawerToggle drawerToggle;
    ArrayAdapter navAdapter;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;

        AppState.itemStore = new MyItemsDao(this);
        AppState.itemStore.open();
        items = new ArrayList();
        adapter = new ItemAdapter(this, items);
        ListView list = (ListView) findViewById(R.id.listItems);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new ItemClickListener(this));

        FloatingActionButton fab = new FabBuilder(this)
                .setIcon(getResources().getDrawable(android.R.drawable.ic_input_add))
                .setColor(Color.rgb(230, 81, 0))
                .setMargins(0, 0, 16, 16)
                .show();
        fab.setId(R.id.add);
        fab.setOnClickListener(new AddItemClickListener(this));

        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        navAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, AppState.aliNames);
        ListView nav = (ListView) findViewById(R.id.listNav);
        nav.setAdapter(navAdapter);
        nav.setOnItemClickListener(new AliItemClickListener(this));
        drawerToggle = new DrawerToggle(this, this, drawerLayout, R.string.open, R.string.close);
        drawerLayout.addDrawerListener(drawerToggle);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        new FetchItemsTask(this).execute();

        interstitialAd = new InterstitialAd();
        interstitialAd.setAdListener(new MainAdListener(this));
        interstitialAd.loadAd();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
    }

    // Lists the stored items, at start and on coming back
    @Override
    protected void onResume() {
        super.onResume();
        items.clear();
        items.addAll(AppState.itemStore.getAll());
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    // Runs before onResume, which lists the stored item
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            AppState.itemStore.insertItem(data.getStringExtra("ref"), data.getStringExtra("desc"));
        }
    }

    void openItem() {
        Intent i = new Intent(context, WebItemActivity.class);
        i.putExtra("name", ((TrackingItem) items.get(AppState.selectedPosition)).ref);
        startActivityForResult(i, 2);
    }

    void openEntry() {
        startActivityForResult(new Intent(context, ItemEntryActivity.class), 1);
    }
}

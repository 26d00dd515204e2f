/*
 * Drawer toggle for the main screen. After the base class handles each open and close, it asks
 * MainActivity to rebuild its options menu so the menu can reflect the drawer state. The rebuild
 * runs only on API 11 and later, where invalidateOptionsMenu exists.
 */
package com.braroria.trackaliexpressinbrazil;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

class DrawerToggle extends android.support.v7.app.ActionBarDrawerToggle {

    final MainActivity activity;


    DrawerToggle(MainActivity activity,Activity hostActivity, DrawerLayout drawerLayout,  int openDrawerContentDescRes,
                 int closeDrawerContentDescRes) {
        super(hostActivity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = activity;
    }



    @Override @SuppressLint("NewApi")
    public void onDrawerOpened(View drawerView) {
        // Calling super first lets the base toggle update its indicator before the menu is
        // rebuilt.
        super.onDrawerOpened(drawerView);
        // The NewApi lint suppression relies on this check. Below API 11 the menu is left as it
        // is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            activity.invalidateOptionsMenu();
        }
    }

    @Override @SuppressLint("NewApi")
    public void onDrawerClosed(View drawerView)
    {
        super.onDrawerClosed(drawerView);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            activity.invalidateOptionsMenu();
        }
    }
}

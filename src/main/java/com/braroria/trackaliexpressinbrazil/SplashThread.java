/*
 * Splash timer thread that waits one second and then starts MainActivity from the splash activity.
 * The start is in finally, so it still happens if the sleep is interrupted.
 */
package com.braroria.trackaliexpressinbrazil;

import android.content.Intent;

class SplashThread extends Thread {

    final Splashscreen activity;

    SplashThread(Splashscreen activity) {
        this.activity = activity;
    }

    public void run() {
        try {
            sleep(1000);
        } catch (Exception exception) {


        } finally {
            Intent mySuperIntent = new Intent(
                    activity.getApplicationContext(), MainActivity.class);
            activity.startActivity(mySuperIntent);

        }
    }
}

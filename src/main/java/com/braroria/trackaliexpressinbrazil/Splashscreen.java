package com.braroria.trackaliexpressinbrazil;

import android.app.Activity;
import android.os.Bundle;

public class Splashscreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        new SplashThread(this).start();
    }
}

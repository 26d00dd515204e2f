// Stand-in for the ad service's interstitial (no ad service is rebuilt here): it is ready once asked to load,
// and when shown it closes at once and tells its listener.
package com.google.android.gms.ads;

public class InterstitialAd {
    private a_2 listener;
    private boolean loaded;

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
    }

    /** Whether an ad is ready. */
    public boolean a() {
        return loaded;
    }

    /** Shows the ad, which closes at once. */
    public void b() {
        System.out.println("Interstitial (stand-in): shown and closed");
        if (listener != null) listener.c();
    }
}

// Stand-in for the ad service's interstitial (no ad service is rebuilt here): it is ready once asked to load,
// and when shown it closes at once and tells its listener.
package com.google.android.gms.ads;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
    }

    /** Whether an ad is ready. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the ad, which closes at once. */
    public void show() {
        System.out.println("Interstitial (stand-in): shown and closed");
        if (listener != null) listener.onAdClosed();
    }
}

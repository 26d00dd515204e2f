// Stand-in for the ad service's ad listener (no ad service is rebuilt here): onAdClosed() is called when an ad closes.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}

/*
 * Drives the loading feedback of a web view owned by WebItemAliActivity. Each navigation or page
 * start sets the title to a loading message. Each finished page clears the title and shows the
 * share menu item only when there is history to go back to. A load error replaces the page with a
 * short HTML error notice, and clicked URLs are also reported as analytics events.
 */
package com.braroria.trackaliexpressinbrazil;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class AliWebViewClient extends WebViewClient {
    final WebItemAliActivity activity;

    AliWebViewClient(WebItemAliActivity wia) {
        activity = wia;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        activity.activity.setTitle("Loading ...");
        // Any exception from the analytics call is swallowed, so a tracking failure does not stop
        // the load below.
        try {
            ((AnalyticsAli) activity.getApplication()).getTracker(TrackerType.APP_TRACKER)
                    .send(new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                    .setCategory("web ali")
                    .setAction("url clicked")
                    .setLabel(url)
                    .build());
        } catch (Exception e) {}
        
        view.loadUrl(url);
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.activity.setTitle("Loading ...");

        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The share item appears only after the view has moved past its first page.
        if (view.canGoBack()) {
            activity.shareItem.setVisible(true);
        } else activity.shareItem.setVisible(false);
        activity.activity.setTitle("");
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        String summary = "<HTML><head><body>  Connection ERROR !!!  </body></html>";
        view.loadData(summary, "text/html", "UTF8");
    }
}

/*
 * Fetches tracking details for one item reference off the UI thread and shows a wait dialog
 * meanwhile. fetchDetails first sends a POST to obtain session cookies, then builds form fields
 * whose names and some values come from Decryptor. It then POSTs the form with those cookies and
 * returns the response body, keeping "error" if that request fails. showResult sends an analytics
 * event and passes a good body to activity.showDetails. It starts ItemSearchTask when the body
 * contains "error" or when no rows result. The dialog is dismissed in both branches.
 */
package com.braroria.trackaliexpressinbrazil;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

class WebItemFetchTask extends AsyncTask<String, Integer, String> {


    final WebItemActivity activity;
    ProgressDialog dialog;

    WebItemFetchTask(WebItemActivity activity) {
        this.activity = activity;
        // Built from the activity's context here; onPreExecute shows it on the UI thread before
        // the background work begins.
        this.dialog = new ProgressDialog(activity.context);
    }

    @Override
    protected void onPreExecute() {
        dialog.setMessage(activity.getResources().getString(R.string.plzwait));
        dialog.show();
    }

    protected String fetchDetails(String... values) {


        String val;
        Connection.Response cookieRes;
        Map<String, String> postData;

        try {
            // Defaults to "error" so a failed final request sends showResult down the fallback
            // branch.
            val = "error";
            cookieRes = null;
            try {

                // This first request only supplies cookies for the second one; if it fails,
                // cookieRes stays null.
                cookieRes = Jsoup
                        .connect(activity.decryptor.decryptBase64(""))
                        .userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_10_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/39.0.2171.95 Safari/537.36")
                        .method(Connection.Method.POST)
                        .execute();

            } catch (Exception e) {
            }
            // values[0] is the item reference given to execute.
            Log.d("BBB",values[0]);
            postData = new HashMap<String, String>();

            // The keys are decrypted strings; if two of them decrypt to the same text, the later
            // put replaces the earlier value in the HashMap.
            postData.put(activity.decryptor.decryptBase64(""), "");
            postData.put(activity.decryptor.decryptBase64(""), "001");
            postData.put(activity.decryptor.decryptBase64(""), "");
            postData.put(activity.decryptor.decryptBase64(""), "001");
            // The item reference is sent as one of the form values.
            postData.put(activity.decryptor.decryptBase64(""), values[0]);
            postData.put(activity.decryptor.decryptBase64(""), activity.decryptor.decryptBase64(""));

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        try {

            // If the first request failed, cookieRes.cookies() throws here; the catch below then
            // leaves val as "error".
            val = Jsoup
                    .connect(activity.decryptor.decryptBase64(""))
                    .cookies(cookieRes.cookies())
                    .data(postData)
                    .userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_10_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/39.0.2171.95 Safari/537.36")
                    .timeout(30000)
                    .method(Connection.Method.POST)
                    .execute()
                    .body();

        } catch (Exception ex) {
        }
        return  val;



    }

    protected void showResult(String result) {

        // AsyncTask's own onPostExecute does nothing; the work happens below.
        super.onPostExecute(result);
        Log.i("BBB",result);

        // Any body that contains "error" anywhere takes this branch, not just the default value.
        if(result.contains("error"))
        {
            if(dialog.isShowing())
                dialog.dismiss();

            try
            {
                ((AnalyticsAli) activity.getApplication()).getTracker(TrackerType.APP_TRACKER).send(
                        new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                                .setCategory("item")
                                .setAction("")
                                .setLabel(activity.upperName)
                                .build());
            }
            catch (Exception e)
            {

            }


            // Falls back to a search task for the same reference.
            new ItemSearchTask(activity).execute(activity.upperName);

        }

        else {
            try {
                ((AnalyticsAli) activity.getApplication()).getTracker(TrackerType.APP_TRACKER).send(
                        new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                                .setCategory("item")
                                .setAction("")
                                .setLabel(activity.upperName)
                                .build());
            } catch (Exception e) {

            }

            // If showDetails leaves rows empty, the search fallback starts as well.
            activity.showDetails(result);
            if (activity.rows.size() == 0)
                new ItemSearchTask(activity).execute(activity.upperName);

            // The dialog is dismissed only after showDetails, so it stays up while the result is
            // processed.
            if(dialog.isShowing())
                dialog.dismiss();
        }


    }

    @Override
    protected String doInBackground(String... arg0) {
        // Runs on a worker thread, since Android forbids network calls on the main thread.
        return fetchDetails(arg0);
    }

    //This method is invoked in UI thread after doInBackground terminates
    @Override
    protected void onPostExecute(String result) {
        showResult(result);
    }
}

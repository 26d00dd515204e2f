/*
 * Looks up tracking events for one reference on a background thread. onPreExecute shows a wait
 * dialog. doInBackground POSTs the reference to a remote form, parses the HTML reply into TableRow
 * entries and appends them to the activity's rows. onPostExecute refreshes the adapter on success
 * or shows a toast otherwise, logs an analytics event in both cases and dismisses the dialog. The
 * result string "done" signals success; any other result is the message to display.
 */
package com.braroria.trackaliexpressinbrazil;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

class ItemSearchTask extends AsyncTask<String, Void, String> {
    final WebItemActivity activity;
    ProgressDialog progressDialog;

    ItemSearchTask(WebItemActivity wia) {
        activity = wia;
        progressDialog = new ProgressDialog(activity.context);
    }

    @Override
    protected String doInBackground(String... data) {
        Document doc = null;
        // The activity's decryptor produces both the endpoint URL and the form field name; data[0]
        // is the reference being searched.
        String res = "", url = activity.decryptor.decryptBase64(""), str = "";
        Map<String, String> dataForm = new HashMap<String, String>();
        dataForm.put(activity.decryptor.decryptBase64(""), data[0]);
        Connection.Response response = null;
        try {
            // The request uses a 30-second timeout. Any IO or other failure leaves response null,
            // which leads to the no-result message.
            response = Jsoup.connect(url).data(dataForm).userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_10_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/39.0.2171.95 Safari/537.36").timeout(30000).method(Connection.Method.POST).execute();
        }
        catch (IOException e) {}
        catch (Exception e) {}
        if (response != null) {
            try {doc = response.parse();} catch (IOException e) {}
            // The result table carries the searched reference as its element id
            if (doc != null && doc.getElementById(data[0]) != null) try {
                for (Element element : doc.getElementById(data[0]).getElementsByTag("tr")) {
                    Elements elements = element.getElementsByTag("td");
                    // Rows with fewer than two td cells are skipped. Cell 0 holds the date text
                    // given to parseDashDate, whose first four parts fill the row. Cell 1 holds
                    // the event title.
                    if (elements.size() > 1) {
                        String title = (elements.get(1)).text().trim();
                        String date[] = activity.parseDashDate(elements.get(0).text().trim());
                        TableRow row = new TableRow(date[0], date[1], date[2], date[3], title, str);
                        activity.rows.add(row);
                        // This is set on the first accepted row, so an exception partway through
                        // the table keeps the rows already added and still reports "done".
                        res = "done";
                    }
                }
            }
            catch (Exception e) {}
        }
        else res = activity.getResources().getString(R.string.noresult);
        // This handles a parsed page that lacked the result table or had no usable rows.
        if (res == "") {
            res = activity.getResources().getString(R.string.noresult);
        }
        return res;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // Exceptions in either branch are swallowed, and the finally block still dismisses the
        // dialog afterwards.
        try {if (result.equals("done")) {
            activity.adapter.refresh();
            ((AnalyticsAli) activity.getApplication()).getTracker(TrackerType.APP_TRACKER)
                    .send(new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                    .setCategory("item")
                    .setAction("l00")
                    .setLabel(activity.upperName)
                    .build());
        } else {
            ((AnalyticsAli) activity.getApplication()).getTracker(TrackerType.APP_TRACKER)
                    .send(new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                    .setCategory("item")
                    .setAction("l11")
                    .setLabel(activity.upperName)
                    .build());
            Toast.makeText(activity.context, result, Toast.LENGTH_LONG).show();
        }
        } catch (Exception e) {}
        finally {
            if (progressDialog.isShowing()) progressDialog.dismiss();
        }
    }

    @Override
    protected void onPreExecute() {
        progressDialog.setMessage(activity.getResources().getString(R.string.plzwait));
        progressDialog.show();
    }
}

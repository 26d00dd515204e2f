/*
 * Downloads the drawer link list in the background. doInBackground fetches an HTML page with jsoup
 * and collects every element with class "alibr": its text goes into AppState.aliNames and its href
 * into AppState.aliLinks. onPostExecute then tells MainActivity's drawer adapter to redraw. The
 * lists are replaced only when at least one matching element is found, so a failed request or a
 * page without matches keeps the previous entries. The result string is always null.
 */
package com.braroria.trackaliexpressinbrazil;

import android.os.AsyncTask;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

class FetchItemsTask extends AsyncTask<String, Integer, String> {

    final MainActivity activity;


    FetchItemsTask(MainActivity activity) {
        this.activity = activity;
    }

    protected String fetchItems(String... values) {
        Connection.Response response = null;
        try {

            // Uses the feed.url system property when it is set, otherwise the built-in address,
            // with a 30-second timeout.
            response = Jsoup
                    .connect(System.getProperty("feed.url", "https://appfeed.example/alibr/"))
                    .timeout(30000)
                    .execute();

        } catch (Exception e) {
        }
        if (response != null) {
            try {
                Document doc = Jsoup.parse(response.body());
                Elements els = doc.getElementsByClass("alibr");
                // Clearing only inside this check keeps the old lists when nothing matched.
                if(els.size()>0)
                {
                    AppState.aliNames.clear();
                    AppState.aliLinks.clear();
                    for(Element el:els)
                    {
                        AppState.aliNames.add(el.text());
                        AppState.aliLinks.add(el.attr("href"));
                        // Marks that at least one entry has been loaded.
                        AppState.loaded = true;
                    }
                }
            }catch(Exception e)
            {
            }

        }


        return null;
    }

    protected void refreshList(String result) {


        // AsyncTask's own onPostExecute does nothing; the adapter notification is what redraws the
        // drawer.
        super.onPostExecute(result);
        activity.navAdapter.notifyDataSetChanged();


    }

    @Override
    protected String doInBackground(String... arg0) {
        return fetchItems(arg0);
    }

    //This method is invoked in UI thread after doInBackground terminates
    @Override
    protected void onPostExecute(String result) {
        refreshList(result);
    }
}

package com.braroria.trackaliexpressinbrazil;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class WebItemActivity extends Activity {

    Context context;
    String upperName;
    Decryptor decryptor;
    ArrayList rows = new ArrayList();
    TrackingAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webitem);
        context = this;
        upperName = getIntent().getStringExtra("name").toUpperCase();
        decryptor = new Decryptor("");
        adapter = new TrackingAdapter(rows);
        RecyclerView list = (RecyclerView) findViewById(R.id.listRows);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.buttonRefresh).setOnClickListener(new RefreshClickListener(this));
        new WebItemFetchTask(this).execute(upperName);
    }

    // The result page lists the events as table rows: date and time, place, event
    void showDetails(String page) {
        for (Element tr : Jsoup.parse(page).getElementsByTag("tr")) {
            Elements cells = tr.getElementsByTag("td");
            if (cells.size() > 2) {
                String date[] = parseDashDate(cells.get(0).text().trim());
                rows.add(new TableRow(date[0], date[1], date[2], date[3], cells.get(2).text().trim(), cells.get(1).text().trim()));
            }
        }
        adapter.refresh();
    }

    // "2015-03-21 10:30" gives year, month, day and time
    String[] parseDashDate(String date) {
        String dateTime[] = date.split("\\s+", 2);
        String parts[] = dateTime[0].split("-");
        return new String[] {parts[0], parts[1], parts[2], dateTime.length > 1 ? dateTime[1] : ""};
    }
}

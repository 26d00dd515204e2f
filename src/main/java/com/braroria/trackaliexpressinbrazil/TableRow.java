package com.braroria.trackaliexpressinbrazil;

public class TableRow {
    String year;
    String month;
    String day;
    String time;
    String event;
    String location;

    public TableRow(String year, String month, String day, String time, String event, String location) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.time = time;
        this.event = event;
        this.location = location;
    }
}

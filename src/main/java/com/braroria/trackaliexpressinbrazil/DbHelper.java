/*
 * Creates the SQLite database file with a single myitems table keyed by itemRef, at schema version
 * 1.
 */
package com.braroria.trackaliexpressinbrazil;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper {
    public DbHelper(Context context) {
        super(context,"braroria.db",null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // itemRef is the primary key, so a second row with the same reference is rejected by the
        // database.
        sqLiteDatabase.execSQL("create table myitems(itemRef text primary key , itemDesc text not null,itemTemptext DEFAULT '');");
    }

    /**
     * Runs only when the version passed to the constructor rises above the stored one, and it
     * leaves the table as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}

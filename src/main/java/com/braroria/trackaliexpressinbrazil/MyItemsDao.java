/*
 * Wraps the "myitems" SQLite table of reference and description pairs. open must be called before
 * insertItem, deleteItem or getAll, because they use the database obtained there. close releases
 * the database through the helper.
 */
package com.braroria.trackaliexpressinbrazil;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class MyItemsDao {
    private SQLiteDatabase database;
    private DbHelper helper;
    private String[] columns = { "itemRef", "itemDesc"};

    public MyItemsDao(Context context) {
        helper = new DbHelper(context);
    }

    public void open() {
        database = helper.getWritableDatabase();
    }

    public void close() {
        helper.close();
    }

    public long insertItem(String ref, String desc) {
        ContentValues values = new ContentValues();
        values.put("itemRef", ref);
        values.put("itemDesc", desc);
        // Returns the new row id, or -1 when the insert fails, as SQLiteDatabase.insert does.
        return database.insert("myitems", null, values);
    }

    public void deleteItem(String id) {
        System.out.println("Comment deleted with id: " + id);
        String[] whereArgs = new String[]{id};
        // Deletes every row whose itemRef matches, so duplicate references are removed together.
        database.delete("myitems", "itemRef=?", whereArgs);
    }

    public ArrayList getAll() {
        ArrayList<TrackingItem> list = new ArrayList<TrackingItem>();

        Cursor cursor = database.query("myitems",
                columns, null, null, null, null, null);

        // On an empty table the cursor is already after the last row, so the loop is skipped and
        // an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            TrackingItem item = new TrackingItem(cursor.getString(0), cursor.getString(1));
            list.add(item);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }
}

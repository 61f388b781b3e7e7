/*
 * Offers the contacts-table operations of BloodSugarDB on the same meditationSongs.db file, since
 * both helpers take their name and version from BaseAppDB. Rows written through either class are
 * therefore visible through the other. Each method opens the database on demand. Lookups go by
 * caller-supplied id or by exact name and phone number, and the list queries return only the name
 * column.
 */
package com.ixneno.diabetes.logs.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import org.json.JSONArray;

public class DemoDB extends BaseAppDB {
    public DemoDB(Context context) {
        super(context);
    }

    public void addContact(String id, String name, String number) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_ID, id);
        values.put(KEY_NAME, name);
        values.put(KEY_PH_NO, number);
        database.insert(TABLE_CONTACTS, null, values);
    }

    public void deleteContact(String id) {
        // Deletes every row with this id, which may be more than one because id is not unique; an
        // unknown id changes nothing.
        getWritableDatabase().delete(TABLE_CONTACTS, KEY_ID + " =?", new String[]{id});
    }

    public boolean getIsExist(String id) {
        Cursor cursor = getReadableDatabase().query(false, TABLE_CONTACTS, null, KEY_ID + " = ? ", new String[]{id}, null, null, null, null);
        int count = cursor.getCount();
        cursor.close();
        // Returns true as soon as one or more rows carry the id.
        return count > 0;
    }

    public ArrayList<String> getAllContacts() {
        ArrayList<String> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery(this.selectStarFrom + TABLE_CONTACTS, null);
        if (cursor.moveToFirst()) {
            do {
                list.add(cursor.getString(cursor.getColumnIndex(KEY_NAME)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    public ArrayList<String> getFilterContacts(String filter) {
        ArrayList<String> list = new ArrayList<>();
        // LIKE with the filter between % signs finds it as a substring; any % or _ the user types
        // also acts as a wildcard.
        Cursor cursor = getReadableDatabase().query(true, TABLE_CONTACTS, null, KEY_NAME + " LIKE ?", new String[]{"%" + filter + "%"}, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                list.add(cursor.getString(cursor.getColumnIndex(KEY_NAME)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    public void updateContact(String id, String name, String number) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, name);
        values.put(KEY_PH_NO, number);
        // Rewrites the name and phone number of all rows with the id and leaves the id column
        // untouched.
        database.update(TABLE_CONTACTS, values, KEY_ID + " =?", new String[]{id});
    }

    public String getChecked(String name, String number) {
        Cursor cursor = getReadableDatabase().query(false, TABLE_CONTACTS, null, KEY_NAME + " = ? AND " + KEY_PH_NO + " = ?", new String[]{name, number}, null, null, null, null);
        String contId;
        if (cursor.moveToFirst()) {
            do {
                // The loop keeps the last row's id; if nothing matches, null is returned.
                contId = cursor.getString(cursor.getColumnIndex(KEY_ID));
            } while (cursor.moveToNext());
        } else {
            contId = null;
        }
        cursor.close();
        return contId;
    }

    public void insUpdate(JSONArray jsonLab) {
        getWritableDatabase();
        new ContentValues();
        for (int i = 0; i < jsonLab.length(); i++) {
            // Exceptions from each element are caught and printed, so one bad entry does not stop
            // the loop.
            try {
                jsonLab.getJSONObject(i);
                getIsExist(KEY_ID);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Reads and writes rows of the inherited contacts table, opening the helper's database on each
 * call. Rows are addressed by a caller-supplied id string: add, update and delete act on that id,
 * getIsExist tests for it, and getChecked finds it from an exact name and phone number pair. The
 * list queries return names only, and each query closes its cursor before returning.
 */
package com.ixneno.diabetes.logs.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import org.json.JSONArray;

public class BloodSugarDB extends BaseAppDB {
    public BloodSugarDB(Context context) {
        super(context);
    }

    public void addContact(String id, String name, String number) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_ID, id);
        values.put(KEY_NAME, name);
        values.put(KEY_PH_NO, number);
        // With no uniqueness on id, adding an existing id inserts a second row, and later updates
        // or deletes by that id touch both rows.
        database.insert(TABLE_CONTACTS, null, values);
    }

    public void deleteContact(String id) {
        getWritableDatabase().delete(TABLE_CONTACTS, KEY_ID + " =?", new String[]{id});
    }

    public boolean getIsExist(String id) {
        Cursor cursor = getReadableDatabase().query(false, TABLE_CONTACTS, null, KEY_ID + " = ? ", new String[]{id}, null, null, null, null);
        int count = cursor.getCount();
        cursor.close();
        return count > 0;
    }

    public ArrayList<String> getAllContacts() {
        ArrayList<String> list = new ArrayList<>();
        // Rows come back in no guaranteed order since there is no ORDER BY; an empty table leaves
        // moveToFirst false and returns an empty list.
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
        // Wrapping the filter in % matches it anywhere in the name, so "an" matches "Dana".
        // distinct only merges rows equal in every column, so a name can still repeat.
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
        database.update(TABLE_CONTACTS, values, KEY_ID + " =?", new String[]{id});
    }

    public String getChecked(String name, String number) {
        Cursor cursor = getReadableDatabase().query(false, TABLE_CONTACTS, null, KEY_NAME + " = ? AND " + KEY_PH_NO + " = ?", new String[]{name, number}, null, null, null, null);
        String contId;
        if (cursor.moveToFirst()) {
            do {
                // Each match overwrites contId, so with several matching rows the id of the last
                // one read is returned; no match gives null.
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
            // A non-object element makes getJSONObject throw JSONException, which is printed so
            // the loop goes on to the next index.
            try {
                jsonLab.getJSONObject(i);
                getIsExist(KEY_ID);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

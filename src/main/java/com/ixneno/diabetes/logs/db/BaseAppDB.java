/*
 * Opens the SQLite file meditationSongs.db at version 1 and defines its one contacts table, whose
 * id, name and phoneNumber columns are all TEXT. onCreate builds the CREATE TABLE statement from
 * the string fragment fields, which subclasses also reuse for queries. onUpgrade drops the table
 * and recreates it empty.
 */
package com.ixneno.diabetes.logs.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BaseAppDB extends SQLiteOpenHelper {
    private static final String DB_NAME = "meditationSongs.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing installs, which discards all
     * stored contacts.
     */
    private static final int DB_VERSION = 1;
    public static final String KEY_ID = "id";
    public static final String KEY_NAME = "name";
    public static final String KEY_PH_NO = "phoneNumber";
    public static final String TABLE_CONTACTS = "contacts";
    public String createTable = "CREATE TABLE ";
    public String dropTable = "DROP TABLE IF EXISTS ";
    public String textType = " TEXT";
    public String integerType = " INTEGER";
    public String selectStarFrom = "SELECT  * FROM ";

    public BaseAppDB(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    private String createContactTable() {
        StringBuilder builder = new StringBuilder().append(this.createTable).append(TABLE_CONTACTS + " ( ");
        // Produces "CREATE TABLE contacts ( id TEXT,name TEXT,phoneNumber TEXT ) "; id carries no
        // key or uniqueness constraint.
        return builder.append(KEY_ID + textType + ",").append(KEY_NAME + textType + ",").append(KEY_PH_NO + textType).toString() + " ) ";
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createContactTable());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(this.dropTable + TABLE_CONTACTS);
        onCreate(db);
    }
}

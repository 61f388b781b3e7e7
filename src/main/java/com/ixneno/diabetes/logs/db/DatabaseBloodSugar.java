/*
 * Keeps the app's health logs in one SQLite file through Android's SQLiteOpenHelper: blood sugar,
 * medication, blood pressure, weight, A1c and food entries, plus reminders, tabs, events and food
 * estimates. onCreate builds every table at the current version, and onUpgrade walks older files
 * forward one step at a time. A databaseVersion table records the schema number, so attachDB can
 * bring an imported copy of the same file to the same layout before copying its rows in. Insert,
 * update and delete methods each touch one table by ID, while the get...Details, ...ReportList,
 * monthlyReport and getStatisticsDetails methods turn query rows into model objects or chart
 * points. Times are stored as epoch milliseconds in TEXT columns and turned into calendar dates
 * inside SQL by dividing by 1000 and applying the unixepoch modifier. All methods share the one
 * connection this helper caches, and many readers close it when they finish, so the next call
 * reopens it.
 */
package com.ixneno.diabetes.logs.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.models.ModelA1c;
import com.ixneno.diabetes.logs.models.ModelBloodPressure;
import com.ixneno.diabetes.logs.models.ModelBloodSugar;
import com.ixneno.diabetes.logs.models.ModelEstimate;
import com.ixneno.diabetes.logs.models.ModelEvent;
import com.ixneno.diabetes.logs.models.ModelFood;
import com.ixneno.diabetes.logs.models.ModelMedication;
import com.ixneno.diabetes.logs.models.ModelReminder;
import com.ixneno.diabetes.logs.models.ModelStatistics;
import com.ixneno.diabetes.logs.models.ModelTab;
import com.ixneno.diabetes.logs.models.ModelWeight;
import com.ixneno.diabetes.logs.models.data_model;
import com.ixneno.diabetes.logs.utils.AppConstants;
import com.ixneno.diabetes.logs.utils.AppPref;
import com.ixneno.diabetes.logs.utils.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Every instance opens the same file named by BloodSugar_Database. Android calls onCreate when the
 * file is missing and onUpgrade when its stored schema version is below DbVersion, on the first
 * getReadableDatabase or getWritableDatabase call.
 */
public class DatabaseBloodSugar extends SQLiteOpenHelper {
    public static final String BloodSugar_Database = "CreateBloodSugarDetail.db";
    /**
     * Raising this makes Android call onUpgrade on existing files. Each new step then needs an
     * oldVersion block there and a matching change in onCreate for fresh installs. If the step
     * changes a log table, attachDB also needs a matching step, because it copies columns by
     * position.
     */
    public static final int DbVersion = 4;

    // BloodSugar table for blood sugar details
    public static final String Key_ID = "ID";
    /**
     * Table names are spliced straight into SQL. monthlyReport, getStatisticsDetails and the
     * report joins also spell them literally in lower case, which SQLite matches without regard to
     * case, so renaming a constant also means editing those strings.
     */
    public static final String BloodSugar_TableName = "BloodSugar";
    /**
     * The two literals join into SugarConcentrationMgdL at compile time. The insert and update
     * methods always write this column and the mmol one together, and
     * AppPref.isStandard_calculation picks which of the two the reports read.
     */
    public static final String Key_BS_SugarConcentration_mgdL = "SugarConcentrationM" +
            "gdL";
    public static final String Key_BS_SugarConcentration_mmol = "SugarConcentrationMmol";
    /**
     * Measured is matched against Event.ID in the joins of getBloodSugarDetails,
     * getBloodSugarReportList and getStatisticsDetails. The column has TEXT affinity and Event.ID
     * is an integer key, so SQLite compares them numerically and a stored '3' joins to event 3.
     */
    public static final String Key_BS_Measured = "Measured";
    // Bloodpressure table for blood pressure details
    public static final String BloodPressure_TableName = "BloodPressure";
    public static final String Key_BP_SystolicPressure = "SystolicPressure";
    public static final String Key_BP_DiastolicPressure = "DiastolicPressure";
    /**
     * Pulse arrived at schema version 3. Files upgraded by onUpgrade or imported by attachDB get
     * it with a default of 0 for rows written before it existed.
     */
    public static final String Key_BP_Pulse = "Pulse";
    public static final String Key_BP_MeasuredArm = "MeasuredArm";
    // Weight table for body weight details
    public static final String Weight_Table = "Weight";
    /**
     * Weight is kept in both units as given by the caller. In monthlyReport,
     * AppPref.isKglb_calculation chooses the kg column when true and the lb column otherwise.
     */
    public static final String Key_WT_Weight_kg = "WeightsKg";
    public static final String Key_WT_Weight_lb = "WeightsLb";
    // Medication table for medication details
    public static final String Medication_TableName = "Medication";
    public static final String Key_MD_Medication = "Medication";
    public static final String Key_MD_UnitMeasured = "UnitMeasured";
    /**
     * Dosage is the value monthlyReport charts and averages for the Medication table, with no unit
     * choice.
     */
    public static final String Key_MD_Dosage = "Dosage";
    // Columns shared by several tables
    public static final String Key_Tag = "Tag";
    /**
     * DateTime holds epoch milliseconds as text. Every reader parses it with Long.parseLong, and
     * every SQL use divides it by 1000 to reach the seconds the unixepoch modifier expects. The
     * join queries can leave `DateTime` unqualified only because Event has no column of that name.
     */
    public static final String Key_DateTime = "DateTime";
    public static final String Key_Note = "Note";
    // Reminder table for Reminder details
    public static final String Reminder_TableName = "Reminder";
    public static final String Key_DR_ReminderName = "ReminderName";
    public static final String Key_DR_NotificationName = "NotificationName";
    /**
     * Stored as an INTEGER flag by insertData_Reminder and updateData_Reminder. getReminderDetails
     * does not read it or SoundUrl back into the model.
     */
    public static final String Key_DR_IsPlay = "IsPlay";
    public static final String Key_DR_SoundUrl = "SoundUrl";
    /**
     * Tab rows are listed by getTabDetails and getChartTabDetails, and only their status is
     * changed in place, through updateData_Tab.
     */
    public static final String Tab_TableName = "Tab";
    //a1c
    public static final String A1c_TableName = "A1c";
    /**
     * A1C is the value monthlyReport charts for the A1c table, under the alias Avgsugcon.
     */
    public static final String Key_AC_A1C = "A1C";
    /**
     * This constant and Key_BS_Measured hold the same text, which is why the A1c readers can find
     * this column through Key_BS_Measured.
     */
    public static final String Key_AC_Measured = "Measured";
    public static final String Key_AC_Avgsugcon_mgdl = "AvgsugconMgdl";
    public static final String Key_AC_Avgsugcon_mmol = "AvgsugconMmol";
    /**
     * Estimate rows are left alone by attachDB and delete_all_table_data, so an import neither
     * clears nor replaces them.
     */
    public static final String Estimate_TableName = "Estimate";
    public static final String Key_ES_FoodName = "FoodName";
    /**
     * The column is declared INTEGER while the Estimate insert and update put a float. SQLite's
     * integer affinity stores a whole value such as 150.0 as the integer 150 and keeps a value
     * with a fraction as a real.
     */
    public static final String Key_ES_FoodGrams = "FoodGrams";
    /**
     * Event rows are what BloodSugar.Measured points at. Only events with EventStatus 1 get their
     * own row in getStatisticsDetails.
     */
    public static final String Event_TableName = "Event";
    public static final String Key_EV_EventName = "EventName";
    public static final String Key_EV_EventStatus = "EventStatus";
    /**
     * This table holds the schema number written by onCreate or onUpgrade. attachDB reads its MAX
     * from an imported file to decide which upgrade steps that file still needs.
     */
    public static final String DATABASE_VERSION_TABLE = "databaseVersion";
    /**
     * onCreate and onUpgrade spell this table and column name literally in their CREATE statement,
     * so these constants must keep matching that text.
     */
    public static final String DATABASE_VERSION_TABLE_NAME = "DATABASE_VERSION_NAME";
    public static final String Key_TB_TabName = "TabName";
    public static final String Key_TB_TabStatus = "TabStatus";
    public static final String Key_TB_TabImage = "TabImage";
    // Food table for food details
    public static final String Food_TableName = "Food";
    public static final String Key_FD_Name = "Name";
    public static final String Key_FD_Grams = "Grams";
    public static final String Key_FD_Type = "Type";
    public static final String Key_FD_Carbs = "Carbs";
    public static final String Key_FD_NonCarbs = "NonCarbs";
    public static final String Key_FD_OtherCarbs = "OtherCarbs";
    public static final String Key_FD_Sugar = "Sugar";
    public static final String Key_FD_Fiber = "Fiber";
    /**
     * This is a field rather than a local inside onCreate so that onUpgrade can run the very same
     * statement for files older than version 4. Fresh and upgraded databases therefore share one
     * Food layout.
     */
    public static final String CREATE_FOOD_TABLE = "create table " + Food_TableName + " ( " + Key_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + Key_FD_Name + " TEXT," + Key_FD_Grams + " INTEGER," + Key_FD_Type + " TEXT," + Key_FD_Carbs + " INTEGER," + Key_FD_NonCarbs + " INTEGER," + Key_FD_OtherCarbs + " INTEGER," + Key_FD_Sugar + " INTEGER," + Key_FD_Fiber + " INTEGER," + Key_DateTime + " TEXT," + Key_Note + " TEXT," + Key_Tag + " TEXT)";

    /**
     * Used for AppConstants.getTempFileDir in attachDB. monthlyReport and getStatisticsDetails
     * take their own Context parameter, which hides this field inside those methods.
     */
    Context context;
    public String dropTable = "DROP TABLE IF EXISTS ";

    /**
     * Opening is lazy: the file is neither created nor upgraded until the first
     * getReadableDatabase or getWritableDatabase call.
     */
    public DatabaseBloodSugar(Context context) {
        super(context, BloodSugar_Database, null, DbVersion);
        this.context = context;

    }

    /**
     * Runs only for a file that does not exist yet and builds the schema at DbVersion directly, so
     * none of the onUpgrade steps run for a fresh install.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // Create Database of all table
        String CREATE_REMINDER_TABLE = "create table " + Reminder_TableName + " ( " + Key_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + Key_DR_NotificationName + " TEXT, " + " " + Key_DateTime + " TEXT ," + Key_DR_IsPlay + " INTEGER," + Key_DR_ReminderName + " TEXT," + Key_DR_SoundUrl + " TEXT)";

        String CREATE_TAB_TABLE = "create table " + Tab_TableName + " ( " + Key_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + Key_TB_TabName + " TEXT ," + Key_TB_TabStatus + " INEGER," + Key_TB_TabImage + " INTEGER)";

        String CREATE_EVENT_TABLE = "create table " + Event_TableName + " ( " + Key_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + Key_EV_EventName + " TEXT ," + Key_EV_EventStatus + " INEGER)";

        // Column order matters to attachDB, which copies with SELECT * by position. An imported
        // BloodSugar table must list the same seven columns in this order.
        String CREATE_BLOOD_SUGAR_TABLE = "create table " + BloodSugar_TableName + " ( " + Key_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + Key_BS_SugarConcentration_mgdL + " FLOAT," + Key_BS_SugarConcentration_mmol + " FLOAT , " + Key_BS_Measured + " TEXT ," + Key_DateTime + " TEXT," + Key_Note + " TEXT," + Key_Tag + " TEXT)";

        // attachDB copies this table positionally too, so its seven columns must stay in this
        // order.
        String CREATE_MEDICATION_TABLE = "create table " + Medication_TableName + " ( " + Key_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + Key_MD_Medication + " TEXT , " + Key_MD_UnitMeasured + " TEXT," + Key_MD_Dosage + " FLOAT," + Key_DateTime + " TEXT," + Key_Note + " TEXT," + Key_Tag + " TEXT)";

        // Pulse comes last, which is where ALTER TABLE ADD COLUMN in onUpgrade and attachDB
        // appends it. Fresh, upgraded and imported BloodPressure tables therefore share one column
        // order, and the positional copy in attachDB depends on that.
        String CREATE_BLOOD_PRESSURE_TABLE = "create table " + BloodPressure_TableName + " ( " + Key_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + Key_BP_SystolicPressure + " FLOAT ," + Key_BP_DiastolicPressure + " FLOAT," + Key_BP_MeasuredArm + " TEXT," + Key_DateTime + " TEXT," + Key_Note + " TEXT," + Key_Tag + " TEXT," + Key_BP_Pulse + " INTEGER)";

        String CREATE_WEIGHT_TABLE = "create table " + Weight_Table + " ( " + Key_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + Key_WT_Weight_kg + " FLOAT," + Key_WT_Weight_lb + " FLOAT ," + Key_DateTime + " TEXT," + Key_Note + " TEXT," + Key_Tag + " TEXT)";

        String CREATE_A1c_TABLE = "create table " + A1c_TableName + " ( " + Key_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + Key_AC_A1C + " FLOAT," + Key_AC_Avgsugcon_mgdl + " FLOAT," + Key_AC_Avgsugcon_mmol + " FLOAT , " + Key_AC_Measured + " TEXT ," + Key_DateTime + " TEXT," + Key_Note + " TEXT)";

        String CREATE_ESTIMATE_TABLE = "create table " + Estimate_TableName + " ( " + Key_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + Key_ES_FoodName + " TEXT , " + Key_ES_FoodGrams + " INTEGER)";

        // The CREATE statements carry no IF NOT EXISTS because onCreate only runs on an empty
        // file. If any statement throws, the helper rolls back the whole creation and tries
        // onCreate again on the next open.
        db.execSQL(CREATE_REMINDER_TABLE);
        db.execSQL(CREATE_TAB_TABLE);
        db.execSQL(CREATE_EVENT_TABLE);
        db.execSQL(CREATE_BLOOD_SUGAR_TABLE);
        db.execSQL(CREATE_MEDICATION_TABLE);
        db.execSQL(CREATE_BLOOD_PRESSURE_TABLE);
        db.execSQL(CREATE_WEIGHT_TABLE);
        db.execSQL(CREATE_A1c_TABLE);
        db.execSQL(CREATE_ESTIMATE_TABLE);
        db.execSQL(CREATE_FOOD_TABLE);

        // IF NOT EXISTS lets onUpgrade reuse this exact statement for files that predate the
        // table.
        db.execSQL("CREATE TABLE IF NOT EXISTS databaseVersion(DATABASE_VERSION_NAME INTEGER );");
        // Writes the row that updatedatabaseversion later rewrites and attachDB reads back as MAX.
        // Without this row, the UPDATE in updatedatabaseversion would change nothing.
        insertDataBaseVersion(DbVersion, db);
    }

    /**
     * The steps add up. A version 1 file runs all three blocks in order, and a version 3 file runs
     * only the Food block. For example, oldVersion 2 with newVersion 4 skips the first block, adds
     * Pulse, creates Food, then writes 4 into databaseVersion.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Files before version 2 had no databaseVersion table. The value inserted here is
        // DbVersion, and updatedatabaseversion overwrites every row with newVersion at the end
        // anyway.
        if (oldVersion < 2) {
            db.execSQL("CREATE TABLE IF NOT EXISTS databaseVersion(DATABASE_VERSION_NAME INTEGER );");
            insertDataBaseVersion(DbVersion, db);
        }

        if (oldVersion < 3) {
            // Add new column Key_BP_Pulse to BloodPressure table
            String ADD_PULSE_COLUMN_QUERY = "ALTER TABLE " + BloodPressure_TableName + " ADD COLUMN " + Key_BP_Pulse + " INTEGER DEFAULT 0";
            // DEFAULT 0 gives every existing row a Pulse of 0, which the blood pressure readers
            // then get from getInt.
            db.execSQL(ADD_PULSE_COLUMN_QUERY);
        }

        if (oldVersion < 4) {
            // Databases before version 4 have no Food table
            db.execSQL(CREATE_FOOD_TABLE);
        }
        // Update database version here
        updatedatabaseversion(newVersion, db);
    }

    /**
     * Appends a row rather than replacing one, so it belongs only right after the table is
     * created. Readers cope with extra rows anyway, because attachDB takes MAX and
     * updatedatabaseversion rewrites every row.
     */
    private void insertDataBaseVersion(int version, SQLiteDatabase db) {
        ContentValues cv = new ContentValues();
        cv.put(DATABASE_VERSION_TABLE_NAME, version);
        db.insert(DATABASE_VERSION_TABLE, null, cv);
    }

    /**
     * Replaces the five log tables with the rows of the database file of the same name in the temp
     * directory. Reminder, Tab, Event and Estimate rows are left as they are. The steps must stay
     * in this order: attach, bring the attached BloodPressure table to the current column layout,
     * clear local rows and copy in one transaction, then detach. A failed copy rolls the clearing
     * back and throws.
     */
    public void attachDB() {
        // Opening writable first runs onCreate or onUpgrade on the local file if needed, so the
        // local tables are at DbVersion before anything is copied into them.
        SQLiteDatabase db = getWritableDatabase();
        // The file to import must sit in the temp directory given by AppConstants under the same
        // name as the live database file.
        String path = AppConstants.getTempFileDir(context) + File.separator + BloodSugar_Database;
        // After ATTACH, the imported tables are reached as encrypted.<table>, while unqualified
        // names still mean the live tables. The path goes into the SQL text through String.format.
        db.execSQL(String.format("ATTACH DATABASE '%s' AS encrypted;", path));
        int version = 0;
        // If the attached file has no databaseVersion table (a database older than version 2), the
        // query throws, the exception is only printed, and version stays 0.
        try {
            // MAX copes with more than one version row, and the single result column is read as
            // the imported file's schema number.
            String lastDb = "SELECT Max(" + DATABASE_VERSION_TABLE_NAME + ") FROM encrypted." + DATABASE_VERSION_TABLE;
            Cursor c = db.rawQuery(lastDb, null);
            if (c != null) {
                c.moveToFirst();
                version = c.getInt(0);
            }
            c.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Databases older than version 3 have no Pulse column in the BloodPressure table
        if (version < 3) {
            // This alters the imported file itself, so that file's BloodPressure table keeps the
            // added Pulse column after the import.
            String ADD_PULSE_COLUMN_QUERY = "ALTER TABLE " + "encrypted." + BloodPressure_TableName + " ADD COLUMN " + Key_BP_Pulse + " INTEGER DEFAULT 0";
            db.execSQL(ADD_PULSE_COLUMN_QUERY);
        }

        // REPLACE INTO ... SELECT * copies column by column in position order and keeps the
        // imported IDs. Because delete_all_table_data empties the local table first in the same
        // transaction, each copied row lands under its original ID. A column count mismatch makes
        // execSQL throw, which rolls the whole import back.
        String attachBloodSugar = "REPLACE INTO " + BloodSugar_TableName + " SELECT * FROM encrypted." + BloodSugar_TableName + ";";
        String attachMedication = "REPLACE INTO " + Medication_TableName + " SELECT * FROM encrypted." + Medication_TableName + ";";
        String attachBloodPressure = "REPLACE INTO " + BloodPressure_TableName + " SELECT * FROM encrypted." + BloodPressure_TableName + ";";
        String attachBodyWeight = "REPLACE INTO " + Weight_Table + " SELECT * FROM encrypted." + Weight_Table + ";";
        String attachA1c = "REPLACE INTO " + A1c_TableName + " SELECT * FROM encrypted." + A1c_TableName + ";";

        // The transaction also covers the deletes in delete_all_table_data, because
        // getWritableDatabase hands that method the same cached connection.
        db.beginTransaction();
        try {
            // Food is not in the clear list or the copy list. Local Food rows therefore survive an
            // import unchanged, and the imported file's Food rows are not brought in.
            delete_all_table_data();
            db.execSQL(attachBloodSugar);
            db.execSQL(attachMedication);
            db.execSQL(attachBloodPressure);
            db.execSQL(attachBodyWeight);
            db.execSQL(attachA1c);
            // Without this mark, endTransaction rolls back. That is what happens when any copy
            // throws before reaching it.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Runs after endTransaction whether the copy succeeded or failed, so the imported file
            // is released either way. A thrown exception still reaches the caller after the
            // detach.
            db.execSQL("DETACH DATABASE encrypted;");
        }
    }

    /**
     * Empties the five log tables that attachDB refills. Called on its own outside a transaction,
     * each delete commits separately. Reminder, Tab, Event, Estimate, Food and databaseVersion
     * rows are kept.
     */
    public void delete_all_table_data() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(BloodSugar_TableName, null, null);
        db.delete(Medication_TableName, null, null);
        db.delete(BloodPressure_TableName, null, null);
        db.delete(Weight_Table, null, null);
        db.delete(A1c_TableName, null, null);
    }

    /// Insert query
    public long insertData_Reminder(String notificationName, long timeInMillis, int isplay, String reminderName, String soundUrl) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(Key_DR_ReminderName, reminderName);
        contentValues.put(Key_DR_NotificationName, notificationName);
        contentValues.put(Key_DateTime, timeInMillis);
        contentValues.put(Key_DR_IsPlay, isplay);
        contentValues.put(Key_DR_SoundUrl, soundUrl);
        long result = sqLiteDatabase.insert(Reminder_TableName, null, contentValues);
        return result;
    }

    /**
     * Returns true when insert produced a row ID and false on the -1 failure value; the Event
     * insert below follows the same rule.
     */
    public boolean insertData_Tab(String TabName, int TabStatus, int TabImage) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(Key_TB_TabName, TabName);
        contentValues.put(Key_TB_TabStatus, TabStatus);
        contentValues.put(Key_TB_TabImage, TabImage);
        long result = sqLiteDatabase.insert(Tab_TableName, null, contentValues);
        return result != -1;
    }

    public boolean insertData_Event(String EventName, int EventStatus) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(Key_EV_EventName, EventName);
        contentValues.put(Key_EV_EventStatus, EventStatus);
        long result = sqLiteDatabase.insert(Event_TableName, null, contentValues);
        return result != -1;
    }


    /**
     * DateTime is written as the decimal text of the epoch milliseconds, which every reader turns
     * back into a long with Long.parseLong. The result follows the same -1 rule as the other
     * inserts.
     */
    public boolean insertData_BloodSugar(float sugarMgdL, float sugarMmol, String measure, long dateTime, String notes, String tags) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(Key_BS_SugarConcentration_mgdL, sugarMgdL);
        contentValues.put(Key_BS_SugarConcentration_mmol, sugarMmol);
        contentValues.put(Key_BS_Measured, measure);
        contentValues.put(Key_DateTime, String.valueOf(dateTime));
        contentValues.put(Key_Note, notes);
        contentValues.put(Key_Tag, tags);
        long result = sqLiteDatabase.insert(BloodSugar_TableName, null, contentValues);
        return result != -1;
    }

    /**
     * dosage is a boxed Float, and ContentValues stores a null one as SQL NULL. dateTime goes in
     * as a long, but TEXT affinity stores the same digits that the string-writing inserts produce,
     * so all tables read back alike.
     */
    public boolean insertData_Medication(String medication, String unitMeasured, Float dosage, long dateTime, String notes, String tags) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(Key_MD_Medication, medication);
        contentValues.put(Key_MD_UnitMeasured, unitMeasured);
        contentValues.put(Key_MD_Dosage, dosage);
        contentValues.put(Key_DateTime, dateTime);
        contentValues.put(Key_Note, notes);
        contentValues.put(Key_Tag, tags);
        long result = sqLiteDatabase.insert(Medication_TableName, null, contentValues);
        return result != -1;
    }

    /**
     * Both pressures are boxed Floats, so null is stored as SQL NULL. The pulse is a primitive int
     * and is always written.
     */
    public boolean insertData_BloodPressure(Float systolicPressure, Float diastolicPressure, int pulserate, String measuredArm, long dateTime, String notes, String tags) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(Key_BP_SystolicPressure, systolicPressure);
        contentValues.put(Key_BP_DiastolicPressure, diastolicPressure);
        contentValues.put(Key_BP_Pulse, pulserate);
        contentValues.put(Key_BP_MeasuredArm, measuredArm);
        contentValues.put(Key_DateTime, dateTime);
        contentValues.put(Key_Note, notes);
        contentValues.put(Key_Tag, tags);
        long result = sqLiteDatabase.insert(BloodPressure_TableName, null, contentValues);
        return result != -1;
    }

    /**
     * Both unit columns come straight from the caller, and nothing here converts one into the
     * other.
     */
    public boolean insertData_Weight(float weights_kg, float weights_lb, long dateTime, String notes, String tags) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(Key_WT_Weight_kg, weights_kg);
        contentValues.put(Key_WT_Weight_lb, weights_lb);
        contentValues.put(Key_DateTime, String.valueOf(dateTime));
        contentValues.put(Key_Note, notes);
        contentValues.put(Key_Tag, tags);
        long result = sqLiteDatabase.insert(Weight_Table, null, contentValues);
        return result != -1;
    }

    /**
     * fiber comes before sugar in the parameter list, but each value is put under its own column
     * name, so the order of the put calls has no effect on which column receives it.
     */
    public boolean insertData_Food(String name, int grams, String type, int carbs, int nonCarbs, int otherCarbs, int fiber, int sugar, long dateTime, String notes, String tags) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(Key_FD_Name, name);
        contentValues.put(Key_FD_Grams, grams);
        contentValues.put(Key_FD_Type, type);
        contentValues.put(Key_FD_Carbs, carbs);
        contentValues.put(Key_FD_NonCarbs, nonCarbs);
        contentValues.put(Key_FD_OtherCarbs, otherCarbs);
        contentValues.put(Key_FD_Fiber, fiber);
        contentValues.put(Key_FD_Sugar, sugar);
        contentValues.put(Key_DateTime, String.valueOf(dateTime));
        contentValues.put(Key_Note, notes);
        contentValues.put(Key_Tag, tags);
        long result = sqLiteDatabase.insert(Food_TableName, null, contentValues);
        return result != -1;
    }

    /**
     * measure goes into A1c's Measured column. There is no tags parameter because A1c has no Tag
     * column.
     */
    public boolean insertData_A1c(float A1c, float avgsugconMgdl, float avgsugconMmol, String measure, long dateTime, String notes) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(Key_AC_A1C, A1c);
        contentValues.put(Key_AC_Avgsugcon_mgdl, avgsugconMgdl);
        contentValues.put(Key_AC_Avgsugcon_mmol, avgsugconMmol);
        contentValues.put(Key_AC_Measured, measure);
        contentValues.put(Key_DateTime, String.valueOf(dateTime));
        contentValues.put(Key_Note, notes);
        long result = sqLiteDatabase.insert(A1c_TableName, null, contentValues);
        return result != -1;
    }


    /**
     * foodGrams is a float going into the INTEGER column described at Key_ES_FoodGrams.
     */
    public boolean insertData_Estimate(String foodName, float foodGrams) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(Key_ES_FoodName, foodName);
        contentValues.put(Key_ES_FoodGrams, foodGrams);
        long result = sqLiteDatabase.insert(Estimate_TableName, null, contentValues);
        return result != -1;
    }

    //Fetch data from table
    public Cursor getAllData_Reminder() {
        // Each getAllData method returns an open cursor over every column in table order. The
        // caller owns that cursor and must close it.
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select * from " + Reminder_TableName, null);
    }

    public Cursor getAllData_Tab() {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select * from " + Tab_TableName, null);
    }

    public Cursor getAllData_Event() {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select * from " + Event_TableName, null);
    }

    public Cursor getAllData_BloodSugar() {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select * from " + BloodSugar_TableName, null);
    }

    public Cursor getAllData_Medication() {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select * from " + Medication_TableName, null);
    }

    public Cursor getAllData_BloodPressure() {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select * from " + BloodPressure_TableName, null);
    }

    public Cursor getAllData_Weight() {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select * from " + Weight_Table, null);
    }

    public Cursor getAllData_Food() {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select * from " + Food_TableName, null);
    }

    public Cursor getAllData_Estimate() {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select * from " + Estimate_TableName, null);
    }

    public Cursor getAllData_A1c() {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select * from " + A1c_TableName, null);
    }

    /**
     * Returns how many rows were removed: 1 for an existing ID, 0 when no row has it. Every delete
     * below spells the where clause with the literal ID, which must match Key_ID.
     */
    public int deleteData_Reminder(int id) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        return sqLiteDatabase.delete(Reminder_TableName, "ID = ? ", new String[]{String.valueOf(id)});

    }

    public int deleteData_Tab(int id) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        return sqLiteDatabase.delete(Tab_TableName, "ID = ? ", new String[]{String.valueOf(id)});

    }

    public int deleteData_Event(int id) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        return sqLiteDatabase.delete(Event_TableName, "ID = ? ", new String[]{String.valueOf(id)});

    }

    /**
     * Only the BloodSugar row goes; the Event it points at through Measured stays.
     */
    public int deleteData_BloodSugar(int id) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        return sqLiteDatabase.delete(BloodSugar_TableName, "ID = ? ", new String[]{String.valueOf(id)});
    }

    public int deleteData_Medication(int id) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        return sqLiteDatabase.delete(Medication_TableName, "ID = ? ", new String[]{String.valueOf(id)});

    }

    public int deleteData_BloodPressure(int id) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        return sqLiteDatabase.delete(BloodPressure_TableName, "ID = ? ", new String[]{String.valueOf(id)});

    }

    public int deleteData_Weight(int id) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        return sqLiteDatabase.delete(Weight_Table, "ID = ? ", new String[]{String.valueOf(id)});

    }

    public int deleteData_Food(int id) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        return sqLiteDatabase.delete(Food_TableName, "ID = ? ", new String[]{String.valueOf(id)});

    }

    public int deleteData_A1c(int id) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        return sqLiteDatabase.delete(A1c_TableName, "ID = ? ", new String[]{String.valueOf(id)});
    }


    public int deleteData_Estimate(int id) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        return sqLiteDatabase.delete(Estimate_TableName, "ID = ? ", new String[]{String.valueOf(id)});
    }

    /**
     * The row count from update is discarded, so true comes back even when no row has this ID. The
     * same holds for every update method below.
     */
    public boolean updateData_Reminder(int id, String notifyId, long time, int isplay, String ReminderName, String soundUrl) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(Key_DR_ReminderName, ReminderName);
        contentValues.put(Key_DateTime, time);
        contentValues.put(Key_DR_IsPlay, isplay);
        contentValues.put(Key_DR_NotificationName, notifyId);
        contentValues.put(Key_DR_SoundUrl, soundUrl);
        sqLiteDatabase.update(Reminder_TableName, contentValues, "ID = ? ", new String[]{String.valueOf(id)});
        return true;
    }

    /**
     * Only TabStatus changes; the name and image keep their inserted values.
     */
    public boolean updateData_Tab(int id, int status) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(Key_TB_TabStatus, status);
        sqLiteDatabase.update(Tab_TableName, contentValues, "ID = ? ", new String[]{String.valueOf(id)});
        return true;
    }

    /**
     * Only EventStatus changes. Setting it to 1 brings the event into the per-event rows of
     * getStatisticsDetails.
     */
    public boolean updateData_Event(int id, int status) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(Key_EV_EventStatus, status);
        sqLiteDatabase.update(Event_TableName, contentValues, "ID = ? ", new String[]{String.valueOf(id)});
        return true;
    }

    /**
     * The first float goes into the mg/dL column and the second into the mmol column, the same
     * order insertData_BloodSugar uses. DateTimeAc goes in as a long and is stored as text.
     */
    public boolean updateData_BloodSugar(int id, float BloodSugar_AC, float Medication_AC, String MeasureAc, long DateTimeAc, String NotesAc, String TagsAc) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(Key_BS_SugarConcentration_mgdL, BloodSugar_AC);
        contentValues.put(Key_BS_SugarConcentration_mmol, Medication_AC);
        contentValues.put(Key_BS_Measured, MeasureAc);
        contentValues.put(Key_DateTime, DateTimeAc);
        contentValues.put(Key_Note, NotesAc);
        contentValues.put(Key_Tag, TagsAc);
        sqLiteDatabase.update(BloodSugar_TableName, contentValues, "ID = ? ", new String[]{String.valueOf(id)});
        return true;
    }

    /**
     * Replaces every editable Medication column of the row at once, so callers must pass the
     * current values for fields they do not mean to change.
     */
    public boolean updateData_Medication(int id, String MedicationName, String UnitTypeM, float DosageM, long DateTimeM, String NotesM, String TagsM) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(Key_MD_Medication, MedicationName);
        contentValues.put(Key_MD_UnitMeasured, UnitTypeM);
        contentValues.put(Key_MD_Dosage, DosageM);
        contentValues.put(Key_DateTime, DateTimeM);
        contentValues.put(Key_Note, NotesM);
        contentValues.put(Key_Tag, TagsM);
        sqLiteDatabase.update(Medication_TableName, contentValues, "ID = ? ", new String[]{String.valueOf(id)});
        return true;
    }

    /**
     * Overwrites Pulse with pulserateBP on every update, so passing 0 clears a stored pulse.
     */
    public boolean updateData_BloodPressure(int id, Float systolicPressureBP, Float diastolicPressureBP, int pulserateBP, String measuredArmBP, long DateTimeBP, String NotesBP, String TagsBP) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(Key_BP_SystolicPressure, systolicPressureBP);
        contentValues.put(Key_BP_DiastolicPressure, diastolicPressureBP);
        contentValues.put(Key_BP_Pulse, pulserateBP);
        contentValues.put(Key_BP_MeasuredArm, measuredArmBP);
        contentValues.put(Key_DateTime, DateTimeBP);
        contentValues.put(Key_Note, NotesBP);
        contentValues.put(Key_Tag, TagsBP);
        sqLiteDatabase.update(BloodPressure_TableName, contentValues, "ID = ? ", new String[]{String.valueOf(id)});
        return true;
    }

    /**
     * Like the insert, it writes whatever pair of units the caller supplies, without checking that
     * they agree.
     */
    public boolean updateData_Weight(int id, float WeightKgW, float WeightLbW, long DateTimeW, String NotesW, String TagsW) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(Key_WT_Weight_kg, WeightKgW);
        contentValues.put(Key_WT_Weight_lb, WeightLbW);
        contentValues.put(Key_DateTime, DateTimeW);
        contentValues.put(Key_Note, NotesW);
        contentValues.put(Key_Tag, TagsW);
        sqLiteDatabase.update(Weight_Table, contentValues, "ID = ? ", new String[]{String.valueOf(id)});
        return true;
    }

    /**
     * DateTime goes through String.valueOf here, as in insertData_Food; either way the TEXT column
     * stores the same digits.
     */
    public boolean updateData_Food(int id, String Name, int Grams, String Type, int Carbs, int NonCarbs, int OtherCarbs, int Fiber, int Sugar, long DateTime, String Notes, String Tags) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(Key_FD_Name, Name);
        contentValues.put(Key_FD_Grams, Grams);
        contentValues.put(Key_FD_Type, Type);
        contentValues.put(Key_FD_Carbs, Carbs);
        contentValues.put(Key_FD_NonCarbs, NonCarbs);
        contentValues.put(Key_FD_OtherCarbs, OtherCarbs);
        contentValues.put(Key_FD_Fiber, Fiber);
        contentValues.put(Key_FD_Sugar, Sugar);
        contentValues.put(Key_DateTime, String.valueOf(DateTime));
        contentValues.put(Key_Note, Notes);
        contentValues.put(Key_Tag, Tags);
        sqLiteDatabase.update(Food_TableName, contentValues, "ID = ? ", new String[]{String.valueOf(id)});
        return true;
    }

    /**
     * Measured and Notes are replaced along with the three numbers. A1c has no tags to update.
     */
    public boolean updateData_A1c(int id, float A1c, float A1cMgdl, float A1cMmol, String Measured, long dateTime, String Notes) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(Key_AC_A1C, A1c);
        contentValues.put(Key_AC_Avgsugcon_mgdl, A1cMgdl);
        contentValues.put(Key_AC_Avgsugcon_mmol, A1cMmol);
        contentValues.put(Key_AC_Measured, Measured);
        contentValues.put(Key_DateTime, String.valueOf(dateTime));
        contentValues.put(Key_Note, Notes);
        sqLiteDatabase.update(A1c_TableName, contentValues, "ID = ? ", new String[]{String.valueOf(id)});
        return true;
    }


    /**
     * Grams is stored under the INTEGER affinity rule described at Key_ES_FoodGrams.
     */
    public boolean updateData_Estimate(int id, String Name, float Grams) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(Key_ES_FoodName, Name);
        contentValues.put(Key_ES_FoodGrams, Grams);
        sqLiteDatabase.update(Estimate_TableName, contentValues, "ID = ? ", new String[]{String.valueOf(id)});
        return true;
    }


    /**
     * Builds one SQL query from three choices and returns chart points keyed 0, 1, 2 and so on in
     * result order. tablename picks the table and value column. datetype picks either every
     * reading (All Records) or an average per day, week or month. dateFilter is compared with
     * string resources and adds a period limit. pressureColumn names the Blood Pressure column to
     * chart and goes into the SQL as given. sDate_value and eDate_value, in epoch milliseconds,
     * apply only to the select-period filter.
     */
    public LinkedHashMap<Integer, data_model> monthlyReport(String tablename, String datetype, Context context, String pressureColumn, String dateFilter, long sDate_value, long eDate_value) {
        String selectQuery = "";
        String strFilter = " ";
        String strColumn;
        String strGroup;
        SQLiteDatabase db = this.getWritableDatabase();
        // Label column and grouping for the averaged modes
        if (datetype.equalsIgnoreCase("Average Per Day")) {
            // Day label: the day of the month cast to int loses its leading zero, then a space and
            // the month abbreviation follow. A reading on day 05 of month 03 is labelled '5 Mar'.
            strColumn = " cast (strftime('%d',date(`DateTime`/1000,'unixepoch','localtime')) as int) || ' ' || "
                    + "case strftime('%m',date(`DateTime`/1000,'unixepoch','localtime')) when '01' then 'Jan' "
                    + "when '02' then 'Feb' when '03' then 'Mar' when '04' then 'Apr' "
                    + "when '05' then 'May' when '06' then 'Jun' when '07' then 'Jul' "
                    + "when '08' then 'Aug' when '09' then 'Sep' when '10' then 'Oct' "
                    + "when '11' then 'Nov' when '12' then 'Dec' else '' end w_days";

            // Groups by local calendar day, so readings on either side of local midnight become
            // different points.
            strGroup = " group by date(`DateTime`/1000,'unixepoch','localtime') ";

        } else if (datetype.equalsIgnoreCase("Average Per Week")) {
            // %W is the Monday-based week of the year, 00 to 53. Adding 1 after the int cast turns
            // week 00 into label 1 and week 09 into 10.
            strColumn = " cast (strftime('%W', date(`DateTime`/1000,'unixepoch','localtime')) as int) + 1 w_days";

            // Grouping on week and year together keeps week 5 of one year apart from week 5 of
            // another, even though both carry the same label.
            strGroup = " group by strftime('%W%Y', date(`DateTime`/1000,'unixepoch','localtime')) ";

        } else if (datetype.equalsIgnoreCase("Average Per Month")) {
            // Month label: the abbreviation followed directly by the last two digits of the
            // four-digit year, taken with substr from position 3 for 2 characters. Month 03 of a
            // year ending in 24 gives 'Mar24'.
            strColumn = " case strftime('%m',date(`DateTime`/1000,'unixepoch','localtime')) "
                    + "when '01' then 'Jan' when '02' then 'Feb' when '03' then 'Mar' "
                    + "when '04' then 'Apr' when '05' then 'May' when '06' then 'Jun' "
                    + "when '07' then 'Jul' when '08' then 'Aug' when '09' then 'Sep' "
                    + "when '10' then 'Oct' when '11' then 'Nov' when '12' then 'Dec' "
                    + "else '' end || '' ||  substr(strftime('%Y', date(`DateTime`/1000,'unixepoch','localtime')),3, 2) w_days";

            // The group key is month plus year, so the same month in two years gives two points.
            strGroup = " group by strftime('%m%Y', date(`DateTime`/1000,'unixepoch','localtime')) ";
        } else {
            // All Records builds its own label and needs no grouping; the averaged queries depend
            // on one of the three branches above having set the label column.
            strGroup = " ";
            strColumn = "";
        }

        // Period filter for the where clause
        if (dateFilter.equalsIgnoreCase(context.getResources().getString(R.string.current_week)))
            strFilter = " and strftime('%W%Y', date(`DateTime`/1000,'unixepoch','localtime')) = STRFTIME('%W%Y', 'now') ";
        else if (dateFilter.equalsIgnoreCase(context.getResources().getString(R.string.current_month)))
            strFilter = " and strftime('%m%Y', date(`DateTime`/1000,'unixepoch','localtime')) = strftime('%m%Y',date('now')) ";
        else if (dateFilter.equalsIgnoreCase(context.getResources().getString(R.string.last_7_day)))
            strFilter = " and date(`DateTime`/1000,'unixepoch','localtime') > date('now','-7 day') ";
        else if (dateFilter.equalsIgnoreCase(context.getResources().getString(R.string.last_14_day)))
            strFilter = " and date(`DateTime`/1000,'unixepoch','localtime') > date('now','-14 day') ";
        else if (dateFilter.equalsIgnoreCase(context.getResources().getString(R.string.last_30_day)))
            strFilter = " and date(`DateTime`/1000,'unixepoch','localtime') > date('now','-30 day') ";
        else if (dateFilter.equalsIgnoreCase(context.getResources().getString(R.string.last_90_day)))
            strFilter = " and date(`DateTime`/1000,'unixepoch','localtime') > date('now','-90 day') ";
        else if (dateFilter.equalsIgnoreCase(context.getResources().getString(R.string.select_period)))
            strFilter = " and date(`DateTime`/1000,'unixepoch','localtime')>= date(" + sDate_value + "/1000,'unixepoch','localtime') and date(`DateTime`/1000,'unixepoch','localtime')<= date(" + eDate_value + "/1000,'unixepoch','localtime') ";

        // Every query starts its where clause with 1 = 1, so the period filter, which always
        // begins with ' and', can be appended or left as a blank. The day windows compare
        // strictly: Last 7 days with date('now') on the 10th has a limit of the 3rd, so days 4
        // through 10 pass. Select period keeps both end days. An unmatched dateFilter leaves a
        // single space, so no period limit applies.
        if (datetype.equalsIgnoreCase("All Records")) {
            // All Records gives one point per reading, ordered by local date. Readings on the same
            // day have no defined order among themselves.
            if (tablename.equalsIgnoreCase("Blood Sugar")) {
                // isStandard_calculation false charts the mg/dL column and true the mmol column.
                // round(...,2) keeps two decimals, so 5.4567 becomes 5.46.
                selectQuery = "select round((" + (AppPref.isStandard_calculation(context) == false ? Key_BS_SugarConcentration_mgdL : Key_BS_SugarConcentration_mmol) + "),2)sugarConcentration,"
                        + "cast (strftime('%d',date(`DateTime`/1000,'unixepoch','localtime')) as int) || ' ' || "
                        + "case strftime('%m',date(`DateTime`/1000,'unixepoch','localtime')) when '01' then 'Jan' "
                        + "when '02' then 'Feb' when '03' then 'Mar' when '04' then 'Apr' "
                        + "when '05' then 'May' when '06' then 'Jun' when '07' then 'Jul' "
                        + "when '08' then 'Aug' when '09' then 'Sep' when '10' then 'Oct' "
                        + "when '11' then 'Nov' when '12' then 'Dec' else '' end w_days "
                        + " from " + BloodSugar_TableName + " where 1 = 1 " + strFilter + " order by date(`DateTime`/1000,'unixepoch','localtime')  ";

            } else if (tablename.equalsIgnoreCase("Medication")) {
                // Medication charts Dosage as stored, with no unit choice.
                selectQuery = "select round((" + Key_MD_Dosage + "),2)dosage,"
                        + "cast (strftime('%d',date(`DateTime`/1000,'unixepoch','localtime')) as int) || ' ' || "
                        + "case strftime('%m',date(`DateTime`/1000,'unixepoch','localtime')) when '01' then 'Jan' "
                        + "when '02' then 'Feb' when '03' then 'Mar' when '04' then 'Apr' "
                        + "when '05' then 'May' when '06' then 'Jun' when '07' then 'Jul' "
                        + "when '08' then 'Aug' when '09' then 'Sep' when '10' then 'Oct' "
                        + "when '11' then 'Nov' when '12' then 'Dec' else '' end w_days "
                        + " from medication where 1 = 1 " + strFilter + " order by date(`DateTime`/1000,'unixepoch','localtime')  ";

            } else if (tablename.equalsIgnoreCase("Blood Pressure")) {
                // Whatever column pressureColumn names comes back under the alias
                // SystolicPressure. The loop below reads by position, so the alias does not affect
                // it.
                selectQuery = "select round((" + pressureColumn + "),2)SystolicPressure,"
                        + "cast (strftime('%d',date(`DateTime`/1000,'unixepoch','localtime')) as int) || ' ' || "
                        + "case strftime('%m',date(`DateTime`/1000,'unixepoch','localtime')) when '01' then 'Jan' "
                        + "when '02' then 'Feb' when '03' then 'Mar' when '04' then 'Apr' "
                        + "when '05' then 'May' when '06' then 'Jun' when '07' then 'Jul' "
                        + "when '08' then 'Aug' when '09' then 'Sep' when '10' then 'Oct' "
                        + "when '11' then 'Nov' when '12' then 'Dec' else '' end w_days "
                        + " from bloodpressure where 1 = 1 " + strFilter + " order by date(`DateTime`/1000,'unixepoch','localtime')  ";

            } else if (tablename.equalsIgnoreCase("Weight")) {
                // isKglb_calculation false charts pounds and true charts kilograms.
                selectQuery = "select round((" + (AppPref.isKglb_calculation(context) == false ? Key_WT_Weight_lb : Key_WT_Weight_kg) + "),2)Weight,"
                        + "cast (strftime('%d',date(`DateTime`/1000,'unixepoch','localtime')) as int) || ' ' || "
                        + "case strftime('%m',date(`DateTime`/1000,'unixepoch','localtime')) when '01' then 'Jan' "
                        + "when '02' then 'Feb' when '03' then 'Mar' when '04' then 'Apr' "
                        + "when '05' then 'May' when '06' then 'Jun' when '07' then 'Jul' "
                        + "when '08' then 'Aug' when '09' then 'Sep' when '10' then 'Oct' "
                        + "when '11' then 'Nov' when '12' then 'Dec' else '' end w_days "
                        + " from weight where 1 = 1 " + strFilter + " order by date(`DateTime`/1000,'unixepoch','localtime')  ";

            } else if (tablename.equalsIgnoreCase("A1c")) {
                selectQuery = "select round((" + Key_AC_A1C + "),2)Avgsugcon,"
                        + "cast (strftime('%d',date(`DateTime`/1000,'unixepoch','localtime')) as int) || ' ' || "
                        + "case strftime('%m',date(`DateTime`/1000,'unixepoch','localtime')) when '01' then 'Jan' "
                        + "when '02' then 'Feb' when '03' then 'Mar' when '04' then 'Apr' "
                        + "when '05' then 'May' when '06' then 'Jun' when '07' then 'Jul' "
                        + "when '08' then 'Aug' when '09' then 'Sep' when '10' then 'Oct' "
                        + "when '11' then 'Nov' when '12' then 'Dec' else '' end w_days "
                        + " from a1c where 1 = 1 " + strFilter + " order by date(`DateTime`/1000,'unixepoch','localtime')  ";

            }

        } else {
            // avg over each group gives one point per period. Two readings of 100 and 105 on one
            // day give 102.5 under Average Per Day. Ordering by a grouped row's date still keeps
            // periods in time order, because every date in a group falls inside that group's
            // period.
            if (tablename.equalsIgnoreCase("Blood Sugar")) {
                selectQuery = "select round(avg(" + (AppPref.isStandard_calculation(context) == false ? Key_BS_SugarConcentration_mgdL : Key_BS_SugarConcentration_mmol) + "),2)sugarConcentration,"
                        + strColumn + " from " + BloodSugar_TableName + " where 1 = 1 "
                        + strFilter + strGroup + " order by date(`DateTime`/1000,'unixepoch','localtime')  ";

            } else if (tablename.equalsIgnoreCase("Medication")) {
                selectQuery = "select round(avg(" + Key_MD_Dosage + "),2)dosage,"
                        + strColumn + " from medication where 1 = 1 "
                        + strFilter + strGroup + " order by date(`DateTime`/1000,'unixepoch','localtime')  ";

            } else if (tablename.equalsIgnoreCase("Blood Pressure")) {
                // Averages whichever pressure column the caller named, per period, under the same
                // alias as in All Records.
                selectQuery = "select round(avg(" + pressureColumn + "),2)SystolicPressure,"
                        + strColumn + " from bloodpressure where 1 = 1 "
                        + strFilter + strGroup + " order by date(`DateTime`/1000,'unixepoch','localtime')  ";

            } else if (tablename.equalsIgnoreCase("Weight")) {
                selectQuery = "select round(avg(" + (AppPref.isKglb_calculation(context) == false ? Key_WT_Weight_lb : Key_WT_Weight_kg) + "),2)Weight,"
                        + strColumn + " from weight where 1 = 1 "
                        + strFilter + strGroup + " order by date(`DateTime`/1000,'unixepoch','localtime')  ";

            } else if (tablename.equalsIgnoreCase("A1c")) {
                selectQuery = "select round(avg(" + Key_AC_A1C + "),2)Avgsugcon,"
                        + strColumn + " from a1c where 1 = 1 "
                        + strFilter + strGroup + " order by date(`DateTime`/1000,'unixepoch','localtime')  ";

            }
        }
        // Logs the full query at error level under the tag selectQuery.
        Log.e("selectQuery", datetype + "==>" + selectQuery);
        // Every branch puts the value in column 0 and the label in column 1, which is what lets
        // the loop read by position.
        Cursor cursor = db.rawQuery(selectQuery, null);
        // A LinkedHashMap keyed by a running counter keeps the SQL order, so the keys 0 to n-1
        // behave like list indexes.
        LinkedHashMap<Integer, data_model> chartData = new LinkedHashMap<>();
        int i = 0;
        if (cursor.moveToFirst()) {
            do {
                data_model data_model = new data_model();
                // String.valueOf turns a NULL label into the text 'null' rather than a null
                // reference.
                String date = String.valueOf(cursor.getString(1));
                data_model.setDate(date);
                float value = cursor.getFloat(0);
                data_model.setValue(value);
                chartData.put(i, data_model);
                i++;
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed())
            cursor.close();

        return chartData;
    }

    /**
     * Reads every Tab row in ID order into ModelTab objects. It then closes both the cursor and
     * the helper's shared connection, which the next call on this helper reopens.
     */
    public ArrayList<ModelTab> getTabDetails() {
        ArrayList<ModelTab> tabList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + Tab_TableName + " ORDER BY " + Key_ID, null);

        if (cursor.moveToFirst()) {
            do {
                ModelTab modelTab = new ModelTab();
                // Column 0 is ID because SELECT * returns columns in table order; the other
                // columns are found by name.
                modelTab.setId(cursor.getInt(0));
                modelTab.setTabName(cursor.getString(cursor.getColumnIndex(Key_TB_TabName)));
                modelTab.setTabStatus(cursor.getInt(cursor.getColumnIndex(Key_TB_TabStatus)));
                modelTab.setTabimage(cursor.getInt(cursor.getColumnIndex(Key_TB_TabImage)));
                tabList.add(modelTab);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return tabList;
    }

    /**
     * Same as getTabDetails but without the tab named exactly 'Medication'. SQLite's default
     * comparison is case-sensitive, so a tab named 'medication' would still be listed.
     */
    public ArrayList<ModelTab> getChartTabDetails() {
        ArrayList<ModelTab> tabList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // All tabs except Medication
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + Tab_TableName + " WHERE " + Key_TB_TabName + " <> 'Medication' ORDER BY " + Key_ID, null);

        if (cursor.moveToFirst()) {
            do {
                ModelTab modelTab = new ModelTab();
                modelTab.setId(cursor.getInt(0));
                modelTab.setTabName(cursor.getString(cursor.getColumnIndex(Key_TB_TabName)));
                modelTab.setTabStatus(cursor.getInt(cursor.getColumnIndex(Key_TB_TabStatus)));
                modelTab.setTabimage(cursor.getInt(cursor.getColumnIndex(Key_TB_TabImage)));
                tabList.add(modelTab);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return tabList;
    }

    /**
     * Returns one ModelStatistics for each event with EventStatus 1, plus a final 'All Events'
     * row. Each holds the mean blood sugar of the last 7, 30 and 90 days in the unit chosen by
     * isStandard_calculation. The cursor is closed, but unlike the other readers the connection is
     * left open.
     */
    public ArrayList<ModelStatistics> getStatisticsDetails(Context context) {
        String sugarConcentration = "";
        // The m. prefix is needed because the query joins BloodSugar as m with Event as s.
        if (!AppPref.isStandard_calculation(context))
            sugarConcentration = "m." + Key_BS_SugarConcentration_mgdL;
        else
            sugarConcentration = "m." + Key_BS_SugarConcentration_mmol;

        ArrayList<ModelStatistics> statisticsList = new ArrayList<>();
        // The query is two SELECTs joined by UNION. The second aggregates without GROUP BY, so it
        // always yields exactly one row, ID 99 named 'All Events' with ord 1. Its where clause on
        // s.eventstatus drops readings with no matching event of status 0 or 1 in the last 90
        // days. Ordering by ID then ord places that row after every event whose ID is below 99.
        StringBuilder query = new StringBuilder();
        // Each active event is left-joined to its readings from the last 90 days. Each window then
        // divides the sum of in-window values by the count of in-window rows and rounds to one
        // decimal. Readings of 100 and 120 this week and 140 twenty days ago give weekly 110.0 and
        // monthly 120.0. An empty window divides by zero, which SQLite turns into NULL, and ifnull
        // shows '-'. These dates come from strftime without 'localtime', so the windows use UTC
        // days.
        query.append("select s.ID,s.eventname eventname, " +
                " ifnull(round(sum(case when (date(strftime('%Y-%m-%d', m.`datetime` / 1000, 'unixepoch')) > (SELECT DATE('now', '-7 day'))) THEN " + sugarConcentration + " else 0 end)  / count(case when (date(strftime('%Y-%m-%d', m.`datetime` / 1000, 'unixepoch')) > (SELECT DATE('now', '-7 day'))) THEN m.Id end),1),'-') weekly," +
                " ifnull(round(sum(case when (date(strftime('%Y-%m-%d', m.`datetime` / 1000, 'unixepoch')) > (SELECT DATE('now', '-30 day'))) THEN " + sugarConcentration + " else 0 end)  / count(case when (date(strftime('%Y-%m-%d', m.`datetime` / 1000, 'unixepoch')) > (SELECT DATE('now', '-30 day'))) THEN " + sugarConcentration + " end),1),'-') monthly," +
                " ifnull(round(sum(case when (date(strftime('%Y-%m-%d', m.`datetime` / 1000, 'unixepoch')) > (SELECT DATE('now', '-90 day'))) THEN " + sugarConcentration + " else 0 end)  / count(case when (date(strftime('%Y-%m-%d', m.`datetime` / 1000, 'unixepoch')) > (SELECT DATE('now', '-90 day'))) THEN " + sugarConcentration + " end),1),'-') tmonthly, 0 ord from event s " +
                " left join BloodSugar m on m.measured = s.id and date(strftime('%Y-%m-%d', m.`datetime` / 1000, 'unixepoch')) > (SELECT DATE('now', '-90 day')) \n" +
                " where 1=1" +
                " and s.eventstatus = 1 group by s.ID,s.eventname" +

                " UNION " +

                " select 99 ID,'All Events' eventname, " +
                " ifnull(round(sum(case when (date(strftime('%Y-%m-%d', m.`datetime` / 1000, 'unixepoch')) > (SELECT DATE('now', '-7 day'))) THEN " + sugarConcentration + " else 0 end ) / count(case when (date(strftime('%Y-%m-%d', m.`datetime` / 1000, 'unixepoch')) > (SELECT DATE('now', '-7 day'))) THEN m.Id end),1),'-') weekly," +
                " ifnull(round(sum(case when (date(strftime('%Y-%m-%d', m.`datetime` / 1000, 'unixepoch')) > (SELECT DATE('now', '-30 day'))) THEN " + sugarConcentration + " else 0 end)  /count(case when (date(strftime('%Y-%m-%d', m.`datetime` / 1000, 'unixepoch')) > (SELECT DATE('now', '-30 day'))) THEN " + sugarConcentration + " end),1),'-') monthly, " +
                " ifnull(round(sum(case when (date(strftime('%Y-%m-%d', m.`datetime` / 1000, 'unixepoch')) > (SELECT DATE('now', '-90 day'))) THEN " + sugarConcentration + " else 0 end)  /count(case when (date(strftime('%Y-%m-%d', m.`datetime` / 1000, 'unixepoch')) > (SELECT DATE('now', '-90 day'))) THEN " + sugarConcentration + " end),1),'-') tmonthly, 1 ord from BloodSugar m" +
                " left join event s on m.measured = s.id and date(strftime('%Y-%m-%d', m.`datetime` / 1000, 'unixepoch')) >  (SELECT DATE('now', '-90 day')) " +
                " where 1=1  and s.eventstatus in (0,1) order by ID,ord");

        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(query.toString(), null);

        if (cursor.moveToFirst()) {
            do {
                ModelStatistics stats = new ModelStatistics();
                // Columns are found by their aliases. weekly, monthly and tmonthly may hold the
                // text '-' instead of a number and are read through getFloat.
                stats.setEventName(cursor.getString(cursor.getColumnIndex("eventname")));
                stats.setWeekly(cursor.getFloat(cursor.getColumnIndex("weekly")));
                stats.setMonthly(cursor.getFloat(cursor.getColumnIndex("monthly")));
                stats.setThreeMonths(cursor.getFloat(cursor.getColumnIndex("tmonthly")));
                statisticsList.add(stats);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return statisticsList;
    }

    /**
     * Reads every Event in ID order, then closes the cursor and the shared connection.
     */
    public ArrayList<ModelEvent> getEventDetails() {
        ArrayList<ModelEvent> eventList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + Event_TableName + " ORDER BY " + Key_ID, null);

        if (cursor.moveToFirst()) {
            do {
                ModelEvent modelEvent = new ModelEvent();
                modelEvent.setId(cursor.getInt(0));
                modelEvent.setEventname(cursor.getString(cursor.getColumnIndex(Key_EV_EventName)));
                modelEvent.setEventStatus(cursor.getInt(cursor.getColumnIndex(Key_EV_EventStatus)));
                eventList.add(modelEvent);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return eventList;
    }

    /**
     * Only ID, time, notification name and reminder name reach the model. Long.parseLong throws
     * NumberFormatException on a NULL or non-numeric DateTime, which aborts the whole list.
     */
    public ArrayList<ModelReminder> getReminderDetails() {
        ArrayList<ModelReminder> reminderList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + Reminder_TableName + " ORDER BY " + Key_ID, null);

        if (cursor.moveToFirst()) {
            do {
                ModelReminder modelReminder = new ModelReminder();
                modelReminder.setId(cursor.getInt(cursor.getColumnIndex(Key_ID)));
                modelReminder.setTime(Long.parseLong(cursor.getString(cursor.getColumnIndex(Key_DateTime))));
                modelReminder.setNotifyname(cursor.getString(cursor.getColumnIndex(Key_DR_NotificationName)));
                modelReminder.setRemindername(cursor.getString(cursor.getColumnIndex(Key_DR_ReminderName)));
                reminderList.add(modelReminder);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return reminderList;
    }

    /**
     * The left join keeps readings whose Measured matches no event and gives them a null event
     * name. Rows come newest first by DateTime. Because that column holds text, the order matches
     * time order only while every value has the same number of digits.
     */
    public ArrayList<ModelBloodSugar> getBloodSugarDetails() {
        ArrayList<ModelBloodSugar> bloodSugarList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT " + BloodSugar_TableName + ".*, event.eventname FROM " + BloodSugar_TableName + " left join event on event.id= bloodsugar.measured order by " + Key_DateTime + " DESC ", null);

        if (cursor.moveToFirst()) {
            do {
                ModelBloodSugar bloodSugar = new ModelBloodSugar();
                // bloodsugar.* comes before event.eventname in the select list, so column 0 is the
                // BloodSugar ID, not an Event column.
                bloodSugar.setId(cursor.getInt(0));
                bloodSugar.setSugarConcentrationMgdl(cursor.getFloat(cursor.getColumnIndex(Key_BS_SugarConcentration_mgdL)));
                bloodSugar.setSugarConcentrationMmol(cursor.getFloat(cursor.getColumnIndex(Key_BS_SugarConcentration_mmol)));
                bloodSugar.setMeasured(cursor.getString(cursor.getColumnIndex(Key_BS_Measured)));
                bloodSugar.setDateTime(Long.parseLong(cursor.getString(cursor.getColumnIndex(Key_DateTime))));
                bloodSugar.setNotes(cursor.getString(cursor.getColumnIndex(Key_Note)));
                bloodSugar.setTags(cursor.getString(cursor.getColumnIndex(Key_Tag)));
                bloodSugar.setEventName(cursor.getString(cursor.getColumnIndex(Key_EV_EventName)));
                bloodSugarList.add(bloodSugar);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return bloodSugarList;
    }

    /**
     * The from and to dates are formatted with Constants.DATE_FORMAT_DATE_DB and compared as text
     * with SQLite's date(), which yields YYYY-MM-DD, so that format must produce the same shape.
     * Both end days are included, in local time, and rows come oldest first.
     */
    public ArrayList<ModelBloodSugar> getBloodSugarReportList(long fromDate, long toDate) {
        String From_Date = AppConstants.getFormattedDate(fromDate, Constants.DATE_FORMAT_DATE_DB);
        String To_Date = AppConstants.getFormattedDate(toDate, Constants.DATE_FORMAT_DATE_DB);
        ArrayList<ModelBloodSugar> bloodSugarList = new ArrayList<>();

        StringBuilder query = new StringBuilder();
        query.append("SELECT ");
        query.append(BloodSugar_TableName + ".*, event.eventname FROM " + BloodSugar_TableName + "  left join event on event.id= bloodsugar.measured ");
        // The formatted dates are spliced into the SQL inside single quotes, not bound as
        // arguments.
        query.append(" where  date(`DateTime`/1000,'unixepoch','localtime')>= '" + From_Date + "' and date(`DateTime`/1000,'unixepoch','localtime')<= '" + To_Date + "' order by " + Key_DateTime + " ASC ");

        // Logs the built query at error level under the method's name.
        Log.e("getBloodSugarReportList", query.toString());
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(query.toString(), null);

        if (cursor.moveToFirst()) {
            do {
                ModelBloodSugar bloodsugar = new ModelBloodSugar();
                bloodsugar.setId(cursor.getInt(0));
                bloodsugar.setSugarConcentrationMgdl(cursor.getFloat(cursor.getColumnIndex(Key_BS_SugarConcentration_mgdL)));
                bloodsugar.setSugarConcentrationMmol(cursor.getFloat(cursor.getColumnIndex((Key_BS_SugarConcentration_mmol))));
                bloodsugar.setMeasured(cursor.getString(cursor.getColumnIndex(Key_BS_Measured)));
                bloodsugar.setDateTime(Long.parseLong(cursor.getString(cursor.getColumnIndex(Key_DateTime))));
                bloodsugar.setNotes(cursor.getString(cursor.getColumnIndex(Key_Note)));
                bloodsugar.setTags(cursor.getString(cursor.getColumnIndex(Key_Tag)));
                bloodsugar.setEventName(cursor.getString(cursor.getColumnIndex(Key_EV_EventName)));
                bloodSugarList.add(bloodsugar);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return bloodSugarList;
    }

    /**
     * Newest first. Medication rows carry no event reference, so there is no join.
     */
    public ArrayList<ModelMedication> getMedicationDetails() {
        ArrayList<ModelMedication> medications = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + Medication_TableName + " ORDER BY " + Key_DateTime + " DESC ", null);
        if (cursor.moveToFirst()) {
            do {
                ModelMedication MedicationD = new ModelMedication();
                MedicationD.setId(cursor.getInt(0));
                MedicationD.setMedication(cursor.getString(cursor.getColumnIndex(Key_MD_Medication)));
                MedicationD.setUnitMeasured(cursor.getString(cursor.getColumnIndex(Key_MD_UnitMeasured)));
                MedicationD.setDosage(cursor.getFloat(cursor.getColumnIndex(Key_MD_Dosage)));
                MedicationD.setDateTime(Long.parseLong(cursor.getString(cursor.getColumnIndex(Key_DateTime))));
                MedicationD.setNotes(cursor.getString(cursor.getColumnIndex(Key_Note)));
                MedicationD.setTags(cursor.getString(cursor.getColumnIndex(Key_Tag)));
                medications.add(MedicationD);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return medications;
    }

    /**
     * Uses the same inclusive local-day window and text date comparison as
     * getBloodSugarReportList, oldest first.
     */
    public ArrayList<ModelMedication> getMedicationReportList(long fromDate, long toDate) {
        String From_Date = AppConstants.getFormattedDate(fromDate, Constants.DATE_FORMAT_DATE_DB);
        String To_Date = AppConstants.getFormattedDate(toDate, Constants.DATE_FORMAT_DATE_DB);
        ArrayList<ModelMedication> medications = new ArrayList<>();
        StringBuilder query = new StringBuilder();
        query.append("SELECT * FROM " + Medication_TableName);
        query.append(" where  date(`DateTime`/1000,'unixepoch','localtime')>= '" + From_Date + "' and date(`DateTime`/1000,'unixepoch','localtime')<= '" + To_Date + "' ORDER BY " + Key_DateTime + " ASC ");

        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(query.toString(), null);

        if (cursor.moveToFirst()) {
            do {
                ModelMedication modelMedication = new ModelMedication();
                modelMedication.setId(cursor.getInt(0));
                modelMedication.setMedication(cursor.getString(cursor.getColumnIndex(Key_MD_Medication)));
                modelMedication.setUnitMeasured(cursor.getString(cursor.getColumnIndex(Key_MD_UnitMeasured)));
                modelMedication.setDosage(cursor.getFloat(cursor.getColumnIndex(Key_MD_Dosage)));
                modelMedication.setDateTime(Long.parseLong(cursor.getString(cursor.getColumnIndex(Key_DateTime))));
                modelMedication.setNotes(cursor.getString(cursor.getColumnIndex(Key_Note)));
                modelMedication.setTags(cursor.getString(cursor.getColumnIndex(Key_Tag)));
                medications.add(modelMedication);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return medications;
    }

    /**
     * Newest first. Pulse comes back as 0 for rows written before the column existed.
     */
    public ArrayList<ModelBloodPressure> getBloodPressureDetails() {
        ArrayList<ModelBloodPressure> bloodpressures = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + BloodPressure_TableName + " ORDER BY " + Key_DateTime + " DESC ", null);

        if (cursor.moveToFirst()) {
            do {
                ModelBloodPressure BloodPressureD = new ModelBloodPressure();
                BloodPressureD.setId(cursor.getInt(0));
                BloodPressureD.setSystolicPressure(cursor.getFloat(cursor.getColumnIndex(Key_BP_SystolicPressure)));
                BloodPressureD.setDiastolicPressure(cursor.getFloat(cursor.getColumnIndex(Key_BP_DiastolicPressure)));
                BloodPressureD.setPulserate(cursor.getInt(cursor.getColumnIndex(Key_BP_Pulse)));
                BloodPressureD.setMeasuredArm(cursor.getString(cursor.getColumnIndex(Key_BP_MeasuredArm)));
                BloodPressureD.setDateTime(Long.parseLong(cursor.getString(cursor.getColumnIndex(Key_DateTime))));
                BloodPressureD.setNotes(cursor.getString(cursor.getColumnIndex(Key_Note)));
                BloodPressureD.setTags(cursor.getString(cursor.getColumnIndex(Key_Tag)));
                bloodpressures.add(BloodPressureD);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return bloodpressures;
    }

    /**
     * Same window rules as the other report lists, applied to BloodPressure, oldest first.
     */
    public ArrayList<ModelBloodPressure> getBloodPressureReportList(long fromDate, long toDate) {

        String From_Date = AppConstants.getFormattedDate(fromDate, Constants.DATE_FORMAT_DATE_DB);
        String To_Date = AppConstants.getFormattedDate(toDate, Constants.DATE_FORMAT_DATE_DB);
        ArrayList<ModelBloodPressure> bloodpressures = new ArrayList<>();
        StringBuilder query = new StringBuilder();
        query.append("SELECT * FROM " + BloodPressure_TableName);
        query.append(" where  date(`DateTime`/1000,'unixepoch','localtime')>= '" + From_Date + "' and date(`DateTime`/1000,'unixepoch','localtime')<= '" + To_Date + "' ORDER BY " + Key_DateTime + " ASC ");

        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(query.toString(), null);
        if (cursor.moveToFirst()) {
            do {
                ModelBloodPressure BloodPressureD = new ModelBloodPressure();
                BloodPressureD.setId(cursor.getInt(0));
                BloodPressureD.setSystolicPressure(cursor.getFloat(cursor.getColumnIndex(Key_BP_SystolicPressure)));
                BloodPressureD.setDiastolicPressure(cursor.getFloat(cursor.getColumnIndex(Key_BP_DiastolicPressure)));
                BloodPressureD.setPulserate(cursor.getInt(cursor.getColumnIndex(Key_BP_Pulse)));
                BloodPressureD.setMeasuredArm(cursor.getString(cursor.getColumnIndex(Key_BP_MeasuredArm)));
                BloodPressureD.setDateTime(Long.parseLong(cursor.getString(cursor.getColumnIndex(Key_DateTime))));
                BloodPressureD.setNotes(cursor.getString(cursor.getColumnIndex(Key_Note)));
                BloodPressureD.setTags(cursor.getString(cursor.getColumnIndex(Key_Tag)));
                bloodpressures.add(BloodPressureD);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return bloodpressures;
    }

    /**
     * Newest first, with both unit columns copied into each ModelWeight.
     */
    public ArrayList<ModelWeight> getWeightDetails() {
        ArrayList<ModelWeight> weights = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + Weight_Table + " ORDER BY " + Key_DateTime + " DESC ", null);

        if (cursor.moveToFirst()) {
            do {
                ModelWeight WeightsD = new ModelWeight();
                WeightsD.setId(cursor.getInt(0));
                WeightsD.setWeightKg(cursor.getFloat(cursor.getColumnIndex(Key_WT_Weight_kg)));
                WeightsD.setWeightLb(cursor.getFloat(cursor.getColumnIndex(Key_WT_Weight_lb)));
                WeightsD.setDateTime(Long.parseLong(cursor.getString(cursor.getColumnIndex(Key_DateTime))));
                WeightsD.setNotes(cursor.getString(cursor.getColumnIndex(Key_Note)));
                WeightsD.setTags(cursor.getString(cursor.getColumnIndex(Key_Tag)));
                weights.add(WeightsD);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return weights;
    }

    /**
     * Same inclusive local-day window as the other report lists, oldest first.
     */
    public ArrayList<ModelWeight> getWeightReportList(long fromDate, long toDate) {
        String From_Date = AppConstants.getFormattedDate(fromDate, Constants.DATE_FORMAT_DATE_DB);
        String To_Date = AppConstants.getFormattedDate(toDate, Constants.DATE_FORMAT_DATE_DB);
        ArrayList<ModelWeight> weights = new ArrayList<>();
        StringBuilder query = new StringBuilder();
        query.append("SELECT * FROM " + Weight_Table);
        query.append(" where  date(`DateTime`/1000,'unixepoch','localtime')>= '" + From_Date + "' and date(`DateTime`/1000,'unixepoch','localtime')<= '" + To_Date + "' ORDER BY " + Key_DateTime + " ASC ");

        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(query.toString(), null);

        if (cursor.moveToFirst()) {
            do {
                ModelWeight modelWeight = new ModelWeight();
                modelWeight.setId(cursor.getInt(0));
                modelWeight.setWeightKg(cursor.getFloat(cursor.getColumnIndex(Key_WT_Weight_kg)));
                modelWeight.setWeightLb(cursor.getFloat(cursor.getColumnIndex(Key_WT_Weight_lb)));
                modelWeight.setDateTime(Long.parseLong(cursor.getString(cursor.getColumnIndex(Key_DateTime))));
                modelWeight.setNotes(cursor.getString(cursor.getColumnIndex(Key_Note)));
                modelWeight.setTags(cursor.getString(cursor.getColumnIndex(Key_Tag)));
                weights.add(modelWeight);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return weights;
    }


    /**
     * MeasurementType is read through Key_BS_Measured, whose text equals Key_AC_Measured. The
     * model gets no tags because A1c has no Tag column.
     */
    public ArrayList<ModelA1c> getA1cDetails() {
        ArrayList<ModelA1c> A1c_TableArray = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + A1c_TableName + " ORDER BY " + Key_DateTime + " DESC ", null);
        if (cursor.moveToFirst()) {
            do {
                ModelA1c A1c_TableModel = new ModelA1c();
                A1c_TableModel.setId(cursor.getInt(0));
                A1c_TableModel.setA1c(cursor.getFloat(cursor.getColumnIndex(Key_AC_A1C)));
                A1c_TableModel.setAvgsugconMgdl(cursor.getFloat(cursor.getColumnIndex(Key_AC_Avgsugcon_mgdl)));
                A1c_TableModel.setAvgsugconMmol(cursor.getFloat(cursor.getColumnIndex(Key_AC_Avgsugcon_mmol)));
                A1c_TableModel.setMeasurementType(cursor.getString(cursor.getColumnIndex(Key_BS_Measured)));
                A1c_TableModel.setDateTime(Long.parseLong(cursor.getString(cursor.getColumnIndex(Key_DateTime))));
                A1c_TableModel.setNotes(cursor.getString(cursor.getColumnIndex(Key_Note)));
                A1c_TableArray.add(A1c_TableModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return A1c_TableArray;
    }


    /**
     * Same window rules as the other report lists. The built query is logged at error level before
     * it runs.
     */
    public ArrayList<ModelA1c> getA1cReportList(long fromDate, long toDate) {
        String From_Date = AppConstants.getFormattedDate(fromDate, Constants.DATE_FORMAT_DATE_DB);
        String To_Date = AppConstants.getFormattedDate(toDate, Constants.DATE_FORMAT_DATE_DB);
        ArrayList<ModelA1c> A1c_TableArray = new ArrayList<>();
        StringBuilder query = new StringBuilder();
        query.append("SELECT * FROM " + A1c_TableName);
        query.append(" where " + " date(`DateTime`/1000,'unixepoch','localtime')>= '" + From_Date + "' and date(`DateTime`/1000,'unixepoch','localtime')<= '" + To_Date + "' ORDER BY " + Key_DateTime + " ASC ");

        Log.e("getA1cReportList", query.toString());
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(query.toString(), null);

        if (cursor.moveToFirst()) {
            do {
                ModelA1c tableModel = new ModelA1c();
                tableModel.setId(cursor.getInt(0));
                tableModel.setA1c(cursor.getFloat(cursor.getColumnIndex(Key_AC_A1C)));
                tableModel.setAvgsugconMgdl(cursor.getFloat(cursor.getColumnIndex(Key_AC_Avgsugcon_mgdl)));
                tableModel.setAvgsugconMmol(cursor.getFloat(cursor.getColumnIndex(Key_AC_Avgsugcon_mmol)));
                tableModel.setMeasurementType(cursor.getString(cursor.getColumnIndex(Key_BS_Measured)));
                tableModel.setDateTime(Long.parseLong(cursor.getString(cursor.getColumnIndex(Key_DateTime))));
                tableModel.setNotes(cursor.getString(cursor.getColumnIndex(Key_Note)));
                A1c_TableArray.add(tableModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return A1c_TableArray;
    }


    /**
     * Ordered by ID, which with AUTOINCREMENT is the order rows were added.
     */
    public ArrayList<ModelEstimate> getEstimateDetails() {
        ArrayList<ModelEstimate> Estimate_TableArray = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + Estimate_TableName + " ORDER BY " + Key_ID, null);

        if (cursor.moveToFirst()) {
            do {
                ModelEstimate estimateModel = new ModelEstimate();
                estimateModel.setId(cursor.getInt(0));
                // FoodGrams is read with getInt whatever storage class SQLite chose for it.
                estimateModel.setFoodGramsE(cursor.getInt(cursor.getColumnIndex(Key_ES_FoodGrams)));
                estimateModel.setFoodNameE(cursor.getString(cursor.getColumnIndex(Key_ES_FoodName)));
                Estimate_TableArray.add(estimateModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return Estimate_TableArray;
    }


    /**
     * Sorted by Name descending under SQLite's default byte comparison, so names starting with a
     * lowercase letter come before names starting with an uppercase one.
     */
    public ArrayList<ModelFood> getFoodDetails() {
        ArrayList<ModelFood> foodList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + Food_TableName + " ORDER BY " + Key_FD_Name + " DESC ", null);

        if (cursor.moveToFirst()) {
            do {
                ModelFood foodModel = new ModelFood();
                foodModel.setId(cursor.getInt(0));
                // Grams is stored as INTEGER but read as a float, so 150 comes back as 150.0.
                foodModel.setGrams(cursor.getFloat(cursor.getColumnIndex(Key_FD_Grams)));
                foodModel.setFoodName(cursor.getString(cursor.getColumnIndex(Key_FD_Name)));
                foodModel.setNonCabs(cursor.getInt(cursor.getColumnIndex(Key_FD_NonCarbs)));
                foodModel.setCabs(cursor.getInt(cursor.getColumnIndex(Key_FD_Carbs)));
                foodModel.setOtherCabs(cursor.getInt(cursor.getColumnIndex(Key_FD_OtherCarbs)));
                foodModel.setSugar(cursor.getInt(cursor.getColumnIndex(Key_FD_Sugar)));
                foodModel.setFiber(cursor.getInt(cursor.getColumnIndex(Key_FD_Fiber)));
                // As in the other readers, a NULL or non-numeric DateTime makes Long.parseLong
                // throw and aborts the whole list.
                foodModel.setDateTime(Long.parseLong(cursor.getString(cursor.getColumnIndex(Key_DateTime))));
                foodModel.setNotes(cursor.getString(cursor.getColumnIndex(Key_Note)));
                foodModel.setTags(cursor.getString(cursor.getColumnIndex(Key_Tag)));
                foodList.add(foodModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return foodList;
    }

    /**
     * The UPDATE has no where clause, so every row in databaseVersion takes the new number; if
     * there is no row, it changes nothing. SQL errors are printed and swallowed, so onUpgrade
     * carries on and Android still records the new version.
     */
    public void updatedatabaseversion(int version, SQLiteDatabase db) {
        try {
            String query = "UPDATE " + DATABASE_VERSION_TABLE + " SET " + DATABASE_VERSION_TABLE_NAME + " = " + version;
            db.execSQL(query);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}

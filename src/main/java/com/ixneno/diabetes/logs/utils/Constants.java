/*
 * Shared constants for the app: backup and report folder and file-name prefixes, date and time
 * patterns, the formatter objects built from them, request and permission codes, recycler click
 * types, and tab titles. The formatters are built once when the class loads. They read the pattern
 * strings at that moment, so the formatters and the pattern fields can drift apart if a pattern is
 * reassigned later.
 */
package com.ixneno.diabetes.logs.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class Constants {
    /**
     * Folder and file-name prefix for local database backups.
     */
    public static final String LOCAL_BACKUP_DIRECTORY = "BloodSugar";
    public static final String DB_BACKUP_FILE_NAME_PRE = "Backup";

    public static final String PATH_BG_MUSIC = "/Affirmation Background Music";

    /**
     * Folder and file-name prefix for generated reports.
     */
    public static final String REPORT_DIRECTORY = "DiabetesLogs";
    public static final String REPORT_FILE_NAME_PRE = "Report";

    /**
     * Upper- and lower-case forms of the meridiem markers, for matching time text written in
     * either case.
     */
    public static  final String TIME_FORMAT_AM = "AM";
    public static  final String TIME_FORMAT_PM = "PM";
    public static  final String TIME_FORMAT_am = "am";
    public static  final String TIME_FORMAT_pm = "pm";


    /**
     * These pattern fields are not final, but the formatters below copy their values during static
     * initialisation; a later assignment changes only code that reads the string directly.
     */
    public static String showDatePatternDDMMMMYYYY = "dd/MM/yyyy";
    public static String showDatePatternYYYMMDD = "yyyy/MM/dd";
    public static String showTimePattern = "hh:mm a ";
    public static String showTimePatternSeconds = "HH:mm:ss.SSS a";

    public static final DateFormat DATE_FORMAT_TIME= new SimpleDateFormat(showTimePattern);
    public static final DateFormat DATE_FORMAT_DATE_YYYYMMDD = new SimpleDateFormat(showDatePatternYYYMMDD);
    public static final DateFormat DATE_FORMAT_DATE_DDMMMMYYYY = new SimpleDateFormat(showDatePatternDDMMMMYYYY);


    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_TIME = new SimpleDateFormat(showTimePattern);
     /**
      * The pattern is joined from two fields into "dd/MM/yyyy,EEE - HH:mm:ss.SSS a", which gives
      * date, weekday name, 24-hour time with milliseconds, and a meridiem marker.
      */
     public static final SimpleDateFormat SIMPLE_DATE_FORMAT_DATE_TIME = new SimpleDateFormat(showDatePatternDDMMMMYYYY +",EEE - "+ showTimePatternSeconds);
    /**
     * "LLL" is the stand-alone short month name, followed by the day of the month.
     */
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_MONTH_DATE = new SimpleDateFormat("LLL dd");
    //File Date Format
    public static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");
    //file name date format
    public static final SimpleDateFormat FILE_DATE_FORMAT_NEW = new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss");
    public static final SimpleDateFormat FILE_DATE_FORMAT_EEE = new SimpleDateFormat("E, dd MMM yyyy hh:mm a");


    /**
     * With four-digit years, strings in yyyy-MM-dd form sort the same alphabetically as by date,
     * which suits values stored in the database.
     */
    public static final DateFormat DATE_FORMAT_DATE_DB= new SimpleDateFormat("yyyy-MM-dd");

    // Activity Results
    public static final int REQUEST_CODE_LIST = 1001;
    /**
     * Codes sent when an activity is started for a result; the returned code tells the caller
     * which request finished.
     */
    public static final int REQUEST_CODE_DETAIL = 1002;
    public static final int REQUEST_CODE_ADD_EDIT = 1003;

    // Activity Request Permissions
    public static final int REQUEST_PERM_FILE = 1051;
    public static final int REQUEST_PERM_AUDIO = 1052;

    /**
     * Codes for runtime permission requests and for the sign-in result.
     */
    public static final int REQUEST_PERM_BACKUPFILE = 1055;
    public static final int REQUEST_CODE_SIGN_IN = 1005 ;


    // Activity Pick
    public static final int REQUEST_PICK_IMAGE = 1101;
    public static final int REQUEST_PICK_AUDIO = 1102;



    // Recycler Actions
    public static final int CLICK_TYPE_ROW = 1;
    /**
     * Values that tell a click listener whether the whole row or a button inside it was tapped.
     */
    public static final int CLICK_TYPE_BTN = 2;

    // Calender Actions
    public static final int ADDED_FROM_STATES = 5023;


    //Search Tab
    public static final String Tab_Blood_Sugar = "Blood Sugar";
    /**
     * Tab titles for the searchable record types.
     */
    public static final String Tab_Blood_Pressure = "Blood Pressure";
    public static final String Tab_A1C = "A1C";
    public static final String Tab_Weight = "Weight";

    public static final String Tab_Statistics = "Statistics";
    public static final String Tab_Medication = "Medication";


}

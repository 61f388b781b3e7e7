/*
 * Holds shared label strings and request and status codes. Its static helpers format numbers to
 * two decimals and convert between blood glucose units, between A1C and estimated average glucose,
 * and between pounds and kilograms.
 */
package com.ixneno.diabetes.logs;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Utils {

    public static String AllRecords="All Records";
    public static String fasting="Fasting";
    public static String afterLunch="after Lunch";
    public static String beforeDinner="before Dinner ";
    public static String afterDinner="after Dinner";
    public static String beforeLunch="before Lunch";
    public static String afterSleep="after Sleep";
    public static String beforeSleep="before Sleep";
    public static String other="Other";
    public static String A1C="A1C";
    public static String eAG="eAG";
    public static String estimate="estimate";
    public static String grams="grams";
    public static String left="Left";
    public static String right="Right";
    public static String tablet="tablet";
    public static String mL="mL";
    public static String mg="mg";
    public static String unit="unit";
    public static String AveragePerWeek="Average Per Week";
    public static String AveragePerMonth="Average Per Month";
    public static String AveragePerDay="Average Per Day";


    public static String DispalyNumberFormat(float value) {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
        // Locale.US symbols force a dot separator whatever the device locale. The pattern drops
        // trailing zeros and keeps at most two decimals, so 3.456f gives "3.46" and 5f gives "5".
        return new DecimalFormat("######.##", symbols).format(value);
    }
    public static String DispalyNumberFormat1(float value) {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
        // The integer-part # signs do not limit the digit count; 12.5f gives "12.5".
        return new DecimalFormat("##########.##", symbols).format(value);
    }

    public static double converteAgToA1cMgdl(double eAG)//in Mgdl
    {
        // Inverse of convertA1cToeAgMgdl: 154.2 mg/dL gives (154.2 + 46.7) / 28.7 = 7.0.
        return (eAG + 46.7) / 28.7;
    }

    public static double converteAgToA1cMmol(double eAG)//in Mmol
    {
        // Expects eAG in mmol/L: 8.56 gives (8.56 + 2.59) / 1.59 ≈ 7.01.
        return (eAG + 2.59) / 1.59;
    }

    public static double convertA1cToeAgMgdl(double A1C)//in Mgdl
    {
        // A1C 7 gives 7 * 28.7 - 46.7 = 154.2 mg/dL.
        return A1C * 28.7 - 46.7;
    }

    public static double convertA1cToeAgMmol(double A1C)//in Mmol
    {
        // Divides the mg/dL result by the 18.018 glucose factor, so A1C 7 gives about 8.56 mmol/L.
        return (A1C * 28.7 - 46.7) / 18.018;
    }

    /**
     * Input is mg/dL: 180 -> 9.99 mmol/L.
     */
    public static double convertMgdlToMmol(double mgdl)
    {
        double x = 0;
        x = mgdl / 18.018;
        return x;
    }

    public static double convertMmolToMgdl(double mmol)
    {
        double x = 0;
        // Inverse of convertMgdlToMmol; 5.5 mmol/L gives about 99.1 mg/dL.
        x = mmol * 18.018;
        return x;
    }

    public static double convertLbToKg(double d)
    {
        double x = 0;
        // 0.45359237 is the exact number of kilograms per pound, so 10 lb gives 4.536 kg.
        x = d * 0.45359237;
        return x;
    }

    public static double convertKgToLb(double d)
    {
        double x = 0;
        x = d * 2.20462262;
        return x;
    }
    public static final int REQUEST_CODE_OPENING = 1005;
    public static final int REQUEST_CODE_CREATION = 1001;
    public static final int REQUEST_sign=1101;

    public static final int REQUEST_CODE_SIGN_IN = 465;
    public static final int localBackup = 0;
    public static final int driveBackup = 1;
    public static final int zip_status = 0;
    public static final int unzip_status = 1;
}

/*
 * Holds static helpers that schedule exact AlarmManager broadcasts to AlarmReceiver, plus a date
 * formatter and a brightness color filter. setreciveralarm clears the app's notifications and
 * schedules one alarm per stored reminder through setalarm. remind24 and remind3hour schedule
 * fixed-time alarms, and AlarmReceiver answers each by scheduling the other, so the one-shot
 * alarms recur daily. From Android 12 (API 31), every scheduling method silently sets nothing when
 * canScheduleExactAlarms returns false.
 */
package com.ixneno.diabetes.logs.receivers;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.util.Log;

import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.models.ModelReminder;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class Console {

    public static final String showTimePattern = "hh:mm:ss";
    public static final String showDatePattern = "dd-MMMM-yyyy";
    public static final String showTimePattern2 = "hh:mm:ss a";

    public static String getFormattedDate(long date, DateFormat format) {
        return format.format(new Date(date));
    }

    /**
     * Removes only notifications this app has posted; alarms already scheduled in AlarmManager
     * stay in place.
     */
    public static void cancelAlarm(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    @SuppressLint("ScheduleExactAlarm")
    public static void remind24(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        // The extra and the request code are both 111, so repeated calls update the same
        // PendingIntent instead of adding another alarm.
        intent.putExtra("remind", 111);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                111,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient here, so hour 24 rolls over to 00:00 of the next day. A call at
        // 15:30 Monday yields Tuesday 00:00, so the time is always in the future and needs no past
        // check.
        calendar.set(Calendar.HOUR_OF_DAY, 24);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Below API 31 exact alarms need no permission check; from API 31 the alarm is set only if
        // canScheduleExactAlarms is true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            Log.i("`ww", "onReceive: 33333!");
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        } else if (alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        }

    }

    @SuppressLint("ScheduleExactAlarm")
    public static void remind3hour(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("remind", 112);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                112,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        Calendar calendar = Calendar.getInstance();
        // Targets 7:00 today. If that moment has passed, for example on a call at 09:00, nothing
        // is scheduled; the midnight alarm sets it again for the next morning.
        calendar.set(Calendar.HOUR_OF_DAY, 7);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (System.currentTimeMillis() <= calendar.getTimeInMillis()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            } else if (alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }

        }
    }

    /**
     * Call order matters: setreciveralarm first clears notifications and re-arms each reminder,
     * then the two fixed daily alarms are set.
     */
    public static void setAllAlarm(Context context) {
        Console.setreciveralarm(context);
        Console.remind24(context);
        Console.remind3hour(context);
    }

    /**
     * A progress of 100 is neutral. Above 100 a white overlay is drawn over the content: 150 gives
     * alpha 255*50/100 = 127 (integer division). Below 100 a black layer is drawn: 40 gives alpha
     * 153. Progress from 0 to 200 keeps alpha within 0–255.
     */
    public static PorterDuffColorFilter setBrightness(int progress) {
        if (progress >= 100) {
            int value = 255 * (progress - 100) / 100;
            return new PorterDuffColorFilter(Color.argb(value, 255, 255, 255), PorterDuff.Mode.SRC_ATOP);
        } else {
            int value = 255 * (100 - progress) / 100;
            return new PorterDuffColorFilter(Color.argb(value, 0, 0, 0), PorterDuff.Mode.SRC_OVER);
        }
    }

    @SuppressLint("ScheduleExactAlarm")
    public static void setalarm(int id, long time, Context context, String notifyname) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("alarmRequestCode", id);
        intent.putExtra("alarmRequestGoalName", notifyname);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                id,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        Calendar timeCalendar = Calendar.getInstance();
        timeCalendar.setTimeInMillis(time);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, timeCalendar.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, timeCalendar.get(Calendar.MINUTE));
        // Zeroing seconds and milliseconds makes the alarm fire at the start of the minute, and it
        // lets a call during that minute still pass the check below.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Log.e("Millisecond_Time123", "MyID =" + System.currentTimeMillis() + "===>" + calendar.getTimeInMillis() + "==>" + calendar.getTime());
        if (System.currentTimeMillis() <= calendar.getTimeInMillis()) {
            Log.e("Millisecond_Time", "MyID =" + calendar.getTime() + "==>");
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            } else if (alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }
        }
    }

    public static void setreciveralarm(Context context) {
        // Clears shown notifications before re-arming, so reminder notifications already posted
        // disappear each time the reminders are rescheduled.
        Console.cancelAlarm(context);
        DatabaseBloodSugar databaseHelper = new DatabaseBloodSugar(context);
        ArrayList<ModelReminder> reminderList = databaseHelper.getReminderDetails();
        for (int i = 0; i < reminderList.size(); i++) {
            Log.e("setreciveralarm", reminderList.get(i).getId() + "===" + reminderList.get(i).getTime() + "===" + reminderList.get(i).getNotifyname());
            // Each stored reminder is handed to setalarm with its id, time and name, which
            // AlarmReceiver later reads back as alarmRequestCode and alarmRequestGoalName.
            Console.setalarm(reminderList.get(i).getId(), reminderList.get(i).getTime(), context, reminderList.get(i).getNotifyname());
        }
        databaseHelper.close();
    }

}

/*
 * Turns alarm broadcasts scheduled by Console into notifications and keeps the fixed daily alarms
 * going. A reminder alarm carries alarmRequestCode and alarmRequestGoalName; the goal name picks
 * the entry screen to open and the notification text. A daily alarm instead carries only "remind".
 * Its code defaults to 0, so it posts nothing. Value 111 (from remind24) schedules the 7:00 alarm
 * and re-arms every stored reminder, and 112 (from remind3hour) schedules the next midnight alarm.
 * Together these keep the one-shot alarms repeating each day.
 */
package com.ixneno.diabetes.logs.receivers;

import android.app.Notification;
import android.app.Notification.Builder;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.activities.CreateBloodPressure;
import com.ixneno.diabetes.logs.activities.CreateBloodSugarDetail;
import com.ixneno.diabetes.logs.activities.CreateMedicationDetail;
import com.ixneno.diabetes.logs.activities.CreateWeightDetail;
import com.ixneno.diabetes.logs.activities.Create_A1cDetail;
import com.ixneno.diabetes.logs.activities.MainActivity;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * The same id is used to create the channel and to build notifications on it, so both must
     * stay equal.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "com.ixneno.diabetes.logs";
    public static int MID = 1;
    /**
     * These fields are overwritten at the start of every onReceive, so no value carries over from
     * one broadcast to the next.
     */
    Builder mNotifyBuilder;
    int code = 0, remind = 0;
    String goal_name = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Missing extras give 0. That is the case for the daily remind alarms, so 0 means "no
        // reminder notification".
        code = intent.getIntExtra("alarmRequestCode", 0);
        remind = intent.getIntExtra("remind", 0);
        goal_name = intent.getStringExtra("alarmRequestGoalName");
        Log.e("BroadcastReceiver1", "Code=" + code);
        if (code != 0) {
            new DatabaseBloodSugar(context);
            Log.e("BroadcastReceiver", "Code=" + code + ", Title = " + goal_name);
            Intent screenIntent;
            String title;
            NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Matching ignores case, so "blood sugar" opens CreateBloodSugarDetail; any name not
            // listed opens MainActivity with the generic title.
            if (goal_name.equalsIgnoreCase("Blood Pressure")) {
                screenIntent = new Intent(context, CreateBloodPressure.class);
                title = "Its time to check Blood Pressure";
            } else if (goal_name.equalsIgnoreCase("Blood Sugar")) {
                screenIntent = new Intent(context, CreateBloodSugarDetail.class);
                title = "Its time to check Blood Sugar";
            } else if (goal_name.equalsIgnoreCase("Medication")) {
                screenIntent = new Intent(context, CreateMedicationDetail.class);
                title = "Its time to take Medication";
            } else if (goal_name.equalsIgnoreCase("Weight")) {
                screenIntent = new Intent(context, CreateWeightDetail.class);
                title = "Its time to check Weight";
            } else if (goal_name.equalsIgnoreCase("A1c")) {
                screenIntent = new Intent(context, Create_A1cDetail.class);
                title = "Its time to check A1c";
            } else {
                screenIntent = new Intent(context, MainActivity.class);
                title = "Blood Sugar Tracker";
            }

            // Passes the reminder id to the opened screen as "taskid".
            screenIntent.putExtra("taskid", code);
            screenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The request code is always 0. Two reminders that open the same activity therefore
            // share one PendingIntent, and FLAG_UPDATE_CURRENT makes the newer taskid replace the
            // older one.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, screenIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // Notification channels exist only from API 26. This channel uses IMPORTANCE_HIGH,
            // as the older branch asks for high priority and vibration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // Creating a channel whose id already exists keeps the existing channel, so
                // calling this on each alarm does not reset an importance the user has changed.
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "TaskCompleted", NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                mNotifyMgr.createNotificationChannel(notificationChannel);

                // The goal name becomes the title and the chosen sentence becomes the body text;
                // auto-cancel removes the notification once it is tapped.
                mNotifyBuilder = new Builder(context, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.drawable.notification_icon)
                        .setContentTitle(goal_name)
                        .setContentText(title)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
            } else {
                mNotifyBuilder = new Builder(context)
                        .setSmallIcon(R.drawable.notification_icon)
                        .setContentTitle(goal_name)
                        .setContentText(title)
                        .setContentIntent(pendingIntent)
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .setAutoCancel(true)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                ;

            }
            // Using the reminder id as the notification id means a reminder replaces only its own
            // earlier notification and leaves other reminders' notifications shown.
            mNotifyMgr.notify(code, mNotifyBuilder.build());
        }
        // 111 comes from the midnight alarm. Right after midnight, 7:00 is still ahead, so
        // remind3hour schedules it, and setreciveralarm re-arms every reminder for the new day.
        if (remind == 111) {
            Console.remind3hour(context);
            Console.setreciveralarm(context);
        }
        // 112 comes from the 7:00 alarm, which arms the next midnight alarm and so closes the
        // daily loop.
        if (remind == 112) {
            Console.remind24(context);
        }
    }
}

/*
 * Re-arms the app's alarms after a reboot, an app update or a clock change, but only when the
 * database holds at least one reminder. On boot it also re-registers each reminder through
 * setreciveralarm. The other two actions only reschedule the midnight and 7:00 alarms.
 */
package com.ixneno.diabetes.logs.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;

import java.util.ArrayList;

public class BootReceiver extends BroadcastReceiver {

    ArrayList reminderList;

    @Override
    public void onReceive(Context context, Intent intent) {
        reminderList = new DatabaseBloodSugar(context).getReminderDetails();
        // A null or empty reminder list, or a null intent, skips all scheduling.
        if (!(reminderList == null || intent == null || reminderList.size() <= 0)) {
            String action = intent.getAction();
            if (action != null && !action.isEmpty()) {
                switch (action) {
                    // Both cases fall through to the same code, so an update or a clock change
                    // reschedules only the two fixed alarms.
                    case Intent.ACTION_MY_PACKAGE_REPLACED:
                    case Intent.ACTION_TIME_CHANGED:
                        Console.remind24(context);
                        Console.remind3hour(context);
                        break;
                    case Intent.ACTION_BOOT_COMPLETED:
                        Console.setreciveralarm(context);
                        Console.remind24(context);
                        Console.remind3hour(context);
                        break;

                }
            }
        }
    }
}

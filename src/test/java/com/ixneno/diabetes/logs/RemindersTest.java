/*
 * Robolectric tests of daily reminders. They cover adding a blood sugar reminder through the
 * DailyReminder dialogs and deleting it from the list in the same visit. AlarmReceiver is called
 * directly to post a notification whose intent opens the editor. Other tests check the channel's
 * importance, BootReceiver rescheduling stored reminders, and Console.setBrightness's overlay
 * filters. Alarms are matched to reminders by the "alarmRequestCode" extra of their pending
 * intent, which carries the reminder's database id.
 */
package com.ixneno.diabetes.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.widget.Spinner;

import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ixneno.diabetes.logs.activities.CreateBloodSugarDetail;
import com.ixneno.diabetes.logs.activities.DailyReminder;
import com.ixneno.diabetes.logs.adapters.DailyReminderAdapter;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.models.ModelReminder;
import com.ixneno.diabetes.logs.receivers.AlarmReceiver;
import com.ixneno.diabetes.logs.receivers.BootReceiver;
import com.ixneno.diabetes.logs.receivers.Console;
import com.ixneno.diabetes.logs.utils.AdConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** Daily reminders, their notification, re-arming after boot. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final DatabaseBloodSugar db = new DatabaseBloodSugar(app);

    @Before
    public void setUp() {
        // Lets the code under test schedule exact alarms on SDK levels that check that permission.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        db.insertData_Event("Before breakfast", 1);
        // Two events are inserted so that position 1 of the reminder's spinner is "After
        // breakfast".
        db.insertData_Event("After breakfast", 1);
    }

    /** Today at 23:59, the time the tests' reminders go off. */
    private static long lateToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Seconds and milliseconds are zeroed so the value equals the trigger time that the 23:59
        // pick produces.
        return calendar.getTimeInMillis();
    }

    /** The alarm set for reminder id, asserted to go off at 23:59 today. */
    private void assertArmed(int id) {
        boolean found = false;
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            // Alarms for other reminders are skipped. Every match must fire at today's 23:59.
            if (shadowOf(alarm.operation).getSavedIntent().getIntExtra("alarmRequestCode", 0) == id) {
                assertEquals(lateToday(), alarm.getTriggerAtMs());
                found = true;
            }
        }
        // found fails the test when the reminder has no scheduled alarm at all.
        assertTrue(found);
    }

    @Test
    public void addArmAndDeleteReminder() throws Exception {
        DailyReminder screen = Robolectric.buildActivity(DailyReminder.class).setup().get();
        screen.findViewById(R.id.DR_addreminder).performClick();
        // The add dialog's blood sugar entry opens a second dialog for that reminder's details.
        ShadowDialog.getLatestDialog().findViewById(R.id.blood_sugar_main).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        ((Spinner) details.findViewById(R.id.bgspinner)).setSelection(1);
        details.findViewById(R.id.bgtime).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(23, 59);
        // Confirming the picker fills bgtime, which the save then uses as the trigger time.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        details.findViewById(R.id.bgsave).performClick();

        ModelReminder saved = db.getReminderDetails().get(0);
        // The reminder's kind and its event name are stored in separate columns.
        assertEquals("Blood Sugar", saved.getNotifyname());
        assertEquals("After breakfast", saved.getRemindername());
        assertArmed(saved.getId());

        // Deleted in the same visit: the row added to the list must carry the database id.
        RecyclerView list = screen.findViewById(R.id.recyclerViewreminder);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // The long press leaves its action mode in the adapter's public Amode field. Menu item 0
        // is delete, confirmed by the dialog's OK.
        ActionMode mode = ((DailyReminderAdapter) list.getAdapter()).Amode;
        mode.getMenu().performIdentifierAction(0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertEquals(0, db.getReminderDetails().size());
        // An empty adapter shows the list row was removed as well as the database row.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void alarmPostsNotificationOpeningEditor() {
        // The intent is built by hand, so the receiver runs without an alarm firing. Request code
        // 7 is read back as the notification id.
        new AlarmReceiver().onReceive(app, new Intent().putExtra("alarmRequestCode", 7).putExtra("alarmRequestGoalName", "Blood Sugar"));
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(7);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(CreateBloodSugarDetail.class.getName(), open.getComponent().getClassName());

        // Clearing the flag first shows that building the editor from the notification's intent
        // sets it.
        AdConstants.isAdShown = false;
        Robolectric.buildActivity(CreateBloodSugarDetail.class, open).setup();
        assertTrue(AdConstants.isAdShown);
    }

    @Test
    public void reminderChannelAlerts() {
        new AlarmReceiver().onReceive(app, new Intent().putExtra("alarmRequestCode", 7).putExtra("alarmRequestGoalName", "Weight"));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The receiver creates the channel, which must alert at IMPORTANCE_HIGH.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel(AlarmReceiver.NOTIFICATION_CHANNEL_ID).getImportance());
    }

    @Test
    public void brightnessOverlayGrowsAwayFrom100() {
        // 50 below 100 gives a black overlay at alpha 127 drawn SRC_OVER. 150 above 100 gives
        // white at alpha 127 drawn SRC_ATOP.
        assertEquals(new PorterDuffColorFilter(Color.argb(127, 0, 0, 0), PorterDuff.Mode.SRC_OVER), Console.setBrightness(50));
        assertEquals(new PorterDuffColorFilter(Color.argb(127, 255, 255, 255), PorterDuff.Mode.SRC_ATOP), Console.setBrightness(150));
    }

    @Test
    public void bootRearmsReminders() {
        // The insert returns the row id as a long. It is narrowed to match the int request code
        // extra.
        int id = (int) db.insertData_Reminder("Weight", lateToday(), 0, "", "");
        // Only the boot broadcast runs here, so the alarm found must come from the stored
        // reminder.
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertArmed(id);
    }
}

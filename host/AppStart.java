// The host: starts the app as Android does, under Robolectric. The manifest's launcher activity starts,
// the main looper runs its timers, and each activity that one starts is started in turn; the screen it
// ends on is printed. -Dclicks=id1,id2 taps those views (by id name) on the screens reached, in order.
// Google's https://www.googleapis.com URLs go to the Drive stand-in in stubs/ on this machine.
// Run: mvn -q test -Dtest=AppStart [-Dclicks=agreeAndContinue]
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        stubs.drive.DriveServer.start();
        Application app = ApplicationProvider.getApplicationContext();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Deque<String> clicks = new ArrayDeque<>();
        String wanted = System.getProperty("clicks", "");
        if (!wanted.isEmpty()) clicks.addAll(Arrays.asList(wanted.split(",")));
        Activity activity = null;
        while (true) {
            if (next != null && next.getComponent() == null) {
                System.out.println("Opens: " + next);
            } else if (next != null) {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                System.out.println("Started: " + activity.getClass().getSimpleName());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
            next = shadowOf(app).getNextStartedActivity();
            if (next != null) continue;
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
            if (clicks.isEmpty()) break;
            String id = clicks.poll();
            System.out.println("Tap: " + id);
            activity.findViewById(app.getResources().getIdentifier(id, "id", app.getPackageName())).performClick();
            next = shadowOf(app).getNextStartedActivity();
        }
    }

    // The texts a user sees on the screen, in order.
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}

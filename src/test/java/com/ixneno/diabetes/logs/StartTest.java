/*
 * Robolectric tests for the first-run path and two helpers used at startup. The splash leads to
 * the disclosure screen after a delay, and agreeing there saves the terms flag and opens the home
 * screen. The first home start seeds events, tabs and unit flags. BackPressedAd must run the given
 * action at once and count one ad, and a push message must leave its ad fields as JSON in the
 * "AppPref" preferences.
 */
package com.ixneno.diabetes.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.ixneno.diabetes.logs.activities.BloodDisclosure;
import com.ixneno.diabetes.logs.activities.MainActivity;
import com.ixneno.diabetes.logs.activities.Splash_Activity;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.utils.AdConstants;
import com.ixneno.diabetes.logs.utils.AppPref;
import com.ixneno.diabetes.logs.utils.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Splash, terms, first home start, ad after an action, push ad settings. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Returns the class name of the next started activity and consumes that intent. It fails with
     * a NullPointerException when nothing was started, so callers use it only where a start is
     * expected.
     */
    private String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    @Test
    public void splashFirstRunOpensDisclosure() {
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // Moves the main looper clock 13 seconds ahead, so the splash's delayed work has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertEquals(BloodDisclosure.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backOnSplashOpensNothing() {
        ActivityController<Splash_Activity> controller = Robolectric.buildActivity(Splash_Activity.class).setup();
        // Back is pressed and the activity destroyed before the delay ends. Once the clock passes
        // that delay, no activity may have been started.
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void agreeSavesFlagAndOpensMain() {
        BloodDisclosure disclosure = Robolectric.buildActivity(BloodDisclosure.class).setup().get();
        disclosure.findViewById(R.id.agreeAndContinue).performClick();
        assertTrue(AppPref.IsTermsAccept(app));
        assertEquals(MainActivity.class.getName(), next(disclosure));
        assertTrue(disclosure.isFinishing());
    }

    @Test
    public void mainFirstStartSeeds() {
        // A first start on empty storage seeds 10 events and 6 tabs, sets the first-launch flag
        // and turns both unit flags on.
        Robolectric.buildActivity(MainActivity.class).setup();
        DatabaseBloodSugar db = new DatabaseBloodSugar(app);
        assertEquals(10, db.getEventDetails().size());
        assertEquals(6, db.getTabDetails().size());
        assertTrue(AppPref.isFirstLaunch(app));
        assertTrue(AppPref.isStandard_calculation(app) && AppPref.isKglb_calculation(app));
    }

    @Test
    public void backPressedAdRunsAction() {
        // A one-element array lets the lambda record that it ran. The counter is read first so the
        // check below does not depend on earlier tests.
        boolean[] ran = {false};
        int shown = AdConstants.adShown;
        // The activity is only built, not set up, so the helper must work without a created
        // screen. The action has to run before the call returns.
        MainActivity.BackPressedAd(Robolectric.buildActivity(Activity.class).get(), () -> ran[0] = true);
        assertTrue(ran[0]);
        assertEquals(shown + 1, AdConstants.adShown);
    }

    @Test
    public void pushStoresAdStructure() {
        // A data message carrying a type and two ad fields. After it is handled, both pairs must
        // appear in the JSON stored under "AdStructure".
        RemoteMessage message = new RemoteMessage.Builder("app").addData("type", "111")
                .addData("interstitial", "full-id").addData("ad_type", "admob").build();
        new MyFirebaseMessagingService().onMessageReceived(message);
        String json = app.getSharedPreferences("AppPref", Context.MODE_PRIVATE).getString("AdStructure", "");
        assertTrue(json, json.contains("\"interstitial\":\"full-id\"") && json.contains("\"ad_type\":\"admob\""));
    }
}

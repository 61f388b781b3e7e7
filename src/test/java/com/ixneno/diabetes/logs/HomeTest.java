/*
 * Robolectric tests of MainActivity. setUp builds a fresh activity for each test and idles the
 * main looper so work posted at start-up runs. Each test then clicks home cards or toolbar menu
 * items and checks the next started intent, or the latest dialog and toast, through Robolectric's
 * shadows. The find helper walks the rating dialog's view tree by type and text rather than by id.
 * The back-press test sets the static Splash_Activity.isRated directly, so that value is shared
 * with other code in the same process.
 */
package com.ixneno.diabetes.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.test.core.app.ApplicationProvider;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.ixneno.diabetes.logs.activities.A1cActivity;
import com.ixneno.diabetes.logs.activities.BloodDisclosure;
import com.ixneno.diabetes.logs.activities.BloodSugarActivity;
import com.ixneno.diabetes.logs.activities.Blood_Pressure_Activity;
import com.ixneno.diabetes.logs.activities.Chart_StatisticsActivity;
import com.ixneno.diabetes.logs.activities.MainActivity;
import com.ixneno.diabetes.logs.activities.MedicationActivity;
import com.ixneno.diabetes.logs.activities.ProVersionActivity;
import com.ixneno.diabetes.logs.activities.Settings;
import com.ixneno.diabetes.logs.activities.Splash_Activity;
import com.ixneno.diabetes.logs.activities.WeightActivity;
import com.ixneno.diabetes.logs.activities.report.ReportActivity;
import com.ixneno.diabetes.logs.utils.AppPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home cards, the home menu, the rating and feedback dialog, the back press prompt. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * This is the context whose preferences MainActivity writes to, so AppPref reads here see its
     * changes.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    private MainActivity main;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work the activity posted during setup before any test clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent next() {
        // Takes the next intent off the shadow's queue, so each call returns a later start and
        // assertions must read intents in the order they were started.
        return shadowOf(main).getNextStartedActivity();
    }

    private void menu(int id) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // Checks visibility first, so a hidden item fails here instead of being triggered anyway.
        assertTrue(toolbar.getMenu().findItem(id).isVisible());
        toolbar.getMenu().performIdentifierAction(id, 0);
    }

    /** The first view under root of the given type whose text (when given) matches. */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        // Searches depth-first, root before children, so the first match in layout order wins.
        // Pass text only for TextView types such as Button, because a text match casts the view to
        // TextView.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString())))
            return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void cardsOpenTheirScreens() {
        int[] cards = {R.id.statistics, R.id.blood_sugar, R.id.medication, R.id.blood_pressure, R.id.weight, R.id.a1c};
        Class<?>[] screens = {Chart_StatisticsActivity.class, BloodSugarActivity.class, MedicationActivity.class,
                Blood_Pressure_Activity.class, WeightActivity.class, A1cActivity.class};
        // cards and screens are parallel arrays: the card at index i must open the screen at index
        // i.
        for (int i = 0; i < cards.length; i++) {
            main.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), next().getComponent().getClassName());
        }
    }

    @Test
    public void menuOpensScreensAndIntents() {
        int[] items = {R.id.pdf_report, R.id.proversion, R.id.settings};
        Class<?>[] screens = {ReportActivity.class, ProVersionActivity.class, Settings.class};
        for (int i = 0; i < items.length; i++) {
            menu(items[i]);
            assertEquals(screens[i].getName(), next().getComponent().getClassName());
        }
        menu(R.id.share);
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT. Its text must end with
        // id= followed by the package name.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + app.getPackageName()));
        menu(R.id.privacy_policy);
        // The privacy and terms items must open intents whose data string equals BloodDisclosure's
        // URI strings exactly.
        assertEquals(BloodDisclosure.strPrivacyUri, next().getDataString());
        menu(R.id.termsOfService);
        assertEquals(BloodDisclosure.strTermsUri, next().getDataString());
        menu(R.id.rate);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void lowRatingEmailsFeedbackThenRateSaysSubmitted() {
        menu(R.id.rate);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // The test relies on a rating of 2 being low enough to show the dialog's feedback form,
        // with an EditText and a Submit button.
        find(root, RatingBar.class, null).setRating(2);
        find(root, EditText.class, null).setText("More charts");
        find(root, Button.class, "Submit").performClick();
        assertFalse(dialog.isShowing());
        Intent email = next();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The mail app is picked through a selector holding a bare mailto: URI, while the message
        // travels in EXTRA_TEXT.
        assertEquals("mailto:", email.getSelector().getDataString());
        // The typed feedback must come first, followed by a newline.
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).startsWith("More charts\n"));
        assertTrue(AppPref.getIsRateUsAction(app));

        menu(R.id.rate);
        // Once a rating action is saved, rate shows a toast instead of a new dialog, so the latest
        // dialog is still the first one.
        assertEquals("Already Submitted", ShadowToast.getTextOfLatestToast());
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backAsksForRatingOnce() {
        // isRated is a process-wide static, so the test sets it explicitly instead of relying on
        // its starting value.
        Splash_Activity.isRated = false;
        main.getOnBackPressedDispatcher().onBackPressed();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first instanceof RatingDialog);
        // The first back press must show the dialog rather than finish the activity.
        assertFalse(main.isFinishing());
        first.dismiss();

        // After a saved record (isRated) with no rating given yet, back asks once more.
        Splash_Activity.isRated = true;
        main.getOnBackPressedDispatcher().onBackPressed();
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        assertFalse(main.isFinishing());

        // The second rating dialog is still showing. This press must finish the activity instead
        // of asking again.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }
}

/*
 * Runs the home screen of a blood sugar log. It binds six cards to their tracking screens, loads a
 * native ad into a card and preloads a full-screen ad that other screens can show. On first launch
 * it seeds default events and tabs into the database, and it schedules reminders and requests
 * notification and exact-alarm permissions. The full-screen ad lives in static fields that are
 * shared by BackPressedAd, BackScreen and LoadAd's callbacks. A rating dialog is shown before the
 * back press finishes the screen. That flow depends on AppPref flags, the "shownever" preference
 * and Splash_Activity.isRated.
 */
package com.ixneno.diabetes.logs.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.activities.report.ReportActivity;
import com.ixneno.diabetes.logs.adapters.TabAdapter;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.interfaces.EditRecordDialogListner;
import com.ixneno.diabetes.logs.models.ModelTab;
import com.ixneno.diabetes.logs.receivers.Console;
import com.ixneno.diabetes.logs.utils.AdConstants;
import com.ixneno.diabetes.logs.utils.AfterAdActionListener;
import com.ixneno.diabetes.logs.utils.AppConstants;
import com.ixneno.diabetes.logs.utils.AppPref;
import com.ixneno.diabetes.logs.utils.BetterActivityResult;
import com.ixneno.diabetes.logs.utils.MyApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the tab listener and as the EasyPermissions callback target, so permission results
 * requested here come back to onPermissionsGranted and onPermissionsDenied.
 */
public class MainActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener, EasyPermissions.PermissionCallbacks {

    /**
     * Static so any screen can show it through BackPressedAd. It is null until a load succeeds,
     * after a load fails, and as soon as the ad has been shown.
     */
    public static InterstitialAd admob_interstitial;
    /**
     * playStoreUrl stays empty until onCreate fills it, and both rating dialogs pass it to the
     * store button.
     */
    public static String playStoreUrl = "", title = "Support us by giving rate and your precious review !!\nIt will take few seconds only.";
    /**
     * Only read and reset in onResume.
     */
    public static boolean tabchanged = false;
    /**
     * The action to run after the full-screen ad closes or is skipped; each BackPressedAd call
     * replaces it.
     */
    static AfterAdActionListener mAfterAdActionListener;
    /**
     * Set in onCreate; the rating dialogs' feedback forms use it as the activity that launches the
     * feedback email.
     */
    static Activity mainActivity;
    static Context maincontext;
    /**
     * Replaced by the database's tab rows in set() and setupViewPager.
     */
    ArrayList<ModelTab> TBList = new ArrayList<>();
    /**
     * Created while the object is being built, so it already exists when the settings menu item
     * launches through it.
     */
    public BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    DatabaseBloodSugar BloodSugarDB;
    Toolbar toolbar;
    Context context;
    CardView cardNative;
    View relShimmer;
    FrameLayout flAdPlaceHolder;
    NativeAd nativeAd;
    LinearLayout statistics, blood_sugar,medication, blood_pressure, weight,a1c;
    private ViewPager viewPager;

    /**
     * Shows the full-screen ad on every other call, counted by adShown. With adShown 0 and an ad
     * loaded, the ad shows and adShown becomes 1. The next call sees an odd count, skips the ad,
     * runs the pending action at once and sets adShown to 2. When the ad does show, the action
     * runs later from onAdDismissedFullScreenContent.
     */
    public static void BackPressedAd(Activity activity, AfterAdActionListener afterAdActionListener) {
        mAfterAdActionListener = afterAdActionListener;
        if (admob_interstitial != null && AdConstants.adShown % 2 == 0) {
            try {
                admob_interstitial.show(activity);

            } catch (Exception e) {
                // If show throws, the pending action runs now so the caller is not left waiting.
                BackScreen();
            }
            // Both counters grow even when show threw; adCount is what BackScreen compares with
            // adLimit.
            AdConstants.adCount++;
            AdConstants.adShown++;
        } else {
            // An odd turn or a missing ad still counts as a turn, so the next call may show one.
            AdConstants.adShown++;
            BackScreen();
        }
    }

    /**
     * Runs the stored action, then starts a new load only while adCount is under adLimit and no ad
     * is held. This caps how many full-screen ads the app loads.
     */
    public static void BackScreen() {
        if (mAfterAdActionListener != null) {
            mAfterAdActionListener.afterAdAction();
        }
        if (AdConstants.adCount < AdConstants.adLimit && admob_interstitial == null) {
            LoadAd();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_homeactivity);
        // Kept both as a field and as statics because the static ad and rating code cannot reach
        // the instance.
        context = this;
        maincontext = this;
        mainActivity = this;
        try {


            // Builds the store link from the running package name, so it follows the installed
            // package.
            playStoreUrl = "https://play.google.com/store/apps/details?id=" + getPackageName();

            BloodSugarDB = new DatabaseBloodSugar(this);

            toolbar = findViewById(R.id.toolbar);
            cardNative = findViewById(R.id.cardNative);
            flAdPlaceHolder = findViewById(R.id.flAdPlaceHolder);
            relShimmer = findViewById(R.id.shimmerLayout);


            setSupportActionBar(toolbar);
            // Preloads the full-screen ad early so it is ready for the first BackPressedAd; LoadAd
            // and refreshAd both stop early for ad-free users.
            LoadAd();


            refreshAd();


            // isFirstLaunch stays false until seeding is done. insertDefaultDataDB catches its own
            // exceptions, so the flag is set to true even if some inserts fail.
            if (!AppPref.isFirstLaunch(context)) {
                insertDefaultDataDB();
                AppPref.setFirstLaunch(context, true);
            }


            // Reminders are scheduled on every creation of this screen, not only on first launch.
            Console.remind3hour(context);
            Console.remind24(context);


        } catch (Exception e) {
            // Any failure above skips the remaining steps of the block, but set() below still
            // runs.
            e.printStackTrace();

        }

        set();

        // Above S_V2 means API 33 or newer, where POST_NOTIFICATIONS must be granted at runtime.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            CheckNotificationPermission();
        }

        //back press using new api
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {


                // The first back press shows the rating dialog and does not finish. Later presses
                // show the second dialog only if no rating action was recorded and
                // Splash_Activity.isRated is set. Every other press closes the screen.
                if (!AppPref.getIsRateUsShown(context)) {
                    // Cleared in both dialog branches so one isRated flag triggers at most one
                    // dialog.
                    Splash_Activity.isRated = false;
                    AppPref.setIsRateUsShown(context, true);

                    showDialog();
                } else if (!AppPref.getIsRateUsAction(context) && Splash_Activity.isRated) {
                    Splash_Activity.isRated = false;
                    showDialogAction(context);
                } else {
                    finish();
                }


            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {// Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_main, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Destroying the native ad frees its resources; nulling it keeps a late load callback from
        // touching it.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {// Handle action bar item clicks here. The action bar will
        //automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml

        switch (item.getItemId()) {

            case R.id.pdf_report:
                // CLEAR_TOP reuses an existing report screen in this task instead of stacking a
                // second one.
                startActivity(new Intent(this, ReportActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;

            case R.id.share:
                share();
                break;


            case R.id.rate:
                showDialog();
                break;

            case R.id.privacy_policy:
                // Privacy and terms links both go through uriparse, which falls back when no app
                // can open them.
                uriparse(BloodDisclosure.strPrivacyUri);
                break;

            case R.id.termsOfService:
                uriparse(BloodDisclosure.strTermsUri);
                break;

            case R.id.proversion:
                startActivity(new Intent(this, ProVersionActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
            case R.id.settings:

                Intent intent = new Intent(context, Settings.class);

                // Settings goes through activityLauncher rather than startActivity so it can
                // return a result.
                activityLauncher.launch(intent);

                break;

            default:

                break;
        }

        // The superclass result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Note: Consider using EasyPermissions.somePermissionPermanentlyDenied() instead
        if (!EasyPermissions.hasPermissions(this, "android.permission.POST_NOTIFICATIONS")) {
            // Sends the user to system settings when notifications are still not allowed after the
            // request.
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions matches the results to request code 100 and calls onPermissionsGranted
        // or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {

        // Clears the flag another screen may have set.
        if (tabchanged) {
            tabchanged = false;
        }

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // Above TIRAMISU means API 34 or newer. All alarms are re-armed on each resume once exact
        // alarms are allowed, for example after the user returns from the settings page.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU && alarmManager.canScheduleExactAlarms()) {
            Console.setAllAlarm(context);
        }
        super.onResume();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // The tab position is used directly as the page index.
        viewPager.setCurrentItem(tab.getPosition());

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Only on API 34 or newer and only while exact alarms are blocked. A positive answer opens the
     * system page for this app; a negative answer does nothing.
     */
    void openAlarmPermissionDialog() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU && !((AlarmManager) getSystemService(Context.ALARM_SERVICE)).canScheduleExactAlarms()) {
            AppConstants.openPermissionDialog(context, new EditRecordDialogListner() {
                @Override
                public void setNegetiveClick() {

                }

                @Override
                public void setPositiveClick() {

                    setExactAlarmPermission();
                }
            });
        }

    }

    /**
     * Reloads the tab rows and connects each home card to its screen. Each tap starts a new
     * activity on top of this one.
     */
    void set() {

        // The null check guards the clear; the list is then replaced by a fresh query result.
        if (TBList != null) {
            TBList.clear();
        }

        TBList = BloodSugarDB.getTabDetails();

        statistics = findViewById(R.id.statistics);
        blood_sugar = findViewById(R.id.blood_sugar);
        medication = findViewById(R.id.medication);
        blood_pressure = findViewById(R.id.blood_pressure);
        weight = findViewById(R.id.weight);
        a1c = findViewById(R.id.a1c);

        statistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, Chart_StatisticsActivity.class);
                startActivity(i);

            }
        });

        blood_sugar.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View view) {
                                               Intent i = new Intent(MainActivity.this, BloodSugarActivity.class);
                                               startActivity(i);

                                           }
                                       }
        );
        medication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, MedicationActivity.class);
                startActivity(i);

            }
        });

        blood_pressure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, Blood_Pressure_Activity.class);
                startActivity(i);

            }
        });

        weight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, WeightActivity.class);
                startActivity(i);

            }
        });

        a1c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, A1cActivity.class);
                startActivity(i);

            }
        });

    }

    void setExactAlarmPermission() {
        // The package URI makes the settings screen open on this app's exact-alarm switch rather
        // than a general list.
        Intent activityIntent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
        activityIntent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(activityIntent);

    }

    /**
     * Request code 100 must match the check in onPermissionsGranted, or the alarm dialog would not
     * follow the grant.
     */
    private void CheckNotificationPermission() {

        if (!EasyPermissions.hasPermissions(this,
                "android.permission.POST_NOTIFICATIONS")) {
            EasyPermissions.requestPermissions(
                    this,
                    "Allow " + getString(R.string.app_name) + " to send you notifications?",
                    100,
                    "android.permission.POST_NOTIFICATIONS");
        } else {

            // If notifications are already allowed, the flow moves straight on to the exact-alarm
            // check.
            openAlarmPermissionDialog();
        }

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only the notification request leads on to the exact-alarm prompt.
        if (requestCode == 100) {
            openAlarmPermissionDialog();
        }
    }


    /**
     * Shares a fixed description plus the store link built from the package name through a
     * chooser. Any failure is logged and otherwise ignored.
     */
    public void share() {
        try {

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "Blood Sugar Log – Diabetes Tracker" + "\n" + "Easy to track your logs of Diabetes, Blood pressure, Weight and Medication"
                    + "\n" + "- Shows graph/ Statistics of your blood sugar fluctuations with filters time filter" +
                    "\n" + "- Flexible notification will remind you daily to enter value of your blood sugar and other events"
                    + "\n\n" +
                    "https://play.google.com/store/apps/details?id=" + getPackageName();
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share via"));
        } catch (Exception e) {
            Log.d("", e.toString());
        }
    }

    public void uriparse(String uriString) {

        Uri uri = Uri.parse(uriString);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The page opens in its own task and is kept out of history, so pressing back from it
        // returns here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);

        } catch (ActivityNotFoundException exception) {

            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
            startActivity(intent);
        }

    }

    /**
     * Composes a feedback email with the user's text, followed by the device maker, model and
     * Android release. The mailto selector limits the chooser to email apps, while the real intent
     * carries the recipient, subject and body. Any failure is logged only.
     */
    public static void EmailUs(Activity activity, String text) {
        try {

            String deviceModel = Build.MODEL;
            String deviceBrand = Build.MANUFACTURER;

            Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
            selectorIntent.setData(Uri.parse("mailto:"));

            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Your Suggestion - Blood Sugar Log – Diabetes Tracker" + " (" + activity.getPackageName() + ")");
            emailIntent.putExtra(Intent.EXTRA_TEXT, text + "\n\nDevice Manufacturer : " + deviceBrand + "\nDevice Model : " + deviceModel + "\nAndroid Version : " + Build.VERSION.RELEASE + "\nApp Version : 1.19");
            // Without the selector, ACTION_SENDTO with no data could match no app or non-email
            // apps.
            emailIntent.setSelector(selectorIntent);
            activity.startActivity(emailIntent);
        } catch (Exception e) {
            Log.d("", e.toString());
        }
    }

    /**
     * Static so BackScreen can reload from any screen. It loads with the application context, so
     * the request does not hold on to this activity. The callback built below feeds every close or
     * failure back into BackScreen.
     */
    public static void LoadAd() {
        try {

            if (AppPref.getIsAdfree())
                return;
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Dismissal runs the stored after-ad action and may start the next load.
                    BackScreen();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A failed show still runs the pending action, so the user's navigation goes
                    // on.
                    BackScreen();
                    admob_interstitial = null;
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // The reference is cleared as soon as the ad is on screen, so it is not shown
                    // twice. The later dismissal then finds it null and may load a fresh one.
                    admob_interstitial = null;
                }
            };


            AdRequest request = new AdRequest.Builder()
                    .build();
            InterstitialAd.load(MyApplication.getAppContext(), AdConstants.AD_Full, request,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            // The callback is attached when the ad arrives, because a show before
                            // this point is impossible while the field is still null.
                            admob_interstitial = interstitialAd;


                            admob_interstitial.setFullScreenContentCallback(fullScreenContentCallback);

                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Handle the error
                            admob_interstitial = null;
                        }
                    });


        } catch (Exception e) {

            e.printStackTrace();
        }
    }


    /**
     * Seeds ten default events and six home tabs, then turns on two calculation preferences. The
     * first six events get flag 1 and the last four get 0. All inserts share one try block, so an
     * exception stops the inserts that follow it.
     */
    private void insertDefaultDataDB() {

        try {

            BloodSugarDB.insertData_Event("Before breakfast", 1);
            BloodSugarDB.insertData_Event("After breakfast", 1);
            BloodSugarDB.insertData_Event("Before lunch", 1);
            BloodSugarDB.insertData_Event("After lunch", 1);
            BloodSugarDB.insertData_Event("Before dinner", 1);
            BloodSugarDB.insertData_Event("After dinner", 1);
            BloodSugarDB.insertData_Event("Before sleep", 0);
            BloodSugarDB.insertData_Event("After sleep", 0);
            BloodSugarDB.insertData_Event("Fasting", 0);
            BloodSugarDB.insertData_Event("Other", 0);

            // Tab order matters: setupTabIcons picks each icon by position, so position 0 is
            // Statistics through position 5, A1C.
            BloodSugarDB.insertData_Tab("Statistics", 1, R.drawable.ic_action_st);
            BloodSugarDB.insertData_Tab("Blood Sugar", 1, R.drawable.ic_action_bs_1);
            BloodSugarDB.insertData_Tab("Medication", 1, R.drawable.ic_action_md_1);
            BloodSugarDB.insertData_Tab("Blood Pressure", 1, R.drawable.ic_action_bp_1);
            BloodSugarDB.insertData_Tab("Weight", 1, R.drawable.ic_action_wt_1);
            BloodSugarDB.insertData_Tab("A1C", 1, R.drawable.ic_action_ac_1);

            AppPref.setKglb_calculation(context, true);
            AppPref.setStandard_calculation(context, true);



        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    /**
     * Ad-free users get the whole card hidden at once. Otherwise it loads one native ad with video
     * muted at start, places it in the placeholder and hides the shimmer. On failure the card is
     * hidden.
     */
    private  void refreshAd() {
        try {


            if (AppPref.getIsAdfree()) {
                cardNative.setVisibility(View.GONE);
                return;
            }

            AdLoader.Builder builder = new AdLoader.Builder(this, AdConstants.AD_Native);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

                @Override
                public void onNativeAdLoaded(NativeAd nativeAd1) {

                    // An ad that arrives after the screen has closed is destroyed at once.
                    if (isDestroyed()) {
                        nativeAd1.destroy();
                        return;
                    }
                    // A newer ad replaces the older one, which is destroyed first so only one
                    // stays alive.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAd = nativeAd1;


                    if (nativeAd != null) {

                        try {
                            // The inflated view is filled by AdConstants.populateMedium before it
                            // is shown, so the ad never appears empty.
                            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium_new, null);
                            AdConstants.populateMedium(nativeAd, adView);
                            relShimmer.setVisibility(View.GONE);
                            // Clearing first keeps only one ad view in the placeholder if a second
                            // ad arrives.
                            flAdPlaceHolder.removeAllViews();
                            flAdPlaceHolder.addView(adView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            });
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();

            builder.withNativeAdOptions(adOptions);


            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {

                    // Hiding the whole card also hides the shimmer, so a failed load leaves no
                    // loading placeholder behind.
                    cardNative.setVisibility(View.GONE);
                }
            }).build();


            adLoader.loadAd(new AdRequest.Builder().build());


        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * For each enabled tab row, inflates a label with the tab's name and an icon chosen by
     * position. For example, an enabled row at index 3 gets the blood pressure icon. Rows with
     * status other than 1 are skipped, and positions past 5 get no icon.
     */
    private void setupTabIcons() {
        for (int i = 0; i < TBList.size(); i++) {

            if ((TBList.get(i).getTabStatus() == 1)) {

                TextView tabOne = LayoutInflater.from(this).inflate(R.layout.customtablayout, null).findViewById(R.id.tabContent);
                tabOne.setText(TBList.get(i).getTabName());


                if ((i == 0) && (TBList.get(i).getTabStatus() == 1)) {

                    tabOne.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_st, 0, 0, 0);
                } else if ((i == 1) && (TBList.get(i).getTabStatus() == 1)) {

                    tabOne.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_bs_1, 0, 0, 0);
                } else if ((i == 2) && (TBList.get(i).getTabStatus() == 1)) {

                    tabOne.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_md_1, 0, 0, 0);
                }  else if ((i == 3) && (TBList.get(i).getTabStatus() == 1)) {

                    tabOne.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_bp_1, 0, 0, 0);
                } else if ((i == 4) && (TBList.get(i).getTabStatus() == 1)) {

                    tabOne.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_wt_1, 0, 0, 0);
                } else if ((i == 5) && (TBList.get(i).getTabStatus() == 1)) {
                    tabOne.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_ac_1, 0, 0, 0);
                }


            }
        }

    }

    /**
     * Reloads the tab rows and sets the page cache to the row count, so with six tabs all six
     * pages stay in memory.
     */
    private void setupViewPager(ViewPager viewPager) {

        TabAdapter adapter = new TabAdapter(getSupportFragmentManager());
        adapter.clearFragment();


        if (TBList != null) {
            TBList.clear();
        }

        TBList = BloodSugarDB.getTabDetails();

        for (int i = 0; i < TBList.size(); i++) {

            if ((i == 0) && (TBList.get(i).getTabStatus() == 1)) {

            } else if ((i == 1) && (TBList.get(i).getTabStatus() == 1)) {

            } else if ((i == 2) && (TBList.get(i).getTabStatus() == 1)) {

            }  else if ((i == 3) && (TBList.get(i).getTabStatus() == 1)) {

            } else if ((i == 4) && (TBList.get(i).getTabStatus() == 1)) {

            } else if ((i == 5) && (TBList.get(i).getTabStatus() == 1)) {

            }


            // The limit equals the tab count, so swiping never destroys and rebuilds a page.
            viewPager.setOffscreenPageLimit(TBList.size());
            viewPager.setAdapter(adapter);

        }
    }

    /**
     * Builds the rating dialog with threshold 4, which decides whether a rating leads to the store
     * or to the feedback form. Any rating records the rate-us action. A submitted form emails the
     * feedback and sets "shownever", after which this method only shows a toast.
     */
    @SuppressLint("CommitPrefEdits")
    private void showDialog() {

        // The same preference file and "shownever" key are used by showDialogAction, so a
        // submission in either dialog is seen by both.
        final SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("com.ixneno.diabetes.logs", Context.MODE_PRIVATE);

        final RatingDialog ratingDialog = new RatingDialog.Builder(this)
                .session(1)
                .threshold(4)
                .title(title)
                .titleTextColor(2131099687)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.colorPrimary)
                .feedbackTextColor(2131099687)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.ratingBarColor)
                .ratingBarBackgroundColor(R.color.ratingBarBackgroundColor)
                .playstoreUrl(playStoreUrl)
                .onRatingChanged(new RatingDialog.Builder.RatingDialogListener() {
                    @Override
                    public void onRatingSelected(float rating, boolean thresholdCleared) {

                        // Recording the action here stops the back handler from offering the
                        // second dialog.
                        AppPref.setIsRateUsAction(context, true);

                    }
                })

                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {

                        EmailUs(mainActivity, feedback);
                        AppPref.setIsRateUsAction(context, true);
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putBoolean("shownever", true);
                        // commit writes synchronously, so the flag is stored before the next check
                        // of "shownever".
                        editor.commit();

                    }
                }).build();


        // Once feedback has been sent, the rating option from the menu only reports that it was
        // already submitted.
        if(sharedpreferences.getBoolean("shownever", false))   {

            Toast.makeText(this, "Already Submitted", Toast.LENGTH_SHORT).show();

        }else {

            ratingDialog.show();
        }

    }


    /**
     * Static version for other screens, with threshold 5 so only a top rating leads to the store.
     * Unlike showDialog, it shows even when "shownever" is set. Its callbacks write flags through
     * the passed context.
     */
    public static void showDialogAction(Context context) {

        final SharedPreferences sharedpreferences = context.getApplicationContext().getSharedPreferences("com.ixneno.diabetes.logs", Context.MODE_PRIVATE);

        final RatingDialog ratingDialog = new RatingDialog.Builder(context)
                .session(1)
                .threshold(5)
                .title(title)
                .titleTextColor(2131099687)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.colorPrimary)
                .feedbackTextColor(2131099687)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.ratingBarColor)
                .ratingBarBackgroundColor(R.color.ratingBarBackgroundColor)
                .playstoreUrl(playStoreUrl)
                .onRatingChanged(new RatingDialog.Builder.RatingDialogListener() {
                    @Override
                    public void onRatingSelected(float rating, boolean thresholdCleared) {

                        AppPref.setIsRateUsAction(context, true);

                    }
                })

                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {

                        // The email is launched from the stored main activity, not the passed
                        // context, so onCreate must have run before feedback is submitted.
                        EmailUs(mainActivity, feedback);
                        AppPref.setIsRateUsAction(context, true);
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putBoolean("shownever", true);
                        editor.commit();

                    }
                }).build();

                // Shown on each call; the caller decides when it is due.
                ratingDialog.show();


    }


}

/*
 * Shows a splash, then leaves for MainActivity or BloodDisclosure. Ad-free users leave after 3
 * seconds. For other users, consent is checked through the User Messaging Platform, then an
 * interstitial is loaded and shown, with a 12-second timeout as a fallback. The Ad_Show flag is
 * the shared gate: timers leave only while it is true, and it is cleared by leaving, destruction,
 * a shown consent form or a shown ad.
 */
package com.ixneno.diabetes.logs.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.utils.AdConstants;
import com.ixneno.diabetes.logs.utils.AppPref;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class Splash_Activity extends AppCompatActivity {
    public static boolean isRated;
    Context context;
    /**
     * True while a timer or ad load may still move on from this screen.
     */
    boolean Ad_Show = true;
    Splash_Activity splash_activity;

    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        context = this;
        if (AppPref.getIsAdfree()) {
            new Handler().postDelayed(new SplashTimeoutRunnable(), 3000);
        } else {
            splash_activity = this;
            // Caps the wait for consent plus ad loading at 12000 ms.
            new Handler().postDelayed(new SplashTimeoutRunnable(), 12000);
            fornpa();
        }
    }

    class SplashTimeoutRunnable implements Runnable {
        SplashTimeoutRunnable() {
        }

        @Override
        public void run() {
            // Does nothing when the gate is closed, for example while an ad or consent form is on
            // screen; leaving then relies on that ad's or form's callbacks.
            if (Ad_Show) {
                GoToMainScreen();
            }
        }
    }

    /**
     * Closes the gate, picks the next screen by whether the terms were accepted, and finishes the
     * splash so Back does not return to it.
     */
    private void GoToMainScreen() {
        Ad_Show = false;
        if (AppPref.IsTermsAccept(context)) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, BloodDisclosure.class));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the gate, so timers and ad loads that end after the user left open nothing.
        Ad_Show = false;
    }

    /**
     * Each new splash instance resets the shared ad counters and the rating flag.
     */
    public Splash_Activity() {
        AdConstants.adCount = 0;
        AdConstants.adShown = 0;
        AdConstants.isAdShown = false;
        isRated = false;
    }

    ConsentInformation consentInformation;
    private ConsentForm consentForm;

    public void afternpa() {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            // Re-arms the gate after a consent form cleared it, unless the splash is already
            // destroyed. The pending timeout or a load failure can then still leave the splash.
            Ad_Show = !isDestroyed();
            // Results arrive in AdMobCallClass.
            InterstitialAd.load(this, AdConstants.AD_Full, adRequest, new AdMobCallClass());
        } catch (Exception e) {
            // Any exception while building or starting the load leaves the splash at once.
            GoToMainScreen();
        }
    }

    class AdMobCallClass extends InterstitialAdLoadCallback {

        class AdLoadRetryRunnable implements Runnable {
            AdLoadRetryRunnable() {
            }

            @Override
            public void run() {
                if (Ad_Show) {
                    GoToMainScreen();
                }
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // Reloads nothing: after 3000 ms it leaves if the gate is still open.
            new Handler().postDelayed(new AdLoadRetryRunnable(), 3000);
        }

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    GoToMainScreen();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    GoToMainScreen();
                }

            };
            // The callback is set before showing, so dismissal or a failed show both move on.
            interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
            Splash_Activity.this.interstitialAd = interstitialAd;
            // The ad is shown only while the gate is open, and the gate is closed first. For
            // example, if an ad loads at 5 s and is shown, the 12 s timer finds the gate closed
            // and does nothing; closing the ad at 20 s leaves through the dismissal callback.
            if (Splash_Activity.this.interstitialAd != null && Ad_Show) {
                Splash_Activity.this.Ad_Show = false;
                try {
                    Splash_Activity.this.interstitialAd.show(Splash_Activity.this);
                } catch (Exception e) {
                    GoToMainScreen();
                }
            }
        }
    }

    private InterstitialAd interstitialAd;

    public void fornpa() {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // If a form is available, it is loaded. If no form is available, or the update fails, the
        // code goes straight to the ad load.
        consentInformation.requestConsentInfoUpdate(this, params, () -> {
            if (consentInformation.isConsentFormAvailable()) {
                loadForm();
            } else {
                Log.d("CONSENT", "onConsentInfoUpdateFailure: NOTEE");
                afternpa();
            }
        }, formError -> {
            Log.d("CONSENT", "onConsentInfoUpdateFailure: errorr  " + formError);
            afternpa();
        });
    }

    public void loadForm() {
        // The form is shown only when consent is REQUIRED, and the gate is closed while the form
        // is visible. On dismissal, OBTAINED goes on to the ad load; any other status loads the
        // form again, which shows again only if consent is still REQUIRED.
        UserMessagingPlatform.loadConsentForm(this, consentForm -> {
            Splash_Activity.this.consentForm = consentForm;
            if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                Ad_Show = false;
                consentForm.show(this, formError -> {
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                        Log.d("CONSENT", "onConsentFormDismissed: consent");
                        afternpa();
                        return;
                    }
                    Log.d("CONSENT", "onConsentFormDismissed: dismiss consent");
                    loadForm();
                });

            } else {
                afternpa();
                Log.d("CONSENT", "onConsentFormDismissed: not consent");
            }
        }, new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
            @Override
            public void onConsentFormLoadFailure(@NonNull FormError formError) {
                Log.d("CONSENT", "onConsentFormDismissed: not error" + formError);
                afternpa();
            }
        });
    }
}

/*
 * Firebase Cloud Messaging service. A data message whose "type" value equals "111" has fifteen of
 * its keys copied into a new AdStructure, which is saved through AppPref.setAdStructure. Any other
 * type is ignored. On a new token, the service subscribes the device to the "BloodSugarLog" topic.
 */
package com.ixneno.diabetes.logs.utils;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "onMessageReceived");

        // Notification-only messages have an empty data map and are skipped.
        if (remoteMessage.getData().size() > 0) {
            try {
                // When the "type" key is absent, get returns null, and the equals call throws; the
                // catch below handles it, so nothing is stored.
                if (remoteMessage.getData().get("type").equals("111")) {
                    AdStructure adStructure = new AdStructure();
                    // Each key missing from the payload sets the matching field to null; nothing
                    // is validated before the structure is saved.
                    adStructure.setAppOpen(remoteMessage.getData().get("app_open"));
                    adStructure.setAppOpenType(remoteMessage.getData().get("app_open_type"));
                    adStructure.setInterstitial(remoteMessage.getData().get("interstitial"));
                    adStructure.setInterstitialType(remoteMessage.getData().get("interstitial_type"));
                    adStructure.setSplashFull(remoteMessage.getData().get("splash_full"));
                    adStructure.setSplashFullType(remoteMessage.getData().get("splash_full_type"));
                    adStructure.setBanner(remoteMessage.getData().get("banner"));
                    adStructure.setBannerType(remoteMessage.getData().get("banner_type"));
                    adStructure.setNativeAd(remoteMessage.getData().get("native_ad"));
                    adStructure.setNativeType(remoteMessage.getData().get("native_type"));
                    adStructure.setRewarded(remoteMessage.getData().get("rewarded"));
                    adStructure.setRewardedType(remoteMessage.getData().get("rewarded_type"));
                    adStructure.setPublisherId(remoteMessage.getData().get("publisher_id"));
                    adStructure.setAppId(remoteMessage.getData().get("app_id"));
                    adStructure.setMainAdType(remoteMessage.getData().get("ad_type"));
                    // Saving happens only after every field has been copied, so a failure earlier
                    // in this block leaves the previous saved structure unchanged.
                    AppPref.setAdStructure(adStructure);
                    Log.e(TAG, "type:" + remoteMessage.getData().get("type") + " => " + remoteMessage.getData().get("ad_type"));
                }
            } catch (Exception e) {
                // Every exception in the handler ends here and is only printed, so a bad payload
                // never reaches the caller.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);

        // Runs every time Firebase issues or refreshes the token.
        sendRegistrationToServer(token);
    }

    public void sendRegistrationToServer(String token) {
        // The subscription call is asynchronous; success or failure is only logged when the task
        // completes.
        FirebaseMessaging.getInstance().subscribeToTopic("BloodSugarLog").addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                Log.d(TAG, "subscribeToTopic onComplete" + task.isSuccessful());
            }
        });
    }
}

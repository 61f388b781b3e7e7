/*
 * Lists the stored blood pressure entries with a total count and an empty-state image, reading
 * them through getBloodPressureDetails of DatabaseBloodSugar. Datachanged clears and refills the
 * list given to BloodPressureAdapter, reattaches that adapter, and updates the count and the
 * image. It runs at the end of onCreate, when CreateBloodPressure returns RESULT_OK for an add or
 * an edit, when a row reports a change, and on each resume that follows a pause. refreshAd loads
 * one native ad, unless the ad-free preference is set, and passes it to the adapter for position
 * 1.
 */
package com.ixneno.diabetes.logs.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.adapters.BloodPressureAdapter;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.models.ModelBloodPressure;
import com.ixneno.diabetes.logs.utils.AdConstants;
import com.ixneno.diabetes.logs.utils.AppPref;
import com.ixneno.diabetes.logs.utils.BetterActivityResult;
import com.ixneno.diabetes.logs.utils.RecyclerItemClick;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.ArrayList;

public class Blood_Pressure_Activity extends AppCompatActivity {
    private ArrayList<ModelBloodPressure> BPList;
    private DatabaseBloodSugar BloodSugarDB;
    Context context;
    BloodPressureAdapter bloodPressureAdapter;
    RecyclerView recyclerView;
    public static ImageView BPimage;
    LinearLayout back_main, floating;
    View view;
    TextView count;
    /**
     * True from onCreate until the first onPause, so the first onResume does not repeat the load
     * onCreate already did.
     */
    public boolean isOnCreateView = false;
    /**
     * Built while the activity is constructed, before onCreate; the add button and row edits both
     * launch CreateBloodPressure through it.
     */
    public BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Becomes true when no ad is shown, whether the ad-free preference skipped the load or the
     * load failed.
     */
    public boolean isFailed = false;

    @SuppressLint("SetTextI18n")
    public void Datachanged() {
        // Guards against a call before onCreate has created the list.
        if (BPList == null) return;
        // Refills the existing list object in place, so the list reference held since the adapter
        // was built stays the one in use.
        BPList.clear();
        BPList.addAll(BloodSugarDB.getBloodPressureDetails());

        // Setting the adapter here is what first attaches it, during the final Datachanged call in
        // onCreate.
        recyclerView.setAdapter(bloodPressureAdapter);
        bloodPressureAdapter.notifyDataSetChanged();
        // The empty-state image appears only when no rows were loaded: 0 gives VISIBLE, 5 gives
        // GONE.
        BPimage.setVisibility(BPList.size() <= 0 ? View.VISIBLE : View.GONE);

        // For 5 entries the text is the total label string, a space, and 5.
        count.setText(getResources().getString(R.string.total) + " " + BPList.size());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 104 is handled; RESULT_OK reloads the list and a cancel prints a line.
        if (requestCode == 104) {
            if (resultCode == RESULT_OK) {

                Datachanged();
            } else if (resultCode == RESULT_CANCELED) {
                System.out.println("RESULT CANCELLED");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_pressure);
        // The database and layout manager get the application context rather than the activity.
        context = getApplicationContext();
        // The ad request runs asynchronously and starts before the adapter exists; its callbacks
        // use bloodPressureAdapter when they fire later.
        refreshAd();
        back_main = findViewById(R.id.back_main);
        count = findViewById(R.id.count);

        back_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
        isOnCreateView = true;
        floating = findViewById(R.id.BP_floating);
        floating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Blood_Pressure_Activity.this, CreateBloodPressure.class);
                activityLauncher.launch(i, result -> {
                    if (result.getResultCode() == RESULT_OK) {

                        Datachanged();
                    }
                });
            }
        });

        BPimage = findViewById(R.id.BP_image1);

        BPList = new ArrayList<>();
        BloodSugarDB = new DatabaseBloodSugar(context);

        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        // Loads the entries and sets the count before the adapter is built; Datachanged at the end
        // of onCreate repeats this and also sets the adapter and image.
        BPList.addAll(BloodSugarDB.getBloodPressureDetails());
        count.setText(getResources().getString(R.string.total) + " " + BPList.size());

        bloodPressureAdapter = new BloodPressureAdapter(Blood_Pressure_Activity.this, BPList, new RecyclerItemClick() {
            @Override
            public void onClick(int position, int f_or_u) {

                // A flag of 10 from the adapter asks only for a reload; any other value opens the
                // entry at that position in CreateBloodPressure with Edit set to true.
                if (f_or_u == 10) {
                    Datachanged();
                } else {
                    Intent i = new Intent(Blood_Pressure_Activity.this, CreateBloodPressure.class);
                    i.putExtra("BP", BPList.get(position));
                    i.putExtra("Edit", true);
                    activityLauncher.launch(i, result -> {
                        if (result.getResultCode() == RESULT_OK) {
                            Datachanged();
                        }
                    });
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0 && floating.getVisibility() == View.VISIBLE) {

                } else if (dy < 0 && floating.getVisibility() != View.VISIBLE) {

                }
            }
        });

        // Attaches the adapter and applies the empty-state image for the first time.
        Datachanged();
    }

    @Override
    protected void onDestroy() {
        // Releases the adapter's current ad, then clears the static image field so it stops
        // referring to this activity's view.
        if (bloodPressureAdapter.nativeAd != null) {
            bloodPressureAdapter.nativeAd.destroy();
        }
        BPimage = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        isOnCreateView = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a pause, for example on return from the edit screen, every resume reloads from the
        // database.
        if (!isOnCreateView) {
            Datachanged();
        }
    }


    public void refreshAd() {
        {
            try {
                // When the ad-free preference is on, nothing is requested and the flag is set just
                // as on a failed load.
                if (AppPref.getIsAdfree()) {
                    isFailed = true;
                    return;
                }
                AdLoader.Builder builder = new AdLoader.Builder(Blood_Pressure_Activity.this, AdConstants.AD_Native);
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Show the ad.
                        if (isDestroyed()) {
                            // An ad that lands after the activity is destroyed is freed and never
                            // shown.
                            nativeAd.destroy();
                            return;
                        }
                        // Destroys any ad the adapter held before, so at most one loaded ad stays
                        // alive.
                        if (bloodPressureAdapter.nativeAd != null) {
                            bloodPressureAdapter.nativeAd.destroy();
                        }
                        bloodPressureAdapter.nativeAd = nativeAd;
                        // Redraws position 1 only, leaving the other rows as they are.
                        bloodPressureAdapter.notifyItemChanged(1);

                    }
                });
                // Video starts muted, and the AdChoices badge goes in the top-right corner.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true).build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                        .build();
                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The null check covers a failure reported before the adapter has been
                        // created; otherwise position 1 is redrawn.
                        isFailed = true;
                        if (bloodPressureAdapter != null)
                            bloodPressureAdapter.notifyItemChanged(1);
                    }

                }).build();
                adLoader.loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {
                // Any exception while building or sending the request is printed, and the screen
                // carries on without an ad.
                e.printStackTrace();
            }
        }
    }
}

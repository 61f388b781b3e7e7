/*
 * Shows the saved medication entries as a list with a total count and an empty-state image, and
 * loads one native ad into the list adapter unless the user is ad-free. The list is rebuilt from
 * DatabaseBloodSugar by Datachanged. That happens at the end of onCreate, when the add or edit
 * screen returns RESULT_OK, when the adapter reports click type 10, and on a resume that follows a
 * pause. The isOnCreateView flag is set in onCreate and cleared in onPause, so the first onResume
 * does not repeat the load onCreate just did. The ad callback swaps the adapter's nativeAd, and
 * onDestroy releases it.
 */
package com.ixneno.diabetes.logs.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.adapters.MedicationAdapter;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.models.ModelMedication;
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

public class MedicationActivity extends AppCompatActivity {

    View view;
    LinearLayout back_main;
    Context context;
    TextView count;
    private DatabaseBloodSugar BloodSugarDB;
    /**
     * Backing list handed to the adapter. It is cleared and refilled in place, so the adapter
     * keeps the same list object across reloads.
     */
    private ArrayList<ModelMedication> MDList;
    /**
     * Empty-state image. It is static, so it is assigned in onCreate and set back to null in
     * onDestroy.
     */
    public static ImageView MDimage;
    LinearLayout floating;
    public boolean isOnCreateView = false;
    RecyclerView recyclerView;
    MedicationAdapter medicationAdapter;
    /**
     * Set once no ad will be shown: either the user is ad-free or the ad request failed.
     */
    public boolean isFailed = false;

    /**
     * Created as a field initializer so it exists before onCreate wires up the click handlers that
     * launch through it.
     */
    public BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    /**
     * Reloads every medication row from the database and toggles the empty image. For example, 3
     * rows hide the image and set the count to the total label followed by 3, while 0 rows show
     * the image. It returns early if called before onCreate has created MDList.
     */
    public void Datachanged() {

        if (MDList == null) return;
        MDList.clear();
        MDList.addAll(BloodSugarDB.getMedicationDetails());
        recyclerView.setAdapter(medicationAdapter);
        medicationAdapter.notifyDataSetChanged();

        if (MDList.size() > 0) {
            MDimage.setVisibility(View.GONE);
        } else {
            MDimage.setVisibility(View.VISIBLE);
        }

        count.setText(getResources().getString(R.string.total) + " " + MDList.size());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that arrive through the request-code path reload the list only for code 103 with
        // RESULT_OK. Other codes are ignored.
        if (requestCode == 103) {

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
        setContentView(R.layout.activity_medication);

        context = getApplicationContext();
        // The ad request starts before the adapter exists. The failure callback checks
        // medicationAdapter for null before touching it.
        refreshAd();

        back_main = findViewById(R.id.back_main);
        count = findViewById(R.id.count);
        back_main.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        floating = findViewById(R.id.MD_floating);
        isOnCreateView = true;
        floating.setOnClickListener(v -> {
            Intent intent = new Intent(MedicationActivity.this, CreateMedicationDetail.class);

            // The list reloads only when the create screen returns RESULT_OK, so a cancelled add
            // leaves it unchanged.
            activityLauncher.launch(intent, result -> {

                if (result.getResultCode() == Activity.RESULT_OK) {

                    Datachanged();
                }
            });
        });

        MDList = new ArrayList<>();
        MDimage = findViewById(R.id.MD_image1);
        BloodSugarDB = new DatabaseBloodSugar(context);
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Initial load so the count is filled right away. Datachanged at the end of onCreate loads
        // the same rows again and sets the empty image.
        MDList.addAll(BloodSugarDB.getMedicationDetails());
        count.setText(getResources().getString(R.string.total) + " " + MDList.size());
        medicationAdapter = new MedicationAdapter(this, MDList, new RecyclerItemClick() {
            @Override
            public void onClick(int pos, int clickType) {

                // A click type of 10 only reloads the list. Any other type opens the edit screen
                // for the row at pos, using pos directly as an index into MDList.
                if (clickType == 10) {
                    Datachanged();
                } else {
                    Intent intent = new Intent(MedicationActivity.this, CreateMedicationDetail.class);
                    intent.putExtra("MED", MDList.get(pos));
                    intent.putExtra("Edit", true);

                    activityLauncher.launch(intent, result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Datachanged();
                        }
                    });
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0 && floating.getVisibility() == View.VISIBLE) {
                    // Scrolling down
                } else if (dy < 0 && floating.getVisibility() != View.VISIBLE) {
                    // Scrolling up
                }
            }
        });

        Datachanged();
    }

    @Override
    protected void onDestroy() {
        // Releases the ad held by the adapter before the activity goes away.
        if (medicationAdapter.nativeAd != null) {
            medicationAdapter.nativeAd.destroy();
        }
        MDimage = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared here so the next onResume knows it follows a pause and must reload.
        isOnCreateView = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the reload on the resume right after onCreate, because the list was just loaded
        // there.
        if (!isOnCreateView) Datachanged();
    }

    /**
     * Builds and sends one native ad request. Ad-free users get no request and are marked as
     * failed instead, and any exception while building the request is only printed.
     */
    public void refreshAd() {

        try {

            if (AppPref.getIsAdfree()) {
                isFailed = true;
                return;
            }

            AdLoader.Builder builder = new AdLoader.Builder(this, AdConstants.AD_Native);

            builder.forNativeAd(
                    new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

                            // An ad that arrives after the activity is destroyed is released at
                            // once instead of being kept.
                            if (isDestroyed()) {
                                nativeAd.destroy();
                                return;
                            }

                            // Releases any previously loaded ad before the new one replaces it, so
                            // only one ad is held at a time.
                            if (medicationAdapter.nativeAd != null) {
                                medicationAdapter.nativeAd.destroy();
                            }

                            medicationAdapter.nativeAd = nativeAd;
                            // Rebinds adapter position 1 so the adapter can pick up the new ad.
                            medicationAdapter.notifyItemChanged(1);

                        }
                    });

            VideoOptions videoOptions =
                    new VideoOptions.Builder().setStartMuted(true).build();

            NativeAdOptions adOptions =
                    new NativeAdOptions.Builder()
                            .setVideoOptions(videoOptions).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                            .build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader =
                    builder
                            .withAdListener(
                                    new AdListener() {
                                        @Override
                                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                                            // Marks the ad as failed and rebinds position 1 so the
                                            // adapter can redraw that row.
                                            isFailed = true;
                                            if (medicationAdapter != null) {
                                                medicationAdapter.notifyItemChanged(1);
                                            }
                                        }
                                    })
                            .build();

            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}

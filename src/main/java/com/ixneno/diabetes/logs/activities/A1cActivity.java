/*
 * Shows the stored A1C records in a RecyclerView backed by A1cAdapter, with a total count and an
 * empty-state image. Records are read from DatabaseBloodSugar, and Datachanged refills the shared
 * list. It reruns after the create or edit screen returns RESULT_OK, after adapter action 10, and
 * on each resume that does not directly follow onCreate. refreshAd loads one native ad
 * asynchronously and hands it to the adapter, rebinding item 1; isFailed records that no ad will
 * arrive.
 */
package com.ixneno.diabetes.logs.activities;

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
import com.ixneno.diabetes.logs.adapters.A1cAdapter;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.models.ModelA1c;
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

public class A1cActivity extends AppCompatActivity {
    public boolean isOnCreateView = false;
    /**
     * Initialized with the instance, before onCreate, so the launcher is registered before the
     * activity starts; each launch supplies its own result callback.
     */
    public BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Because this is static, it refers to the view of the most recently created instance;
     * onDestroy clears it.
     */
    public static ImageView  ACimage;
    LinearLayout back_main, floating;
    A1cAdapter a1cAdapter;
    RecyclerView recyclerView;
    Context context;
    TextView count;
    private DatabaseBloodSugar BloodSugarDB;
    private ArrayList<ModelA1c> ACList;
    /**
     * Set to true when ads are off for the user or the ad fails to load; it is never reset here.
     */
    public boolean isFailed=false;

    View view;

    public void Datachanged() {
        // Guards against calls made before onCreate has created the list.
        if (ACList == null)
            return;

        // Refills the same list object the adapter was given instead of replacing it, then
        // reattaches and notifies the adapter.
        ACList.clear();
        ACList.addAll(BloodSugarDB.getA1cDetails());
        recyclerView.setAdapter(a1cAdapter);
        a1cAdapter.notifyDataSetChanged();
        if (ACList.size() > 0) {
            ACimage.setVisibility(View.GONE);
        } else {
            ACimage.setVisibility(View.VISIBLE);
        }
        // Joins the localized total label and the size, so a label of Total with three records
        // gives "Total 3".
        count.setText(getResources().getString(R.string.total) + " " + ACList.size());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only request code 107 is handled here; the launches in this class report through
        // activityLauncher callbacks instead.
        if (requestCode == 107) {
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
        setContentView(R.layout.activity_a1c);
        context = getApplicationContext();
        // Runs before the views and the adapter are set up; ad results arrive later through
        // callbacks.
        refreshAd();

        back_main = findViewById(R.id.back_main);
        count = findViewById(R.id.count);
        back_main.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        floating = findViewById(R.id.AC_floating);
        floating.setOnClickListener(view -> {
            Intent intent = new Intent(A1cActivity.this, Create_A1cDetail.class);
            activityLauncher.launch(intent, activityResult -> {
                if (activityResult.getResultCode() == RESULT_OK) {
                    Datachanged();
                }
            });
        });

        // Lets the onResume that directly follows onCreate skip a reload, because onCreate already
        // ends with Datachanged; onPause clears the flag so later resumes reload.
        isOnCreateView = true;
        ACList = new ArrayList<>();
        // Assigned before the first Datachanged call, which toggles its visibility.
        ACimage = findViewById(R.id.AC_image1);
        /*******Create Database instance*********/
        BloodSugarDB = new DatabaseBloodSugar(context);
        recyclerView = findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        ACList.addAll(BloodSugarDB.getA1cDetails());
        count.setText(getResources().getString(R.string.total) + " " + ACList.size());
        // Action 10 only reloads the list. Any other action opens the editor for the tapped
        // record, passing the record as "A1c" with "Edit" set to true.
        a1cAdapter = new A1cAdapter(this, ACList, (position, action) -> {
            if (action == 10) {
                Datachanged();
            } else {
                Intent intent = new Intent(A1cActivity.this, Create_A1cDetail.class);
                intent.putExtra("A1c", ACList.get(position));
                intent.putExtra("Edit", true);
                activityLauncher.launch(intent, activityResult -> {
                    if (activityResult.getResultCode() == RESULT_OK) {
                        Datachanged();
                    }
                });
            }
        });

        RecyclerView.OnScrollListener scrollListener=new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Visibility is only checked; the button is never toggled on scroll
                if (dy > 0) {
                    if (floating.getVisibility() == View.VISIBLE) {
                    }
                } else if (dy < 0) {
                    if (floating.getVisibility() != View.VISIBLE) {
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        // Reloads once more and sets the empty-state image, which the initial fill above does not
        // do.
        Datachanged();
    }

    @Override
    protected void onDestroy() {
        // Releases the native ad that the adapter holds; a1cAdapter is created in onCreate.
        if (a1cAdapter.nativeAd != null) {
            a1cAdapter.nativeAd.destroy();
        }
        ACimage = null;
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
        // Skipped only right after onCreate; returning from another screen or from the background
        // reloads from the database.
        if (!isOnCreateView) {
            Datachanged();
        }
    }

    public void refreshAd() {
        try {
            // For ad-free users, isFailed is set and no request is made.
            if (AppPref.getIsAdfree()){
                isFailed=true;
                return;
            }

            AdLoader.Builder builder = new AdLoader.Builder(this, AdConstants.AD_Native);

            builder.forNativeAd(
                    nativeAd -> {
                        // If this callback occurs after the activity is destroyed, you must call
                        // destroy and return or you may get a memory leak.
                        if (isDestroyed()) {
                            nativeAd.destroy();
                            return;
                        }
                        // You must call destroy on old ads when you are done with them,
                        // otherwise you will have a memory leak.
                        if (a1cAdapter.nativeAd != null)
                            a1cAdapter.nativeAd.destroy();
                        a1cAdapter.nativeAd = nativeAd;
                        // Rebinds adapter position 1 so it picks up the new ad.
                        a1cAdapter.notifyItemChanged(1);


                    });

            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Marks the failure and rebinds position 1; the adapter null check
                            // covers failures that arrive before onCreate creates the adapter.
                            isFailed = true;
                            if (a1cAdapter != null)
                                a1cAdapter.notifyItemChanged(1);

                        }
                    })
                    .build();

            adLoader.loadAd(new AdRequest.Builder().build());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}

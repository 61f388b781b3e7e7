/*
 * Shows the stored weight entries in a scrolling list, with a total count and an empty-state
 * image, and opens CreateWeightDetail to add or edit an entry. onCreate loads rows from
 * DatabaseBloodSugar into WTList and hands that same list object to WeightAdapter. Datachanged
 * later refills the list in place, so the adapter sees the new rows. Results from the editor come
 * back through activityLauncher callbacks, which reload only on RESULT_OK, and onPause and
 * onResume use isOnCreateView to reload when the user returns from elsewhere. A native ad is
 * requested at startup and handed to the adapter, which rebinds position 1 when the ad arrives or
 * fails.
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.adapters.WeightAdapter;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.models.ModelWeight;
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

public class WeightActivity extends AppCompatActivity {

    /**
     * Static, so it is shared by every instance; onCreate assigns it and onDestroy sets it back to
     * null.
     */
    public static ImageView WTimage;
    /**
     * True only from onCreate until the first onPause, so the onResume that directly follows
     * creation skips a second reload.
     */
    public boolean isOnCreateView = false;
    /**
     * Set to true when the user is ad-free or the native ad fails to load; nothing in this class
     * resets it.
     */
    public boolean isFailed = false;
    LinearLayout back_main;
    WeightAdapter weightAdapter;
    TextView count;
    RecyclerView recyclerView;
    LinearLayout floating;
    /**
     * Created at construction time, so it already exists when the click handlers in onCreate
     * launch through it.
     */
    public BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    View view;
    private ArrayList<ModelWeight> WTList;
    private DatabaseBloodSugar BloodSugarDB;
    Context context;

    /**
     * Refills WTList in place instead of replacing it, because the adapter holds the same list
     * object, then reattaches and refreshes the adapter and updates the empty image and the count.
     * It returns early while WTList is still null, which is the case only before onCreate assigns
     * it.
     */
    public void Datachanged() {
        if (WTList == null) return;
        WTList.clear();
        WTList.addAll(BloodSugarDB.getWeightDetails());
        recyclerView.setAdapter(weightAdapter);
        weightAdapter.notifyDataSetChanged();
        // The empty image shows only for zero rows; with 3 rows it is hidden and the count reads
        // the total label, a space and 3.
        WTimage.setVisibility(WTList.size() <= 0 ? View.VISIBLE : View.GONE);
        count.setText(getResources().getString(R.string.total) + " " + WTList.size());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 105 is handled here; a cancelled result is just logged and the list is
        // not reloaded.
        if (requestCode == 105) {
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
        setContentView(R.layout.activity_weight);
        context = this.getApplicationContext();
        // The ad request starts before weightAdapter is created further down, which is why the
        // failure callback checks the adapter for null.
        refreshAd();
        back_main = findViewById(R.id.back_main);
        count = findViewById(R.id.count);

        back_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        floating = findViewById(R.id.WT_floating);
        floating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WeightActivity.this, CreateWeightDetail.class);
                // The list is reloaded only when the editor returns RESULT_OK.
                activityLauncher.launch(intent, result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Datachanged();
                    }
                });
            }
        });

        // Marks this resume as the one that follows creation, since the Datachanged call at the
        // end of onCreate already loads the list.
        isOnCreateView = true;
        WTimage = findViewById(R.id.WT_image1);
        WTList = new ArrayList<>();
        BloodSugarDB = new DatabaseBloodSugar(context);
        recyclerView = findViewById(R.id.recyclerView);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);

        // Fills the list first so the count is right at once; Datachanged at the end of onCreate
        // then clears the list and reloads the same rows.
        WTList.addAll(BloodSugarDB.getWeightDetails());
        count.setText(getResources().getString(R.string.total) + " " + WTList.size());

        // The adapter shares WTList, so each later refill in Datachanged reaches it without a new
        // adapter being built.
        weightAdapter = new WeightAdapter(WeightActivity.this, WTList, new RecyclerItemClick() {
            @Override
            public void onClick(int pos, int status) {
                // Status 10 from the adapter only triggers a reload. Any other status opens the
                // editor in edit mode for the row at pos, passing that ModelWeight under "WT"
                // together with the "Edit" flag.
                if (status == 10) {
                    Datachanged();
                } else {
                    Intent i = new Intent(WeightActivity.this, CreateWeightDetail.class);
                    i.putExtra("WT", WTList.get(pos));
                    i.putExtra("Edit", true);
                    activityLauncher.launch(i, result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Datachanged();
                        }
                    });
                    // Runs right after the launch, before any result comes back, so it reflects
                    // the list as it stands now.
                    WTimage.setVisibility(WTList.size() <= 0 ? View.VISIBLE : View.GONE);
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

        // Attaches the adapter to the recycler; until this call the recycler has only its layout
        // manager.
        Datachanged();
    }

    @Override
    protected void onDestroy() {
        // Destroys the ad held by the adapter so that it is released together with the screen.
        if (weightAdapter.nativeAd != null) {
            weightAdapter.nativeAd.destroy();
        }
        WTimage = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag makes every later onResume reload from the database.
        isOnCreateView = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isOnCreateView) {
            Datachanged();
        }
    }

    public void refreshAd() {
        try {
            // Ad-free users get no request at all, and isFailed is set just as if loading had
            // failed.
            if (AppPref.getIsAdfree()) {
                isFailed = true;
                return;
            }
            AdLoader.Builder builder = new AdLoader.Builder(this, AdConstants.AD_Native);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    // An ad that arrives after the activity is destroyed is destroyed at once and
                    // never given to the adapter.
                    if (WeightActivity.this.isDestroyed()) {
                        nativeAd.destroy();
                        return;
                    }

                    // Any earlier ad is destroyed before it is replaced, so the adapter holds at
                    // most one.
                    if (weightAdapter.nativeAd != null) {
                        weightAdapter.nativeAd.destroy();
                    }
                    weightAdapter.nativeAd = nativeAd;
                    // Rebinds position 1 with the newly set ad.
                    weightAdapter.notifyItemChanged(1);
                }
            });
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build();
            builder.withNativeAdOptions(adOptions);
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Rebinds position 1 so the adapter can react to isFailed; the null check
                    // covers a failure reported before the adapter exists.
                    isFailed = true;
                    if (weightAdapter != null) {
                        weightAdapter.notifyItemChanged(1);
                    }
                }
            }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

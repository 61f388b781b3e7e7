/*
 * Lists the stored blood sugar entries with a total count and an empty-state image, and keeps the
 * list in step with the database. Datachanged reloads every entry from DatabaseBloodSugar into the
 * list given to BloodSugarAdapter. It runs at the end of onCreate, when the add or edit screen
 * returns RESULT_OK, when a row reports a change, and on each resume that follows a pause. The add
 * button and row taps open CreateBloodSugarDetail through activityLauncher, and an edit passes the
 * chosen entry. Unless the ad-free preference is set, refreshAd loads one native ad, hands it to
 * the adapter and asks it to redraw position 1.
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
import com.ixneno.diabetes.logs.adapters.BloodSugarAdapter;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.models.ModelBloodSugar;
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

public class BloodSugarActivity extends AppCompatActivity {

    private ArrayList<ModelBloodSugar> BSList;
    private DatabaseBloodSugar BloodSugarDB;
    Context context;
    BloodSugarAdapter bloodSugarAdapter;
    RecyclerView recyclerView;
    public static ImageView BSimage;
    LinearLayout back_main, floating;
    View view;
    TextView count;
    /**
     * Set during onCreate and cleared in onPause; onResume reads it so the resume right after
     * onCreate skips a second reload.
     */
    public boolean isOnCreateView = false;
    /**
     * Becomes true when refreshAd shows no ad, either because the ad-free preference is on or
     * because the load failed.
     */
    public boolean isFailed = false;
    /**
     * Created as a field initializer, so it exists before onCreate; both the add button and row
     * edits launch through it and reload on RESULT_OK.
     */
    public BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @SuppressLint("SetTextI18n")
    public void Datachanged() {
        // Returns early if called before onCreate has created the list.
        if (BSList == null) return;
        // Clears and refills the same list object instead of assigning a new one, so the reference
        // passed to the adapter in onCreate stays the one in use.
        BSList.clear();
        BSList.addAll(BloodSugarDB.getBloodSugarDetails());

        // The first call, at the end of onCreate, is what attaches the adapter; later calls attach
        // the same adapter again.
        recyclerView.setAdapter(bloodSugarAdapter);
        bloodSugarAdapter.notifyDataSetChanged();
        // The placeholder shows only for an empty list: 0 entries gives VISIBLE, 3 gives GONE.
        BSimage.setVisibility(BSList.size() <= 0 ? View.VISIBLE : View.GONE);

        // For 3 entries this is the total label string, a space, then 3.
        count.setText(getResources().getString(R.string.total) + " " + BSList.size());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 is handled here; RESULT_OK reloads the list, and a cancel just
        // prints a line.
        if (requestCode == 101) {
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
        setContentView(R.layout.activity_blood_sugar);

        // The application context, not the activity, is kept and used for the database and the
        // layout manager.
        context = getApplicationContext();
        // The ad load is asynchronous and starts before the adapter is built; its callbacks run
        // later and write to bloodSugarAdapter.
        refreshAd();
        floating = findViewById(R.id.BS_floating);
        count = findViewById(R.id.count);

        floating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(BloodSugarActivity.this, CreateBloodSugarDetail.class);
                activityLauncher.launch(i, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Datachanged();
                    }
                });
            }
        });
        isOnCreateView = true;
        BSList = new ArrayList<>();
        BSimage = findViewById(R.id.BS_image1);

        BloodSugarDB = new DatabaseBloodSugar(context);

        back_main = findViewById(R.id.back_main);
        back_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        // Fills the list and count once before the adapter exists; Datachanged at the end of
        // onCreate reloads both and attaches the adapter.
        BSList.addAll(BloodSugarDB.getBloodSugarDetails());
        count.setText(getResources().getString(R.string.total) + " " + BSList.size());

        bloodSugarAdapter = new BloodSugarAdapter(BloodSugarActivity.this, BSList, new RecyclerItemClick() {
            @Override
            public void onClick(int position, int f_or_u) {

                // A flag of 10 means the adapter changed the data, so the list is only reloaded;
                // any other value opens the entry at that position for editing.
                if (f_or_u == 10) {
                    Datachanged();

                } else {
                    Intent i = new Intent(BloodSugarActivity.this, CreateBloodSugarDetail.class);
                    i.putExtra("BS", BSList.get(position));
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

        // Attaches the adapter and sets the empty-state image, which the earlier fill did not do.
        Datachanged();
    }

    @Override
    protected void onDestroy() {
        // Releases the ad the adapter still holds, and clears the static image field so it no
        // longer points at this activity's view.
        if (bloodSugarAdapter.nativeAd != null) bloodSugarAdapter.nativeAd.destroy();
        BSimage = null;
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
        // Resumes after a pause, such as coming back from another screen, reload from the
        // database.
        if (!isOnCreateView) {
            Datachanged();
        }
    }


    public void refreshAd() {
        {
            try {
                // With the ad-free preference on, no request is made and the flag is set as if the
                // load had failed.
                if (AppPref.getIsAdfree()) {
                    isFailed = true;
                    return;
                }
                AdLoader.Builder builder = new AdLoader.Builder(BloodSugarActivity.this, AdConstants.AD_Native);
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Show the ad.
                        if (isDestroyed()) {
                            // An ad that arrives after the activity is destroyed is released
                            // instead of shown.
                            nativeAd.destroy();
                            return;
                        }
                        // The ad the adapter held before is destroyed before it is replaced, so
                        // only the newest one is kept alive.
                        if (bloodSugarAdapter.nativeAd != null) {
                            bloodSugarAdapter.nativeAd.destroy();
                        }
                        bloodSugarAdapter.nativeAd = nativeAd;
                        // Redraws only position 1 rather than the whole list.
                        bloodSugarAdapter.notifyItemChanged(1);

                    }
                });
                // Video ads start muted, and the AdChoices badge is placed in the top-right
                // corner.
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
                        // On failure the flag is set and position 1 is redrawn; the null check
                        // covers a failure that arrives before the adapter is built.
                        isFailed = true;
                        if (bloodSugarAdapter != null)
                            bloodSugarAdapter.notifyItemChanged(1);
                    }

                }).build();
                adLoader.loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {
                // An exception while building or starting the request is printed, and the screen
                // goes on without an ad.
                e.printStackTrace();
            }
        }
    }

}

/*
 * Sells and restores a one-time in-app product that turns off ads, using the Play Billing client.
 * setViews builds the client with this activity as the purchase listener and connects through
 * setUpBilling. Once connected, restorePurchase checks owned purchases; the result either marks
 * the app ad-free and hides the buy card, or clears the flag and fetches product details to show
 * the price. Tapping the buy card launches the billing flow with those details, and
 * onPurchasesUpdated then acknowledges new purchases and sets the flag. Newly bought or newly
 * found purchases end in restartapp, a non-cancellable dialog that relaunches the app and exits
 * the process.
 */
package com.ixneno.diabetes.logs.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.utils.AppPref;
import com.google.common.collect.ImmutableList;

import java.util.List;

public class ProVersionActivity extends AppCompatActivity implements View.OnClickListener, PurchasesUpdatedListener {
    static final String TAG = "INAPP";
    TextView textDesc, textPrice, txtRestorePurchase;
    Toolbar toolbar;
    ImageView close;
    LinearLayout cardBuyPlan;
    Activity mactivity;
    boolean mIsPremium = false;
    /**
     * True between a successful setup and a disconnect. buyPlan reads it to choose between
     * launching the flow and reconnecting.
     */
    boolean isServiceConnected;
    /**
     * Product id used to query details, to match owned purchases and to pick the matching entry
     * from the returned details.
     */
    String skuID = "diabeteslog_adsfree";

    private BillingClient mBillingClient;
    /**
     * Filled by OkBillingProcess when the details query returns skuID. buyPlan cannot launch the
     * flow while it is null.
     */
    ProductDetails skuDetail;

    /**
     * Starts the purchase only when the client is connected and product details are loaded.
     * Otherwise it reconnects, which reruns the restore check and details query, and shows a
     * toast, so the user must tap again.
     */
    private void buyPlan() {

        if (isServiceConnected) {

            try {

                if (skuDetail != null) {

                    ImmutableList productList = ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(skuDetail).build());

                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productList).build();

                    // Only the launch result is logged here. The purchase outcome arrives later in
                    // onPurchasesUpdated.
                    BillingResult billingResult = mBillingClient.launchBillingFlow(mactivity, billingFlowParams);

                    int responseCode = billingResult.getResponseCode();
                    Log.e("responseCode", responseCode + "==========>");

                } else {
                    setUpBilling();
                    Toast.makeText(mactivity, "Server Error try once again..", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            setUpBilling();

            Toast.makeText(mactivity, "Server Error try once again..", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks the client for owned in-app purchases and reports true if any of them contains skuID in
     * the PURCHASED state. A non-OK response or an empty list reports false.
     */
    private void restorePurchase(restoreListener listener) {

        mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                boolean hasPurchase = false;
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    for (Purchase purchase : list) {
                        if (purchase.getProducts().contains(skuID)) {
                            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

                                // Owned purchases that were never acknowledged are acknowledged
                                // here. The acknowledgement result is not checked.
                                if (!purchase.isAcknowledged()) {
                                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                                            AcknowledgePurchaseParams.newBuilder()
                                                    .setPurchaseToken(purchase.getPurchaseToken())
                                                    .build();
                                    mBillingClient.acknowledgePurchase(acknowledgePurchaseParams,
                                            new AcknowledgePurchaseResponseListener() {
                                                @Override
                                                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

                                                }
                                            });

                                }
                                // Counted as owned without waiting for the acknowledgement to
                                // finish.
                                hasPurchase = true;
                            }
                        }
                    }
                }
                listener.onResult(hasPurchase);
            }
        });
    }

    /**
     * Queries details for skuID and, on an OK response, keeps the matching entry in skuDetail and
     * shows its formatted one-time price.
     */
    public void OkBillingProcess() {

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(ImmutableList.of(QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(skuID)
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()))
                        .build();

        mBillingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    public void onProductDetailsResponse(@NonNull BillingResult billingResult,
                                                         @NonNull QueryProductDetailsResult result) {
                        int responseCode = billingResult.getResponseCode();

                        if (responseCode == BillingClient.BillingResponseCode.OK) {

                            if (result.getProductDetailsList() != null) {
                                for (ProductDetails details : result.getProductDetailsList()) {

                                    String product_id = details.getProductId();
                                    ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = details.getOneTimePurchaseOfferDetails();

                                    // Details are kept only when the price view exists, so
                                    // skuDetail stays null if setViews has not found textPrice.
                                    if (skuID.equals(product_id) && textPrice != null) {
                                        try {
                                            skuDetail = details;
                                            // The price text is set on the UI thread because this
                                            // callback changes a view.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    textPrice.setText(oneTimePurchaseOfferDetails.getFormattedPrice());
                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
        );

    }

    /**
     * Switches the screen to the owned state: premium text shown, price and buy card hidden. It
     * runs on the UI thread, so it can be called from billing callbacks.
     */
    public void changeAlreadyOwnItem() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    textDesc.setText("You are enjoying Premium features.");
                    textPrice.setVisibility(View.GONE);
                    cardBuyPlan.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only the PURCHASED state is handled, so pending purchases do nothing here. The flag is
     * stored before acknowledging, but the dialog appears only from the acknowledgement callback.
     * An already acknowledged purchase therefore sets the flag without the owned screen or the
     * restart prompt.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            AppPref.setIsAdfree(true);
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

                        changeAlreadyOwnItem();

                        restartapp(
                                "Purchased Successfully Done.");
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.cardBuyPlan) {
            buyPlan();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_version);
        setViews();
        setOnClicks();
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // Receives the outcome of launchBillingFlow. OK with a list handles each purchase, a
        // cancel is only logged, and other codes have no effect.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {

            for (Purchase purchase : purchases) {

                handlePurchase(purchase);

            }

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

            Log.e(TAG, "Purchased Canceled");


        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // An item the account already owns unlocks the app the same way as a new purchase.
            AppPref.setIsAdfree(true);
            changeAlreadyOwnItem();
            Log.e(TAG, "Purchased already item");
            restartapp(
                    "The Pro Version is already purchased.");
        }
    }

    /**
     * Shows a non-cancellable dialog with the given message and a restart notice. Its only button
     * relaunches the app.
     */
    public void restartapp(String s) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    AlertDialog.Builder builder1 = new AlertDialog.Builder(ProVersionActivity.this);
                    builder1.setMessage(s + "\n\nRestart Application for Pro Version!");
                    builder1.setCancelable(false);

                    builder1.setPositiveButton(
                            "OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {

                                    // launch intent of this package
                                    Intent ii = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());

                                    // NEW_TASK with CLEAR_TASK starts the launch activity in a
                                    // fresh task and removes the existing screens. The process is
                                    // then ended with System.exit right after the launch request
                                    // is sent.
                                    ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                                    // starting activity
                                    startActivity(ii);

                                    // close this screen and end the process
                                    ProVersionActivity.this.finish();
                                    System.exit(0);
                                }
                            });

                    AlertDialog alert11 = builder1.create();
                    alert11.show();


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    protected void setOnClicks() {
        cardBuyPlan.setOnClickListener(this);
        // The restore link only shows an explanation. The actual restore check runs automatically
        // in setUpBilling after each successful connection.
        txtRestorePurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(ProVersionActivity.this);
                builder1.setMessage("Pro version charge you one-time only. \n\nYou still received ads then? buy it again it won't charge you again.");
                builder1.setCancelable(false);

                builder1.setPositiveButton(
                        "OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });

                AlertDialog alert11 = builder1.create();
                alert11.show();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }

    /**
     * Connects the billing client. On an OK setup it marks the service connected and runs the
     * restore check, whose result decides between the owned screen and loading the price.
     */
    public void setUpBilling() {

        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
                if (responseCode == BillingClient.BillingResponseCode.OK) {

                    isServiceConnected = true;
                    // The BillingClient is ready. You can query purchases here.
                    Log.e(TAG, "isServiceConnected == " + isServiceConnected);

                    restorePurchase(result -> {
                        if (result) {
                            // The restart prompt appears only when the stored flag was not yet
                            // set. An already ad-free user just sees the owned screen.
                            if (!AppPref.getIsAdfree()) {
                                AppPref.setIsAdfree(true);
                                Log.e(TAG, "Purchased Ok");
                                changeAlreadyOwnItem();
                                restartapp(
                                        "The Pro version is already purchased.");
                            } else {
                                changeAlreadyOwnItem();
                            }
                        } else {
                            // No matching purchase, including a failed query, clears the flag
                            // before product details are fetched.
                            AppPref.setIsAdfree(false);
                            Log.e(TAG, "isServiceConnected == " + isServiceConnected);

                            OkBillingProcess();
                        }
                    });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.e(TAG, "isServiceConnected == " + isServiceConnected);

                // A disconnect makes buyPlan reconnect on the next tap instead of launching the
                // flow.
                isServiceConnected = false;
            }
        });
    }

    /**
     * Must run after setContentView so the views exist. It also builds the billing client and
     * starts the first connection.
     */
    protected void setViews() {
        mactivity = this;
        close = findViewById(R.id.close);
        textDesc = findViewById(R.id.textDesc);
        textPrice = findViewById(R.id.cardPrice);
        txtRestorePurchase = findViewById(R.id.txtRestorePurchase);
        cardBuyPlan = findViewById(R.id.cardBuyPlan);

        try {
            if (mactivity != null) {
                // The billing client is built with pending purchases enabled for one-time
                // products.
                PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();

                mBillingClient = BillingClient.newBuilder(mactivity).enablePendingPurchases(pendingPurchasesParams).setListener(this).build();

                setUpBilling();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback for restorePurchase, given true when an owned purchase of skuID was found.
     */
    interface restoreListener {
        void onResult(boolean result);
    }
}

/*
 * Builds the screen with view binding and wires four click handlers. The agree handler saves the
 * preference, starts MainActivity, then finishes, so this screen is not left on the back stack.
 * Each link handler hands its address to openUri.
 */
package com.ixneno.diabetes.logs.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixneno.diabetes.logs.databinding.ActivityDisclosurBinding;
import com.ixneno.diabetes.logs.utils.AppPref;

/**
 * Terms screen shown until the user agrees. Agreeing saves the flag AppPref.IsTermsAccept reads
 * and opens MainActivity. The links open the privacy policy, terms and user agreement pages.
 */
public class BloodDisclosure extends AppCompatActivity {
    /**
     * These two addresses are public and not final, so other code can read or replace them. The
     * agreement address is a private constant.
     */
    public static String strPrivacyUri = "https://example.com/privacy";
    public static String strTermsUri = "https://example.com/terms";
    private static final String strAgreementUri = "https://example.com/agreement";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDisclosurBinding binding = ActivityDisclosurBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.agreeAndContinue.setOnClickListener(v -> {
            AppPref.setTermsAccept(this, true);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
        binding.privacyPolicy.setOnClickListener(v -> openUri(strPrivacyUri));
        binding.termsOfService.setOnClickListener(v -> openUri(strTermsUri));
        binding.userAgreement.setOnClickListener(v -> openUri(strAgreementUri));
    }

    /**
     * Sends a plain ACTION_VIEW intent with no chooser, so the system picks the app that opens the
     * link.
     */
    private void openUri(String uri) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }
}

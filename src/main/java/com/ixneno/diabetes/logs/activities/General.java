/*
 * Shows a settings screen where the user picks a concentration standard (international or US) and
 * a weight unit (kilograms or pounds), each stored as a boolean in AppPref. onCreate loads a
 * banner, reads both booleans to fill two summary labels, and makes two rows open a matching
 * choice dialog. Each dialog preselects the radio button for the stored value; picking the other
 * one writes the new boolean back, updates the label on this screen, shows a toast and closes the
 * dialog. The labels Standard and Standardweight and the field context are set in onCreate and
 * read by the dialog listeners, so onCreate must run before either dialog can open.
 */
package com.ixneno.diabetes.logs.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.utils.AdConstants;
import com.ixneno.diabetes.logs.utils.AppPref;

public class General extends AppCompatActivity {
    LinearLayout back_main, Concentration, Weightunit;
    Context context;
    int kglb;
    TextView Standard, Standardweight;
    Toolbar toolbar;
    FrameLayout bannerView;
    FrameLayout frmMainBannerView, frmShimmer;


    /**
     * Builds and shows the concentration choice, where true in AppPref means the international
     * standard and false means the US standard.
     */
    private void concentrationDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.simple_dialog);
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        RadioButton RadioButton_insStd = dialog.findViewById(R.id.insStd);
        RadioButton RadioButton_usStd = dialog.findViewById(R.id.usStd);


        TextView cancel = dialog.findViewById(R.id.cancel);
        // Preselection runs before the listeners are attached, so this setChecked does not fire
        // them; if it did, it would rewrite the preference and dismiss the dialog at once.
        if (AppPref.isStandard_calculation(context)) {
            RadioButton_insStd.setChecked(true);

        } else {
            RadioButton_usStd.setChecked(true);
        }

        // Acts only when a button becomes checked; the setChecked(false) call on the other button
        // fires that button's listener with false, which does nothing.
        RadioButton_insStd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    AppPref.setStandard_calculation(context, true);
                    RadioButton_usStd.setChecked(false);
                    // The label takes its text from the radio button as the layout defines it,
                    // while onCreate sets it from fixed strings.
                    Standard.setText(RadioButton_insStd.getText());
                    Toast.makeText(getApplicationContext(), RadioButton_insStd.getText(), Toast.LENGTH_SHORT).show();
                    dialog.dismiss();

                }
            }
        });

        RadioButton_usStd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    AppPref.setStandard_calculation(context, false);
                    RadioButton_insStd.setChecked(false);
                    Standard.setText(RadioButton_usStd.getText());
                    Toast.makeText(getApplicationContext(), RadioButton_usStd.getText(), Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }
        });

        // Cancel closes the dialog and leaves the stored preference and the label unchanged.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(General.this, "Fail", Toast.LENGTH_SHORT);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Mirrors concentrationDialog for the weight unit: true in AppPref means kilograms and false
     * means pounds.
     */
    private void weightUnitDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.weight_unit_dialog);
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RadioGroup radioGroup = dialog.findViewById(R.id.radioGroup);
        RadioButton RadioButton_kLg = dialog.findViewById(R.id.kelo);
        RadioButton RadioButton_pLb = dialog.findViewById(R.id.pound);
        TextView cancel = dialog.findViewById(R.id.cancel);
        // As in the concentration dialog, the stored value is shown before listeners exist, so
        // opening the dialog changes nothing.
        if (AppPref.isKglb_calculation(context)) {
            RadioButton_kLg.setChecked(true);

        } else {
            RadioButton_pLb.setChecked(true);
        }


        RadioButton_kLg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    AppPref.setKglb_calculation(context, true);
                    RadioButton_pLb.setChecked(false);
                    Standardweight.setText(RadioButton_kLg.getText());
                    Toast.makeText(getApplicationContext(), RadioButton_kLg.getText(), Toast.LENGTH_SHORT).show();
                    dialog.dismiss();

                }
            }
        });

        // Example: with kilograms stored, tapping pounds checks pLb, stores false, unchecks kLg
        // (whose listener sees false and returns), sets the label to the pounds text, shows a
        // toast and dismisses.
        RadioButton_pLb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    AppPref.setKglb_calculation(context, false);
                    RadioButton_kLg.setChecked(false);
                    Standardweight.setText(RadioButton_pLb.getText());
                    Toast.makeText(getApplicationContext(), RadioButton_pLb.getText(), Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }

        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(General.this, "Fail", Toast.LENGTH_SHORT);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.general);
        // context must be set here, before the AppPref reads below and before any dialog listener
        // uses it.
        context = this;

        frmMainBannerView = findViewById(R.id.frmMainBannerView);
        frmShimmer = findViewById(R.id.frmShimmer);
        bannerView = findViewById(R.id.bannerView);
        // The banner is loaded into the main frame, with frmShimmer passed in as well.
        AdConstants.loadBanner(this, frmMainBannerView, frmShimmer, bannerView);

        back_main = findViewById(R.id.back_main);
        back_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back is handed to the dispatcher so this arrow behaves like the system back
                // action.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
        Standard = findViewById(R.id.GN_standardCon);
        Standardweight = findViewById(R.id.GN_standardWeight);
        Concentration = findViewById(R.id.GN_concentration);
        Weightunit = findViewById(R.id.GN_weightunitmeasurue);

        // Maps the stored boolean to a label: true gives "International Standard", false gives "US
        // Standard".
        String standardName = "";
        if (AppPref.isStandard_calculation(context)) {
            standardName = "International Standard";
        } else {
            standardName = "US Standard";
        }

        Standard.setText(standardName);

        String standardWeight = "";
        // Same mapping for weight: true gives "Kilograms(kg)", false gives "Pounds(lb)".
        if (AppPref.isKglb_calculation(context)) {
            standardWeight = "Kilograms(kg)";
        } else {
            standardWeight = "Pounds(lb)";
        }
        Standardweight.setText(standardWeight);

        // Each row opens a new dialog per tap; the dialog reads the current preference again, so
        // it reflects any earlier choice.
        Concentration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                concentrationDialog();
            }
        });

        Weightunit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weightUnitDialog();
            }
        });
    }
}

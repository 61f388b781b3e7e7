/*
 * Form for adding or editing a food estimate with a name and a gram amount. onCreate reads the
 * "Edit" flag and the "ES" model from the intent and fills the fields in edit mode. Save validates
 * both fields, then inserts a new row or updates the row with the model's id. On success it
 * triggers the registered back callback, which returns the model and edit flag as RESULT_OK and
 * finishes.
 */
package com.ixneno.diabetes.logs.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ixneno.diabetes.logs.Input_validation;
import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.models.ModelEstimate;

public class EstimateDetail extends AppCompatActivity {
    EditText FoodName, FoodGrams;
    Button save;
    DatabaseBloodSugar BloodSugarDB;
    Toolbar toolbar;
    Context context;
    /**
     * True when opened for editing; in that case modelEstimate must come from the "ES" extra.
     */
    boolean Edit = false;
    /**
     * Replaced in onCreate by the "ES" extra, which is null when the intent does not carry it.
     */
    ModelEstimate modelEstimate = new ModelEstimate();
    private Input_validation inputValidation;

    /**
     * Checks the name first, then the grams, and stops at the first failure, focusing that field
     * and setting its error.
     */
    private boolean verifyData() {

        if (!inputValidation.isEmptyFoodName(FoodName, "Enter FoodName")) {
            FoodName.requestFocus();
            FoodName.setError("Enter FoodName");
            return false;
        }

        if (!inputValidation.isEmptyFoodGrams(FoodGrams, "Enter FoodGrams")) {
            FoodGrams.requestFocus();
            FoodGrams.setError(" Enter FoodGrams");
            return false;
        }
        return true;
    }

    public void Datachanged() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("Called", "Called out" + requestCode + " " + resultCode);

        if (requestCode == 1020) {
            Datachanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.estmate_activity);

        context = this;
        inputValidation = new Input_validation(this);
        FoodName = findViewById(R.id.ES_name);
        FoodGrams = findViewById(R.id.ES_grams);
        save = findViewById(R.id.ES_save);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back2);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // The navigation icon calls finish directly, so the back callback below is skipped and no
        // result is set.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Edit = getIntent().getBooleanExtra("Edit", false);
        BloodSugarDB = new DatabaseBloodSugar(context);

        modelEstimate = getIntent().getParcelableExtra("ES");

        if (Edit) {
            // The stored grams value is turned into text for the field; the name is shown as
            // stored.
            FoodGrams.setText(String.valueOf(modelEstimate.getFoodGramsE()));
            FoodName.setText(modelEstimate.getFoodNameE());
        }

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (verifyData()) {
                    if (!Edit) {
                        // The grams text is parsed as a float before storing, and the boolean
                        // result of the insert or update decides which toast is shown.
                        if (BloodSugarDB.insertData_Estimate(FoodName.getText().toString(), Float.parseFloat(FoodGrams.getText().toString()))) {
                            // Runs the back callback registered below, which sets the result and
                            // finishes; the toast is still shown after that.
                            getOnBackPressedDispatcher().onBackPressed();
                            Toast.makeText(EstimateDetail.this, "Data Inserted", Toast.LENGTH_LONG).show();
                        } else
                            Toast.makeText(EstimateDetail.this, "Data not Inserted", Toast.LENGTH_LONG).show();

                    } else {
                        // Updates the row whose id came with the "ES" extra, using the edited name
                        // and grams.
                        if (BloodSugarDB.updateData_Estimate(modelEstimate.getId(), FoodName.getText().toString(), Float.parseFloat(FoodGrams.getText().toString()))) {
                            getOnBackPressedDispatcher().onBackPressed();
                            Toast.makeText(EstimateDetail.this, "Data updated", Toast.LENGTH_LONG).show();

                        } else
                            Toast.makeText(EstimateDetail.this, "Data not updated", Toast.LENGTH_LONG).show();

                    }
                }
            }
        });

        // Handles both the system back button and the dispatch after a save. It returns
        // modelEstimate under "BloodS" and the edit flag under "dfd" with RESULT_OK. modelEstimate
        // is the object received in the intent, not rebuilt from the edited fields.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("BloodS", modelEstimate);
                returnIntent.putExtra("dfd", Edit);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });

    }


}

/*
 * Shows the stored tab rows from DatabaseBloodSugar in a vertical list, with a back row that
 * passes control to the back dispatcher.
 */
package com.ixneno.diabetes.logs.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.adapters.DataTotrackAdapter;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.models.ModelTab;

import java.util.ArrayList;

public class DataToTrack extends AppCompatActivity {

    /**
     * The same list is given to AdapterDT and then filled from getTabDetails after the adapter is
     * attached.
     */
    ArrayList<ModelTab> TabList=new ArrayList<>();
    LinearLayout back_main;
    Toolbar toolbar;
    RecyclerView recyclerView;
    DatabaseBloodSugar BloodSugarDB;
    DataTotrackAdapter AdapterDT;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.datatotrack_activity);
        context = this;
        back_main = findViewById(R.id.back_main);
        back_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the back dispatcher so any registered back callbacks run, just as
                // they do for the system back button.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
        BloodSugarDB=new DatabaseBloodSugar(context);
        recyclerView = findViewById(R.id.datatoR);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is bound to TabList itself, so rows added to that list are the ones it
        // shows.
        AdapterDT = new DataTotrackAdapter(context, TabList);
        recyclerView.setAdapter(AdapterDT);
        TabList.addAll(BloodSugarDB.getTabDetails());

    }
}

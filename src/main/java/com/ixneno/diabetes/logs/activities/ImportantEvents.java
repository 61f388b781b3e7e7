/*
 * Shows a list of stored events. onCreate opens the blood-sugar database helper, copies every row
 * returned by getEventDetails into EventList, and shows that list in a vertical RecyclerView
 * through ImportantEventAdapter. The list is filled once per creation, so events saved after this
 * point appear only when the activity is created again.
 */
package com.ixneno.diabetes.logs.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneno.diabetes.logs.R;
import com.ixneno.diabetes.logs.adapters.ImportantEventAdapter;
import com.ixneno.diabetes.logs.db.DatabaseBloodSugar;
import com.ixneno.diabetes.logs.models.ModelEvent;

import java.util.ArrayList;

public class ImportantEvents extends AppCompatActivity {

    Context context;
    RecyclerView recyclerView;
    Toolbar toolbar;
    LinearLayout back_main;

    DatabaseBloodSugar BloodSugarDB;
    ImportantEventAdapter AdapterET;
    /**
     * Created at declaration so addAll in onCreate has a list to fill; the adapter is handed this
     * same list.
     */
    ArrayList<ModelEvent> EventList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.importantevent_activity);
        // context is set before the database helper and the layout manager are built from it.
        context = this;
        back_main=findViewById(R.id.back_main);
        back_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
        BloodSugarDB = new DatabaseBloodSugar(context);
        recyclerView=findViewById(R.id.impevent);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Rows are copied in before the adapter is created, so the adapter starts with the full
        // list.
        EventList.addAll(BloodSugarDB.getEventDetails());
        AdapterET = new ImportantEventAdapter(context, EventList);
        recyclerView.setAdapter(AdapterET);


    }
}

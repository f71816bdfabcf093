/*
 * Shows earn-points entries in a list through EarnPointsAdapter.
 */
package com.seltaro.fitness.activities;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.EarnPointsAdapter;
import com.seltaro.fitness.model.EarnPoints;

import java.util.ArrayList;

public class EarnPointsActivity extends AppCompatActivity {

    ArrayList<EarnPoints> arrayList;
    EarnPointsAdapter earnPointsAdapter;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earn_points);
        listView = findViewById(R.id.listview);
        // The list starts empty, and the adapter is given this same list, so rows appear only as
        // entries are added to arrayList and the adapter is refreshed.
        arrayList = new ArrayList<EarnPoints>();
        earnPointsAdapter = new EarnPointsAdapter(arrayList, this);
        listView.setAdapter(earnPointsAdapter);
    }
}

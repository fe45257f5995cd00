package com.quiz.k53learnerslicensetest;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.quiz.k53learnerslicensetest.ads.AdManager;

// Java Class to create the study guide main page or parent page for the study guide
public class StudyGuideMainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each topic has an image and a label. Both are wired to the same destination in onClick.
     */
    private ImageView imageRulesOfTheRoad, imageRoadSignsSignalsAndMarkings, imageVehicleControls;
    private TextView txtRulesOfTheRoad, txtRoadSignsSignalsAndMarkings, txtVehicleControls;
    private FrameLayout adContainerView;
    private AdView adView;

    // onCreate method is used to create the activity and initialize objects.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_guide_main);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        imageRulesOfTheRoad = findViewById(R.id.imageRulesOfTheRoad);
        txtRulesOfTheRoad = findViewById(R.id.txtRulesOfTheRoad);
        imageRoadSignsSignalsAndMarkings = findViewById(R.id.imageRoadSignsSignalsAndMarkings);
        txtRoadSignsSignalsAndMarkings = findViewById(R.id.txtRoadSignsSignalsAndMarkings);
        imageVehicleControls = findViewById(R.id.imageVehicleControls);
        txtVehicleControls = findViewById(R.id.txtVehicleControls);

        imageRulesOfTheRoad.setOnClickListener(this);
        txtRulesOfTheRoad.setOnClickListener(this);
        imageRoadSignsSignalsAndMarkings.setOnClickListener(this);
        txtRoadSignsSignalsAndMarkings.setOnClickListener(this);
        imageVehicleControls.setOnClickListener(this);
        txtVehicleControls.setOnClickListener(this);

        // Initialize ad display
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);

        // Start loading the ad in the background.
        AdManager.loadBanner(this, adView);
    }
// onClick method used to launch an activity with information for all views id's in the activity.
    @Override
    public void onClick(View v) {
        // Every view given this listener has a case below. An id without one would start an intent
        // that names no activity.
        Intent intent = new Intent();
        switch(v.getId()){
            // The image and text ids of each pair share one branch so that both open the same
            // screen.
            case R.id.imageRulesOfTheRoad:
            case R.id.txtRulesOfTheRoad:
                intent.setClass(this, RulesOfTheRoadStudyGuideChoice.class);
                break;
            case R.id.imageRoadSignsSignalsAndMarkings:
            case R.id.txtRoadSignsSignalsAndMarkings:
                // Road signs go to SignChoice, which then picks the sign paper.
                intent.setClass(this, SignChoice.class);
                break;
            case R.id.imageVehicleControls:
            case R.id.txtVehicleControls:
                // Vehicle controls has no choice screen and opens StudyGuide directly.
                // "vehicle_controls" must match a filename row in the study_guide table that
                // StudyGuide queries.
                intent.setClass(getApplicationContext(), StudyGuide.class)
                        .putExtra("title", getResources().getString(R.string.vehicle_controls))
                        .putExtra("fileName","vehicle_controls");
                break;
        }
// Launch the selected activity
        startActivity(intent);
    }
    // onCreateOptionsMenu shows the options menu on the actionbar; no items are added to it.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
    /* onOptionsItemSelected is the method that processes the click of the actionbar menu item.
* This is similar to the onClick method used for buttons.
* In this instance the menu item click is used to navigate back to the previous activity.
*               */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id==android.R.id.home)
            onBackPressed();

        // Super still runs after the home arrow triggers back navigation.
        return super.onOptionsItemSelected(item);
    }
}

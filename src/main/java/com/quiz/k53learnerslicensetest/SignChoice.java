package com.quiz.k53learnerslicensetest;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.quiz.k53learnerslicensetest.ads.AdManager;

// Java Class to display the different signs as choices for the user to choose from on the
// Sign activity.
public class SignChoice extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each of these views only routes its click to onClick below. The view id alone picks the
     * paper, so a new sign category needs a view here, a listener and a case in onClick.
     */
    private TextView btnCommandSigns,btnComprehensiveSigns,btnControlSigns,
            btnGuidanceSigns,btnInformationSigns,btnProhibitionSigns,
            btnReservationSigns,btnRoadMarkings,btnSelectiveRestrictionSigns,
            btnTrafficSigns,btnWarningSigns;
    private FrameLayout adContainerView;
    private AdView adView;

    // onCreate method that initializes objects when the class is started
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_choice);
        // With home-as-up enabled, tapping the action bar arrow reaches onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // initialize TextViews and set onClickListener for each TextView
        btnCommandSigns = findViewById(R.id.btnCommandSigns);
        btnComprehensiveSigns = findViewById(R.id.btnComprehensiveSigns);
        btnControlSigns = findViewById(R.id.btnControlSigns);
        btnGuidanceSigns = findViewById(R.id.btnGuidanceSigns);
        btnInformationSigns = findViewById(R.id.btnInformationSigns);
        btnProhibitionSigns = findViewById(R.id.btnProhibitionSigns);
        btnReservationSigns = findViewById(R.id.btnReservationSigns);
        btnRoadMarkings = findViewById(R.id.btnRoadMarkings);
        btnSelectiveRestrictionSigns = findViewById(R.id.btnSelectiveRestrictionSigns);
        btnTrafficSigns = findViewById(R.id.btnTrafficSigns);
        btnWarningSigns = findViewById(R.id.btnWarningSigns);
        btnCommandSigns.setOnClickListener(this);
        btnComprehensiveSigns.setOnClickListener(this);
        btnControlSigns.setOnClickListener(this);
        btnGuidanceSigns.setOnClickListener(this);
        btnInformationSigns.setOnClickListener(this);
        btnProhibitionSigns.setOnClickListener(this);
        btnReservationSigns.setOnClickListener(this);
        btnRoadMarkings.setOnClickListener(this);
        btnSelectiveRestrictionSigns.setOnClickListener(this);
        btnTrafficSigns.setOnClickListener(this);
        btnWarningSigns.setOnClickListener(this);

        // Initialize ad display
        adContainerView = findViewById(R.id.ad_view_container);
        // The AdView is built in code and placed in the layout's container. Its ad unit id is set
        // before AdManager.loadBanner is asked to load it.
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);

        // Start loading the ad in the background.
        AdManager.loadBanner(this, adView);
    }

    // This onClick method is used for all the different sign items and launches the Sign
    // activity with the paper, title and question count of the item that was clicked on.
    @Override
    public void onClick(View v) {
        // These defaults are what Sign receives for an id with no case: an empty paper, an empty
        // title and zero questions.
        String title="", paper="";
        int totalQuestions=0;
        Intent intent = new Intent();
        // Switching on R.id values needs them to be compile-time constants, which holds for
        // resource ids in an application module.
        switch(v.getId()){
            case R.id.btnCommandSigns:
                title = getResources().getString(R.string.command_signs);
                // The paper name goes out verbatim as the "paper" extra. Any change to it must
                // keep its count below in step with it.
                paper = "Command_Signs";
                // Each count is fixed per paper and differs widely, from 3 for comprehensive signs
                // to 101 for warning signs. Changing a paper's content means updating its count
                // here.
                totalQuestions=33;
                break;
            case R.id.btnComprehensiveSigns:
                title = getResources().getString(R.string.comprehensive_signs);
                paper = "Comprehensive_Signs";
                totalQuestions = 3;
                break;
            case R.id.btnControlSigns:
                title = getResources().getString(R.string.control_signs);
                paper = "Control_Signs";
                totalQuestions = 12;
                break;
            case R.id.btnGuidanceSigns:
                title = getResources().getString(R.string.guidance_signs);
                paper = "Guidance_Signs";
                totalQuestions = 28;
                break;
            case R.id.btnInformationSigns:
                title = getResources().getString(R.string.information_signs);
                paper = "Information_Signs";
                totalQuestions = 9;
                break;
            case R.id.btnProhibitionSigns:
                title = getResources().getString(R.string.prohibition_signs);
                paper = "Prohibition_Signs";
                totalQuestions = 37;
                break;
            case R.id.btnReservationSigns:
                title = getResources().getString(R.string.reservation_signs);
                paper = "Reservation_Signs";
                totalQuestions = 37;
                break;
            case R.id.btnRoadMarkings:
                title = getResources().getString(R.string.road_markings);
                paper = "Road_Markings";
                totalQuestions = 37;
                break;
            case R.id.btnSelectiveRestrictionSigns:
                title = getResources().getString(R.string.selective_restriction_signs);
                paper = "Selective_Restriction_Signs";
                totalQuestions = 37;
                break;
            case R.id.btnTrafficSigns:
                title = getResources().getString(R.string.traffic_signs);
                paper = "Traffic_Signs";
                totalQuestions = 28;
                break;
            case R.id.btnWarningSigns:
                title = getResources().getString(R.string.warning_signs);
                paper = "Warning_Signs";
                totalQuestions = 101;
                break;

        }
// Pass paper, title and question count for creation of Sign
        intent.setClass(getApplicationContext(), Sign.class)
                .putExtra("paper", paper)
                .putExtra("title", title)
                .putExtra("totalQuestions", totalQuestions);
// Launch activity with the extras
        startActivity(intent);

    }
// onCreateOptionsMenu shows the options menu on the actionbar; no items are added to it.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the menu even though it is empty. The action bar up arrow works
        // without any items.
        return true;
    }
/* onOptionsItemSelected is the method that processes the click of the actionbar menu item.
* This is similar to the onClick method used for buttons.
* In this instance the menu item click is used to navigate back to the previous activity.
*               */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow behaves like the back button. Super still runs for every item afterwards.
        if(id==android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}

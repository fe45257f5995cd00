/*
 * Shows a screen of practice-test buttons in three groups (rules of the road, road signs and
 * markings, vehicle controls) and opens LearningSet for whichever one is tapped. onCreate looks up
 * every button and registers the activity itself as the single click listener, so all taps go
 * through one switch in onClick. That switch turns the tapped view id into three values: a paper
 * name, a question count and a localized title. onClick then sends these as Intent extras.
 * onCreate also places a banner AdView below the buttons, and the action-bar Up arrow is handled
 * as a back press.
 */
package com.quiz.k53learnerslicensetest;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.quiz.k53learnerslicensetest.ads.AdManager;

/**
 * Implements View.OnClickListener itself, so one onClick serves every button and no per-button
 * listener objects are made.
 */
public class LearningSetChoice extends AppCompatActivity implements
        View.OnClickListener{

    /**
     * One field per button: a "Random" button plus numbered sets for each group (15 rules, 15 road
     * signs, 10 vehicle controls). They are filled and wired only in onCreate and are not read
     * again after that, since onClick switches on the view id, not on these references.
     */
    private Button btnRulesLearningSetRandom, btnRulesLearningSet1,
            btnRulesLearningSet2, btnRulesLearningSet3,
            btnRulesLearningSet4, btnRulesLearningSet5,
            btnRulesLearningSet6, btnRulesLearningSet7,
            btnRulesLearningSet8, btnRulesLearningSet9,
            btnRulesLearningSet10, btnRulesLearningSet11,
            btnRulesLearningSet12, btnRulesLearningSet13,
            btnRulesLearningSet14, btnRulesLearningSet15,
            btnRoadSignsLearningSetRandom, btnRoadSignsLearningSet1,
            btnRoadSignsLearningSet2, btnRoadSignsLearningSet3,
            btnRoadSignsLearningSet4, btnRoadSignsLearningSet5,
            btnRoadSignsLearningSet6, btnRoadSignsLearningSet7,
            btnRoadSignsLearningSet8, btnRoadSignsLearningSet9,
            btnRoadSignsLearningSet10, btnRoadSignsLearningSet11,
            btnRoadSignsLearningSet12, btnRoadSignsLearningSet13,
            btnRoadSignsLearningSet14, btnRoadSignsLearningSet15,
            btnVCLearningSetRandom, btnVCLearningSet1,
            btnVCLearningSet2, btnVCLearningSet3,
            btnVCLearningSet4,btnVCLearningSet5,
            btnVCLearningSet6, btnVCLearningSet7,
            btnVCLearningSet8, btnVCLearningSet9,
            btnVCLearningSet10;

    /**
     * The banner is built in code rather than inflated, so this reference is the only handle to
     * it.
     */
    private AdView adView;
    /**
     * Layout container the AdView is added into. It comes from R.id.ad_view_container in
     * activity_learning_set_choice.
     */
    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView has to run before any findViewById below. Without it every lookup would
        // return null and the setOnClickListener calls would throw.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_set_choice);
        // Shows the Up arrow in the action bar. Its taps reach onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Every lookup here must match an id in activity_learning_set_choice. An id missing from
        // the layout gives null, and its setOnClickListener call below would then throw a
        // NullPointerException.
        btnRulesLearningSetRandom = findViewById(R.id.btnRulesLearningSetRandom);
        btnRulesLearningSet1 = findViewById(R.id.btnRulesLearningSet1);
        btnRulesLearningSet2 = findViewById(R.id.btnRulesLearningSet2);
        btnRulesLearningSet3 = findViewById(R.id.btnRulesLearningSet3);
        btnRulesLearningSet4 = findViewById(R.id.btnRulesLearningSet4);
        btnRulesLearningSet5 = findViewById(R.id.btnRulesLearningSet5);
        btnRulesLearningSet6 = findViewById(R.id.btnRulesLearningSet6);
        btnRulesLearningSet7 = findViewById(R.id.btnRulesLearningSet7);
        btnRulesLearningSet8 = findViewById(R.id.btnRulesLearningSet8);
        btnRulesLearningSet9 = findViewById(R.id.btnRulesLearningSet9);
        btnRulesLearningSet10 = findViewById(R.id.btnRulesLearningSet10);
        btnRulesLearningSet11 = findViewById(R.id.btnRulesLearningSet11);
        btnRulesLearningSet12 = findViewById(R.id.btnRulesLearningSet12);
        btnRulesLearningSet13 = findViewById(R.id.btnRulesLearningSet13);
        btnRulesLearningSet14 = findViewById(R.id.btnRulesLearningSet14);
        btnRulesLearningSet15 = findViewById(R.id.btnRulesLearningSet15);

        btnRoadSignsLearningSetRandom = findViewById(R.id.btnRoadSignsLearningSetRandom);
        btnRoadSignsLearningSet1 = findViewById(R.id.btnRoadSignsLearningSet1);
        btnRoadSignsLearningSet2 = findViewById(R.id.btnRoadSignsLearningSet2);
        btnRoadSignsLearningSet3 = findViewById(R.id.btnRoadSignsLearningSet3);
        btnRoadSignsLearningSet4 = findViewById(R.id.btnRoadSignsLearningSet4);
        btnRoadSignsLearningSet5 = findViewById(R.id.btnRoadSignsLearningSet5);
        btnRoadSignsLearningSet6 = findViewById(R.id.btnRoadSignsLearningSet6);
        btnRoadSignsLearningSet7 = findViewById(R.id.btnRoadSignsLearningSet7);
        btnRoadSignsLearningSet8 = findViewById(R.id.btnRoadSignsLearningSet8);
        btnRoadSignsLearningSet9 = findViewById(R.id.btnRoadSignsLearningSet9);
        btnRoadSignsLearningSet10 = findViewById(R.id.btnRoadSignsLearningSet10);
        btnRoadSignsLearningSet11 = findViewById(R.id.btnRoadSignsLearningSet11);
        btnRoadSignsLearningSet12 = findViewById(R.id.btnRoadSignsLearningSet12);
        btnRoadSignsLearningSet13 = findViewById(R.id.btnRoadSignsLearningSet13);
        btnRoadSignsLearningSet14 = findViewById(R.id.btnRoadSignsLearningSet14);
        btnRoadSignsLearningSet15 = findViewById(R.id.btnRoadSignsLearningSet15);

        btnVCLearningSetRandom = findViewById(R.id.btnVCLearningSetRandom);
        btnVCLearningSet1 = findViewById(R.id.btnVCLearningSet1);
        btnVCLearningSet2 = findViewById(R.id.btnVCLearningSet2);
        btnVCLearningSet3 = findViewById(R.id.btnVCLearningSet3);
        btnVCLearningSet4 = findViewById(R.id.btnVCLearningSet4);
        btnVCLearningSet5 = findViewById(R.id.btnVCLearningSet5);
        btnVCLearningSet6 = findViewById(R.id.btnVCLearningSet6);
        btnVCLearningSet7 = findViewById(R.id.btnVCLearningSet7);
        btnVCLearningSet8 = findViewById(R.id.btnVCLearningSet8);
        btnVCLearningSet9 = findViewById(R.id.btnVCLearningSet9);
        btnVCLearningSet10 = findViewById(R.id.btnVCLearningSet10);


        // Each of the 43 buttons gets this activity as its listener. A button added to the layout
        // also needs a field, a lookup, a line here and a case in onClick, or tapping it does
        // nothing.
        btnRulesLearningSetRandom.setOnClickListener(this);
        btnRulesLearningSet1.setOnClickListener(this);
        btnRulesLearningSet2.setOnClickListener(this);
        btnRulesLearningSet3.setOnClickListener(this);
        btnRulesLearningSet4.setOnClickListener(this);
        btnRulesLearningSet5.setOnClickListener(this);
        btnRulesLearningSet6.setOnClickListener(this);
        btnRulesLearningSet7.setOnClickListener(this);
        btnRulesLearningSet8.setOnClickListener(this);
        btnRulesLearningSet9.setOnClickListener(this);
        btnRulesLearningSet10.setOnClickListener(this);
        btnRulesLearningSet11.setOnClickListener(this);
        btnRulesLearningSet12.setOnClickListener(this);
        btnRulesLearningSet13.setOnClickListener(this);
        btnRulesLearningSet14.setOnClickListener(this);
        btnRulesLearningSet15.setOnClickListener(this);

        btnRoadSignsLearningSetRandom.setOnClickListener(this);
        btnRoadSignsLearningSet1.setOnClickListener(this);
        btnRoadSignsLearningSet2.setOnClickListener(this);
        btnRoadSignsLearningSet3.setOnClickListener(this);
        btnRoadSignsLearningSet4.setOnClickListener(this);
        btnRoadSignsLearningSet5.setOnClickListener(this);
        btnRoadSignsLearningSet6.setOnClickListener(this);
        btnRoadSignsLearningSet7.setOnClickListener(this);
        btnRoadSignsLearningSet8.setOnClickListener(this);
        btnRoadSignsLearningSet9.setOnClickListener(this);
        btnRoadSignsLearningSet10.setOnClickListener(this);
        btnRoadSignsLearningSet11.setOnClickListener(this);
        btnRoadSignsLearningSet12.setOnClickListener(this);
        btnRoadSignsLearningSet13.setOnClickListener(this);
        btnRoadSignsLearningSet14.setOnClickListener(this);
        btnRoadSignsLearningSet15.setOnClickListener(this);

        btnVCLearningSetRandom.setOnClickListener(this);
        btnVCLearningSet1.setOnClickListener(this);
        btnVCLearningSet2.setOnClickListener(this);
        btnVCLearningSet3.setOnClickListener(this);
        btnVCLearningSet4.setOnClickListener(this);
        btnVCLearningSet5.setOnClickListener(this);
        btnVCLearningSet6.setOnClickListener(this);
        btnVCLearningSet7.setOnClickListener(this);
        btnVCLearningSet8.setOnClickListener(this);
        btnVCLearningSet9.setOnClickListener(this);
        btnVCLearningSet10.setOnClickListener(this);

        // The ad is set up after all buttons are wired, so the button setup runs before any ad
        // work.
        adContainerView = findViewById(R.id.ad_view_container);

        // The AdView is built with this activity as its context, and its ad unit id comes from the
        // banner_ad_unit_id string resource.
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        // The view is added to the container before it is passed to AdManager.loadBanner, so it
        // already sits in the layout when loading is requested.
        adContainerView.addView(adView);
        AdManager.loadBanner(this, adView);
    }

    /**
     * Maps the tapped view's id to a paper name, question count and title, then starts LearningSet
     * with them. The numbered buttons do not point to the paper with the same number. For example,
     * rules set 1 gives "rules_of_the_road_4" and road signs set 1 gives "road_signs_markings_8".
     * Across each group's numbered cases, every paper number appears exactly once: 1 to 15 for
     * rules and road signs, 1 to 10 for vehicle controls.
     */
    @Override
    public void onClick(View view) {
        // The target class is set after the switch, so one Intent serves every case.
        Intent intent = new Intent();

        // These defaults stay in place only when the id matches no case. The Intent would then
        // still be sent, with an empty paper, an empty title and 0 questions.
        int totalQuestions = 0;
        String paper = "", title = "";

        // Each case assigns all three values before its break. A new case that skips one keeps the
        // default above for it.
        switch(view.getId()){
            // The "_random" paper names are the form that RandomPaperUtility.getPaper turns into a
            // numbered paper of the same kind. For example, "rules_of_the_road_random" becomes
            // "rules_of_the_road_" followed by a number from 1 to 15.
            case R.id.btnRulesLearningSetRandom:
                // Both rules and road-sign tests use 30 questions. In
                // RandomPaperUtility.getQuestionOrder, a count of 30 gives question numbers 1 to
                // 30, sorted for a numbered paper and shuffled for a random one.
                totalQuestions = 30;
                paper = "rules_of_the_road_random";
                title = getResources().getString(R.string.rules_test_random);
                break;
            // The button number only chooses the title string (rules_test_1 here). The paper
            // number, 4 here, comes from the fixed mapping in these cases.
            case R.id.btnRulesLearningSet1:
                totalQuestions = 30;
                paper = "rules_of_the_road_4";
                title = getResources().getString(R.string.rules_test_1);
                break;
            case R.id.btnRulesLearningSet2:
                totalQuestions = 30;
                paper = "rules_of_the_road_5";
                title = getResources().getString(R.string.rules_test_2);
                break;
            case R.id.btnRulesLearningSet3:
                totalQuestions = 30;
                paper = "rules_of_the_road_13";
                title = getResources().getString(R.string.rules_test_3);
                break;
            case R.id.btnRulesLearningSet4:
                totalQuestions = 30;
                paper = "rules_of_the_road_7";
                title = getResources().getString(R.string.rules_test_4);
                break;
            case R.id.btnRulesLearningSet5:
                totalQuestions = 30;
                paper = "rules_of_the_road_10";
                title = getResources().getString(R.string.rules_test_5);
                break;
            case R.id.btnRulesLearningSet6:
                totalQuestions = 30;
                paper = "rules_of_the_road_2";
                title = getResources().getString(R.string.rules_test_6);
                break;
            case R.id.btnRulesLearningSet7:
                totalQuestions = 30;
                paper = "rules_of_the_road_11";
                title = getResources().getString(R.string.rules_test_7);
                break;
            case R.id.btnRulesLearningSet8:
                totalQuestions = 30;
                paper = "rules_of_the_road_6";
                title = getResources().getString(R.string.rules_test_8);
                break;
            case R.id.btnRulesLearningSet9:
                totalQuestions = 30;
                paper = "rules_of_the_road_14";
                title = getResources().getString(R.string.rules_test_9);
                break;
            case R.id.btnRulesLearningSet10:
                totalQuestions = 30;
                paper = "rules_of_the_road_9";
                title = getResources().getString(R.string.rules_test_10);
                break;
            case R.id.btnRulesLearningSet11:
                totalQuestions = 30;
                paper = "rules_of_the_road_12";
                title = getResources().getString(R.string.rules_test_11);
                break;
            case R.id.btnRulesLearningSet12:
                totalQuestions = 30;
                paper = "rules_of_the_road_15";
                title = getResources().getString(R.string.rules_test_12);
                break;
            case R.id.btnRulesLearningSet13:
                totalQuestions = 30;
                paper = "rules_of_the_road_3";
                title = getResources().getString(R.string.rules_test_13);
                break;
            case R.id.btnRulesLearningSet14:
                totalQuestions = 30;
                paper = "rules_of_the_road_1";
                title = getResources().getString(R.string.rules_test_14);
                break;
            case R.id.btnRulesLearningSet15:
                totalQuestions = 30;
                paper = "rules_of_the_road_8";
                title = getResources().getString(R.string.rules_test_15);
                break;

            // The road-sign random name starts with "road_signs_markings".
            // RandomPaperUtility.getPaper checks for that prefix to draw from papers 1 to 15.
            case R.id.btnRoadSignsLearningSetRandom:
                totalQuestions = 30;
                paper = "road_signs_markings_random";
                title = getResources().getString(R.string.road_signs_test_random);
                break;
            // Road signs set 1 opens paper 8. The group uses a different order from the rules
            // group, so a given set number points to a different paper number in each group.
            case R.id.btnRoadSignsLearningSet1:
                totalQuestions = 30;
                paper = "road_signs_markings_8";
                title = getResources().getString(R.string.road_signs_test_1);
                break;
            case R.id.btnRoadSignsLearningSet2:
                totalQuestions = 30;
                paper = "road_signs_markings_4";
                title = getResources().getString(R.string.road_signs_test_2);
                break;
            case R.id.btnRoadSignsLearningSet3:
                totalQuestions = 30;
                paper = "road_signs_markings_13";
                title = getResources().getString(R.string.road_signs_test_3);
                break;
            case R.id.btnRoadSignsLearningSet4:
                totalQuestions = 30;
                paper = "road_signs_markings_3";
                title = getResources().getString(R.string.road_signs_test_4);
                break;
            case R.id.btnRoadSignsLearningSet5:
                totalQuestions = 30;
                paper = "road_signs_markings_5";
                title = getResources().getString(R.string.road_signs_test_5);
                break;
            case R.id.btnRoadSignsLearningSet6:
                totalQuestions = 30;
                paper = "road_signs_markings_7";
                title = getResources().getString(R.string.road_signs_test_6);
                break;
            case R.id.btnRoadSignsLearningSet7:
                totalQuestions = 30;
                paper = "road_signs_markings_14";
                title = getResources().getString(R.string.road_signs_test_7);
                break;
            case R.id.btnRoadSignsLearningSet8:
                totalQuestions = 30;
                paper = "road_signs_markings_15";
                title = getResources().getString(R.string.road_signs_test_8);
                break;
            case R.id.btnRoadSignsLearningSet9:
                totalQuestions = 30;
                paper = "road_signs_markings_6";
                title = getResources().getString(R.string.road_signs_test_9);
                break;
            case R.id.btnRoadSignsLearningSet10:
                totalQuestions = 30;
                paper = "road_signs_markings_2";
                title = getResources().getString(R.string.road_signs_test_10);
                break;
            case R.id.btnRoadSignsLearningSet11:
                totalQuestions = 30;
                paper = "road_signs_markings_10";
                title = getResources().getString(R.string.road_signs_test_11);
                break;
            case R.id.btnRoadSignsLearningSet12:
                totalQuestions = 30;
                paper = "road_signs_markings_9";
                title = getResources().getString(R.string.road_signs_test_12);
                break;
            case R.id.btnRoadSignsLearningSet13:
                totalQuestions = 30;
                paper = "road_signs_markings_11";
                title = getResources().getString(R.string.road_signs_test_13);
                break;
            case R.id.btnRoadSignsLearningSet14:
                totalQuestions = 30;
                paper = "road_signs_markings_12";
                title = getResources().getString(R.string.road_signs_test_14);
                break;
            case R.id.btnRoadSignsLearningSet15:
                totalQuestions = 30;
                paper = "road_signs_markings_1";
                title = getResources().getString(R.string.road_signs_test_15);
                break;

            // The vehicle-controls random name matches neither prefix checked in
            // RandomPaperUtility.getPaper. It reaches that method's last branch, which draws from
            // papers 1 to 10, not 1 to 15.
            case R.id.btnVCLearningSetRandom:
                // Vehicle-controls tests use 8 questions, not 30. With getQuestionOrder this gives
                // question numbers 1 to 8, shuffled for the random paper.
                totalQuestions = 8;
                paper = "vehicle_controls_random";
                title = getResources().getString(R.string.vc_test_random);
                break;
            // Vehicle controls set 1 opens paper 4, and set 2 opens paper 10. The ten cases cover
            // papers 1 to 10 once each.
            case R.id.btnVCLearningSet1:
                totalQuestions = 8;
                paper = "vehicle_controls_4";
                title = getResources().getString(R.string.vc_test_1);
                break;
            case R.id.btnVCLearningSet2:
                totalQuestions = 8;
                paper = "vehicle_controls_10";
                title = getResources().getString(R.string.vc_test_2);
                break;
            case R.id.btnVCLearningSet3:
                totalQuestions = 8;
                paper = "vehicle_controls_8";
                title = getResources().getString(R.string.vc_test_3);
                break;
            case R.id.btnVCLearningSet4:
                totalQuestions = 8;
                paper = "vehicle_controls_7";
                title = getResources().getString(R.string.vc_test_4);
                break;
            case R.id.btnVCLearningSet5:
                totalQuestions = 8;
                paper = "vehicle_controls_1";
                title = getResources().getString(R.string.vc_test_5);
                break;
            case R.id.btnVCLearningSet6:
                totalQuestions = 8;
                paper = "vehicle_controls_5";
                title = getResources().getString(R.string.vc_test_6);
                break;
            case R.id.btnVCLearningSet7:
                totalQuestions = 8;
                paper = "vehicle_controls_6";
                title = getResources().getString(R.string.vc_test_7);
                break;
            case R.id.btnVCLearningSet8:
                totalQuestions = 8;
                paper = "vehicle_controls_9";
                title = getResources().getString(R.string.vc_test_8);
                break;
            case R.id.btnVCLearningSet9:
                totalQuestions = 8;
                paper = "vehicle_controls_3";
                title = getResources().getString(R.string.vc_test_9);
                break;
            case R.id.btnVCLearningSet10:
                totalQuestions = 8;
                paper = "vehicle_controls_2";
                title = getResources().getString(R.string.vc_test_10);
                break;

        }

        // The extras are sent under the keys "paper", "title" and "totalQuestions", with the count
        // as an int. Code that reads them must use these exact keys and type. setClass only needs
        // a context in this package, so the application context is enough here.
        intent.setClass(getApplicationContext(), LearningSet.class).
                putExtra("paper",paper).
                putExtra("title", title).
                putExtra("totalQuestions", totalQuestions);
        // A new activity is started on top of this one, which is not finished. Going back from
        // LearningSet returns to this screen.
        startActivity(intent);

    }

    /**
     * Only the Up arrow is handled; any other item falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                // The Up arrow does the same as the system back button instead of opening a parent
                // activity through the manifest.
                onBackPressed();
                break;
        }
        // The superclass result is returned even after a home tap was handled, so the home case
        // does not report the event as consumed itself.
        return super.onOptionsItemSelected(item);
    }

    /**
     * No menu is inflated and no items are added. Returning true still lets the options menu be
     * created, with no entries in it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }


}

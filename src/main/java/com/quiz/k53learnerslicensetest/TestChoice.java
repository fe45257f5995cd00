/*
 * Shows a screen of test buttons in three groups (rules of the road, road signs and markings,
 * vehicle controls) and starts the Test activity for the one that is tapped. onCreate binds every
 * button and makes the activity itself their click listener. onClick is therefore the single
 * dispatch point: it switches on the tapped view's id to pick a paper name, a display title, a
 * question count and a pass mark, and sends them as intent extras marked as a new attempt. A
 * banner ad is built in onCreate and released in onDestroy, and the action bar's Up button behaves
 * like Back.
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
 * Acting as its own click listener lets all 43 buttons share one handler, with no per-button
 * listener objects.
 */
public class TestChoice extends AppCompatActivity implements View.OnClickListener {

    /**
     * One field per button: 16 rules buttons (a random one plus 1 to 15), 16 road signs buttons
     * arranged the same way, and 11 vehicle controls buttons (random plus 1 to 10). Each needs a
     * matching id in activity_test_choice, because a missing view leaves its field null and the
     * setOnClickListener call below then throws. Each also needs a case in onClick.
     */
    private Button btnRulesTestRandom, btnRulesTest1, btnRulesTest2, btnRulesTest3, btnRulesTest4, btnRulesTest5, btnRulesTest6,
            btnRulesTest7, btnRulesTest8, btnRulesTest9, btnRulesTest10, btnRulesTest11, btnRulesTest12, btnRulesTest13,
            btnRulesTest14, btnRulesTest15, btnRoadSignsTestRandom, btnRoadSignsTest1, btnRoadSignsTest2, btnRoadSignsTest3,
            btnRoadSignsTest4, btnRoadSignsTest5, btnRoadSignsTest6, btnRoadSignsTest7, btnRoadSignsTest8, btnRoadSignsTest9,
            btnRoadSignsTest10, btnRoadSignsTest11, btnRoadSignsTest12, btnRoadSignsTest13, btnRoadSignsTest14,
            btnRoadSignsTest15, btnVCTestRandom, btnVCTest1, btnVCTest2, btnVCTest3, btnVCTest4, btnVCTest5,
            btnVCTest6, btnVCTest7, btnVCTest8, btnVCTest9, btnVCTest10;

    /**
     * Holds the banner; the AdView itself is created in code and added to this container in
     * onCreate.
     */
    private FrameLayout adContainerView;
    /**
     * Kept as a field so onDestroy can release the same banner that onCreate loaded.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, because they search this
        // content view.
        setContentView(R.layout.activity_test_choice);

        // Shows the Up arrow, whose taps arrive in onOptionsItemSelected as android.R.id.home. The
        // returned action bar is used without a check, so the theme must supply one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The order of binding does not matter, but every field must be assigned before the
        // listener registration below dereferences it.
        btnRulesTestRandom = findViewById(R.id.btnRulesTestRandom);
        btnRulesTest1 = findViewById(R.id.btnRulesTest1);
        btnRulesTest2 = findViewById(R.id.btnRulesTest2);
        btnRulesTest3 = findViewById(R.id.btnRulesTest3);
        btnRulesTest4 = findViewById(R.id.btnRulesTest4);
        btnRulesTest5 = findViewById(R.id.btnRulesTest5);
        btnRulesTest6 = findViewById(R.id.btnRulesTest6);
        btnRulesTest7 = findViewById(R.id.btnRulesTest7);
        btnRulesTest8 = findViewById(R.id.btnRulesTest8);
        btnRulesTest9 = findViewById(R.id.btnRulesTest9);
        btnRulesTest10 = findViewById(R.id.btnRulesTest10);
        btnRulesTest11 = findViewById(R.id.btnRulesTest11);
        btnRulesTest12 = findViewById(R.id.btnRulesTest12);
        btnRulesTest13 = findViewById(R.id.btnRulesTest13);
        btnRulesTest14 = findViewById(R.id.btnRulesTest14);
        btnRulesTest15 = findViewById(R.id.btnRulesTest15);
        btnRoadSignsTestRandom = findViewById(R.id.btnRoadSignsTestRandom);
        btnRoadSignsTest1 = findViewById(R.id.btnRoadSignsTest1);
        btnRoadSignsTest2 = findViewById(R.id.btnRoadSignsTest2);
        btnRoadSignsTest3 = findViewById(R.id.btnRoadSignsTest3);
        btnRoadSignsTest4 = findViewById(R.id.btnRoadSignsTest4);
        btnRoadSignsTest5 = findViewById(R.id.btnRoadSignsTest5);
        btnRoadSignsTest6 = findViewById(R.id.btnRoadSignsTest6);
        btnRoadSignsTest7 = findViewById(R.id.btnRoadSignsTest7);
        btnRoadSignsTest8 = findViewById(R.id.btnRoadSignsTest8);
        btnRoadSignsTest9 = findViewById(R.id.btnRoadSignsTest9);
        btnRoadSignsTest10 = findViewById(R.id.btnRoadSignsTest10);
        btnRoadSignsTest11 = findViewById(R.id.btnRoadSignsTest11);
        btnRoadSignsTest12 = findViewById(R.id.btnRoadSignsTest12);
        btnRoadSignsTest13 = findViewById(R.id.btnRoadSignsTest13);
        btnRoadSignsTest14 = findViewById(R.id.btnRoadSignsTest14);
        btnRoadSignsTest15 = findViewById(R.id.btnRoadSignsTest15);
        btnVCTestRandom = findViewById(R.id.btnVCTestRandom);
        btnVCTest1 = findViewById(R.id.btnVCTest1);
        btnVCTest2 = findViewById(R.id.btnVCTest2);
        btnVCTest3 = findViewById(R.id.btnVCTest3);
        btnVCTest4 = findViewById(R.id.btnVCTest4);
        btnVCTest5 = findViewById(R.id.btnVCTest5);
        btnVCTest6 = findViewById(R.id.btnVCTest6);
        btnVCTest7 = findViewById(R.id.btnVCTest7);
        btnVCTest8 = findViewById(R.id.btnVCTest8);
        btnVCTest9 = findViewById(R.id.btnVCTest9);
        btnVCTest10 = findViewById(R.id.btnVCTest10);

        // Registers this activity for every button; onClick tells them apart by view id, so no
        // per-button state is kept.
        btnRulesTestRandom.setOnClickListener(this);
        btnRulesTest1.setOnClickListener(this);
        btnRulesTest2.setOnClickListener(this);
        btnRulesTest3.setOnClickListener(this);
        btnRulesTest4.setOnClickListener(this);
        btnRulesTest5.setOnClickListener(this);
        btnRulesTest6.setOnClickListener(this);
        btnRulesTest7.setOnClickListener(this);
        btnRulesTest8.setOnClickListener(this);
        btnRulesTest9.setOnClickListener(this);
        btnRulesTest10.setOnClickListener(this);
        btnRulesTest11.setOnClickListener(this);
        btnRulesTest12.setOnClickListener(this);
        btnRulesTest13.setOnClickListener(this);
        btnRulesTest14.setOnClickListener(this);
        btnRulesTest15.setOnClickListener(this);
        btnRoadSignsTestRandom.setOnClickListener(this);
        btnRoadSignsTest1.setOnClickListener(this);
        btnRoadSignsTest2.setOnClickListener(this);
        btnRoadSignsTest3.setOnClickListener(this);
        btnRoadSignsTest4.setOnClickListener(this);
        btnRoadSignsTest5.setOnClickListener(this);
        btnRoadSignsTest6.setOnClickListener(this);
        btnRoadSignsTest7.setOnClickListener(this);
        btnRoadSignsTest8.setOnClickListener(this);
        btnRoadSignsTest9.setOnClickListener(this);
        btnRoadSignsTest10.setOnClickListener(this);
        btnRoadSignsTest11.setOnClickListener(this);
        btnRoadSignsTest12.setOnClickListener(this);
        btnRoadSignsTest13.setOnClickListener(this);
        btnRoadSignsTest14.setOnClickListener(this);
        btnRoadSignsTest15.setOnClickListener(this);
        btnVCTestRandom.setOnClickListener(this);
        btnVCTest1.setOnClickListener(this);
        btnVCTest2.setOnClickListener(this);
        btnVCTest3.setOnClickListener(this);
        btnVCTest4.setOnClickListener(this);
        btnVCTest5.setOnClickListener(this);
        btnVCTest6.setOnClickListener(this);
        btnVCTest7.setOnClickListener(this);
        btnVCTest8.setOnClickListener(this);
        btnVCTest9.setOnClickListener(this);
        btnVCTest10.setOnClickListener(this);

        // The container comes from the layout, while the AdView is built here. Its banner ad unit
        // id, read from resources, is set before the view is added and passed to
        // AdManager.loadBanner.
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);
        AdManager.loadBanner(this, adView);

    }

    @Override
    public void onClick(View view) {

        // Defaults used when the tapped id matches no case: the intent is still sent, with an
        // empty paper and title and zero for both counts.
        int totalQuestions = 0, correctAnswersRequired = 0;
        String title = "", paper = "";

        // Each case fills four values: paper is the name passed on to Test, title is a string
        // resource, and the two counts set the test length and the pass mark. Numbered buttons do
        // not map to papers in order; for example, btnRulesTest1 opens rules_of_the_road_9 and
        // btnRulesTest2 opens rules_of_the_road_6. Within each group, every numbered paper is used
        // by exactly one button.
        switch (view.getId()) {
            // Rules of the road tests have 30 questions and need 22 correct, about 73 percent. The
            // random variant's paper name contains "random", and TestResult checks for that word
            // to hide its retry-incorrect-questions link.
            case R.id.btnRulesTestRandom:
                paper = "rules_of_the_road_random";
                title = getResources().getString(R.string.rules_test_random);
                totalQuestions = 30; correctAnswersRequired = 22;
                break;
            // Button 1 shows the title rules_test_1 but loads paper 9; the title and the paper are
            // set independently, so changing one never changes the other.
            case R.id.btnRulesTest1:
                paper = "rules_of_the_road_9";
                title = getResources().getString(R.string.rules_test_1);
                totalQuestions = 30; correctAnswersRequired = 22;
                break;
            case R.id.btnRulesTest2:
                paper = "rules_of_the_road_6";
                title = getResources().getString(R.string.rules_test_2);
                totalQuestions = 30; correctAnswersRequired = 22;
                break;
            case R.id.btnRulesTest3:
                paper = "rules_of_the_road_10";
                title = getResources().getString(R.string.rules_test_3);
                totalQuestions = 30; correctAnswersRequired = 22;
                break;
            case R.id.btnRulesTest4:
                paper = "rules_of_the_road_15";
                title = getResources().getString(R.string.rules_test_4);
                totalQuestions = 30; correctAnswersRequired = 22;
                break;
            case R.id.btnRulesTest5:
                paper = "rules_of_the_road_7";
                title = getResources().getString(R.string.rules_test_5);
                totalQuestions = 30; correctAnswersRequired = 22;
                break;
            case R.id.btnRulesTest6:
                paper = "rules_of_the_road_8";
                title = getResources().getString(R.string.rules_test_6);
                totalQuestions = 30; correctAnswersRequired = 22;
                break;
            case R.id.btnRulesTest7:
                paper = "rules_of_the_road_1";
                title = getResources().getString(R.string.rules_test_7);
                totalQuestions = 30; correctAnswersRequired = 22;
                break;
            case R.id.btnRulesTest8:
                paper = "rules_of_the_road_11";
                title = getResources().getString(R.string.rules_test_8);
                totalQuestions = 30; correctAnswersRequired = 22;
                break;
            case R.id.btnRulesTest9:
                paper = "rules_of_the_road_14";
                title = getResources().getString(R.string.rules_test_9);
                totalQuestions = 30; correctAnswersRequired = 22;
                break;
            case R.id.btnRulesTest10:
                paper = "rules_of_the_road_4";
                title = getResources().getString(R.string.rules_test_10);
                totalQuestions = 30; correctAnswersRequired = 22;
                break;
            case R.id.btnRulesTest11:
                paper = "rules_of_the_road_5";
                title = getResources().getString(R.string.rules_test_11);
                totalQuestions = 30; correctAnswersRequired = 22;
                break;
            case R.id.btnRulesTest12:
                paper = "rules_of_the_road_2";
                title = getResources().getString(R.string.rules_test_12);
                totalQuestions = 30; correctAnswersRequired = 22;
                break;
            case R.id.btnRulesTest13:
                paper = "rules_of_the_road_13";
                title = getResources().getString(R.string.rules_test_13);
                totalQuestions = 30; correctAnswersRequired = 22;
                break;
            case R.id.btnRulesTest14:
                paper = "rules_of_the_road_12";
                title = getResources().getString(R.string.rules_test_14);
                totalQuestions = 30; correctAnswersRequired = 22;
                break;
            // Last rules case. A new rules button needs its own case with the same 30 and 22
            // counts, or it falls back to the empty and zero defaults.
            case R.id.btnRulesTest15:
                paper = "rules_of_the_road_3";
                title = getResources().getString(R.string.rules_test_15);
                totalQuestions = 30; correctAnswersRequired = 22;
                break;

            // Road signs and markings tests also have 30 questions but need 23 correct, about 77
            // percent, which is one more than the rules tests.
            case R.id.btnRoadSignsTestRandom:
                paper = "road_signs_markings_random";
                title = getResources().getString(R.string.road_signs_test_random);
                totalQuestions = 30; correctAnswersRequired = 23;
                break;
            // As in the rules group, the numbered buttons use papers 1 to 15 in a shuffled order,
            // each once; here button 1 opens paper 10.
            case R.id.btnRoadSignsTest1:
                paper = "road_signs_markings_10";
                title = getResources().getString(R.string.road_signs_test_1);
                totalQuestions = 30; correctAnswersRequired = 23;
                break;
            case R.id.btnRoadSignsTest2:
                paper = "road_signs_markings_11";
                title = getResources().getString(R.string.road_signs_test_2);
                totalQuestions = 30; correctAnswersRequired = 23;
                break;
            case R.id.btnRoadSignsTest3:
                paper = "road_signs_markings_2";
                title = getResources().getString(R.string.road_signs_test_3);
                totalQuestions = 30; correctAnswersRequired = 23;
                break;
            case R.id.btnRoadSignsTest4:
                paper = "road_signs_markings_3";
                title = getResources().getString(R.string.road_signs_test_4);
                totalQuestions = 30; correctAnswersRequired = 23;
                break;
            case R.id.btnRoadSignsTest5:
                paper = "road_signs_markings_7";
                title = getResources().getString(R.string.road_signs_test_5);
                totalQuestions = 30; correctAnswersRequired = 23;
                break;
            case R.id.btnRoadSignsTest6:
                paper = "road_signs_markings_5";
                title = getResources().getString(R.string.road_signs_test_6);
                totalQuestions = 30; correctAnswersRequired = 23;
                break;
            case R.id.btnRoadSignsTest7:
                paper = "road_signs_markings_13";
                title = getResources().getString(R.string.road_signs_test_7);
                totalQuestions = 30; correctAnswersRequired = 23;
                break;
            case R.id.btnRoadSignsTest8:
                paper = "road_signs_markings_1";
                title = getResources().getString(R.string.road_signs_test_8);
                totalQuestions = 30; correctAnswersRequired = 23;
                break;
            case R.id.btnRoadSignsTest9:
                paper = "road_signs_markings_6";
                title = getResources().getString(R.string.road_signs_test_9);
                totalQuestions = 30; correctAnswersRequired = 23;
                break;
            case R.id.btnRoadSignsTest10:
                paper = "road_signs_markings_12";
                title = getResources().getString(R.string.road_signs_test_10);
                totalQuestions = 30; correctAnswersRequired = 23;
                break;
            case R.id.btnRoadSignsTest11:
                paper = "road_signs_markings_9";
                title = getResources().getString(R.string.road_signs_test_11);
                totalQuestions = 30; correctAnswersRequired = 23;
                break;
            case R.id.btnRoadSignsTest12:
                paper = "road_signs_markings_14";
                title = getResources().getString(R.string.road_signs_test_12);
                totalQuestions = 30; correctAnswersRequired = 23;
                break;
            case R.id.btnRoadSignsTest13:
                paper = "road_signs_markings_15";
                title = getResources().getString(R.string.road_signs_test_13);
                totalQuestions = 30; correctAnswersRequired = 23;
                break;
            case R.id.btnRoadSignsTest14:
                paper = "road_signs_markings_4";
                title = getResources().getString(R.string.road_signs_test_14);
                totalQuestions = 30; correctAnswersRequired = 23;
                break;
            case R.id.btnRoadSignsTest15:
                paper = "road_signs_markings_8";
                title = getResources().getString(R.string.road_signs_test_15);
                totalQuestions = 30; correctAnswersRequired = 23;
                break;

            // Vehicle controls tests are shorter: 8 questions, with 6 needed to pass, which is 75
            // percent.
            case R.id.btnVCTestRandom:
                paper = "vehicle_controls_random";
                title = getResources().getString(R.string.vc_test_random);
                totalQuestions = 8; correctAnswersRequired = 6;
                break;
            // This group has ten numbered papers, each used by one button; for example, button 2
            // opens paper 4 and button 10 opens paper 2.
            case R.id.btnVCTest1:
                paper = "vehicle_controls_1";
                title = getResources().getString(R.string.vc_test_1);
                totalQuestions = 8; correctAnswersRequired = 6;
                break;
            case R.id.btnVCTest2:
                paper = "vehicle_controls_4";
                title = getResources().getString(R.string.vc_test_2);
                totalQuestions = 8; correctAnswersRequired = 6;
                break;
            case R.id.btnVCTest3:
                paper = "vehicle_controls_9";
                title = getResources().getString(R.string.vc_test_3);
                totalQuestions = 8; correctAnswersRequired = 6;
                break;
            case R.id.btnVCTest4:
                paper = "vehicle_controls_8";
                title = getResources().getString(R.string.vc_test_4);
                totalQuestions = 8; correctAnswersRequired = 6;
                break;
            case R.id.btnVCTest5:
                paper = "vehicle_controls_6";
                title = getResources().getString(R.string.vc_test_5);
                totalQuestions = 8; correctAnswersRequired = 6;
                break;
            case R.id.btnVCTest6:
                paper = "vehicle_controls_7";
                title = getResources().getString(R.string.vc_test_6);
                totalQuestions = 8; correctAnswersRequired = 6;
                break;
            case R.id.btnVCTest7:
                paper = "vehicle_controls_10";
                title = getResources().getString(R.string.vc_test_7);
                totalQuestions = 8; correctAnswersRequired = 6;
                break;
            case R.id.btnVCTest8:
                paper = "vehicle_controls_3";
                title = getResources().getString(R.string.vc_test_8);
                totalQuestions = 8; correctAnswersRequired = 6;
                break;
            case R.id.btnVCTest9:
                paper = "vehicle_controls_5";
                title = getResources().getString(R.string.vc_test_9);
                totalQuestions = 8; correctAnswersRequired = 6;
                break;
            case R.id.btnVCTest10:
                paper = "vehicle_controls_2";
                title = getResources().getString(R.string.vc_test_10);
                totalQuestions = 8; correctAnswersRequired = 6;
                break;

        }

        // setClass takes only the package from the application context, so the target is resolved
        // the same way as it would be with this activity as the context.
        Intent intent = new Intent();
        // attemptType is always "new" from this screen, while TestResult sends "retry" when it
        // starts a reattempt. These extra names must match the ones Test reads. TestResult reads
        // totalQuestions and correctAnswersRequired under the same names from its own intent.
        intent.setClass(getApplicationContext(), Test.class).putExtra("paper", paper).putExtra("title", title).putExtra("attemptType", "new").putExtra("totalQuestions", totalQuestions).putExtra("correctAnswersRequired", correctAnswersRequired);
        // This screen is not finished before the test starts, so it stays on the back stack
        // beneath Test.
        startActivity(intent);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up button is handled; any other item id goes straight to the superclass.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up behaves exactly like Back: it returns to whichever screen is beneath this
                // one, not to a fixed parent.
                onBackPressed();
                break;
        }
        // Reached for every item, including home after onBackPressed, so the return value always
        // comes from the superclass.
        return super.onOptionsItemSelected(item);
    }

    //creating a default options menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu resource, so the options menu is enabled but has
        // no items.
        return true;
    }

    // The banner keeps this screen, so it is released when the screen closes.
    @Override
    protected void onDestroy() {
        // onCreate always assigns adView, so it is set here for any screen whose onCreate
        // completed.
        adView.destroy();
        super.onDestroy();
    }
}

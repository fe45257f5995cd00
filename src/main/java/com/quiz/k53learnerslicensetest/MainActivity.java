package com.quiz.k53learnerslicensetest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.quiz.k53learnerslicensetest.ads.AdManager;

// Java Class for the home screen, which opens the tests, the learning sets and the study guide.
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private Button btnTests, btnLearningSets, btnStudyGuide;
    private FrameLayout adContainerView;
    private AdView adView;

    // onCreate method that initializes objects when the class is started
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        btnTests = findViewById(R.id.btnTests);
        btnLearningSets = findViewById(R.id.btnLearningSets);
        btnStudyGuide = findViewById(R.id.btnStudyGuide);
        btnTests.setOnClickListener(this);
        btnLearningSets.setOnClickListener(this);
        btnStudyGuide.setOnClickListener(this);

        // Initialize ad display
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);
        AdManager.loadBanner(this, adView);
    }

    // onClick method used to launch the screen of the button that was clicked on.
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btnTests:
                intent.setClass(this, TestChoice.class);
                break;
            case R.id.btnLearningSets:
                intent.setClass(this, LearningSetChoice.class);
                break;
            case R.id.btnStudyGuide:
                intent.setClass(this, StudyGuideMainActivity.class);
                break;
        }
        startActivity(intent);
    }

    // The banner keeps this screen, so it is released when the screen closes.
    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }
}

/*
 * Shows the result of a finished test and offers three actions: open the app's store page, go home
 * on a cleared back stack, or retry only the questions answered wrong. onCreate shows an
 * interstitial if AdManager holds one, loads a banner and a rewarded ad, then reads the score
 * extras and decides pass or fail. Tapping the retry link shows the rewarded ad if it has loaded,
 * and the retry starts from the reward callback; if no ad has loaded, the retry starts at once.
 * Back does nothing on this screen, and both ads are released in onDestroy.
 */
package com.quiz.k53learnerslicensetest;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.quiz.k53learnerslicensetest.ads.AdManager;

import java.util.ArrayList;

public class TestResult extends AppCompatActivity implements View.OnClickListener {

    /**
     * Filled from the intent in onCreate. paper and incorrectQuestionNumbers are passed on
     * unchanged when a retry starts.
     */
    private String paper = "", attemptType = "", resultMessage = "";
    private ArrayList<Integer> incorrectQuestionNumbers;
    private int correctAnswers, totalQuestions, correctAnswersRequired;
    private TextView textViewResult, textViewCorrectAnswers, textViewWrongAnswers, textViewReattemptIncorrectQuestions;
    private Button btnGoToHome, btnReviewApp;
    private RewardedVideoAd rewardedAd;

    private FrameLayout adContainerView;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_result);

        InterstitialAd interstitialAd = AdManager.getInterstitialAd();
        if (interstitialAd != null) {
            interstitialAd.show();
        }

        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);
        AdManager.loadBanner(this, adView);

        createRewardedAd();

        // getExtras() is used without a check, so this screen must be started with extras. An int
        // extra that is absent reads as 0.
        paper = getIntent().getExtras().getString("paper");
        attemptType = getIntent().getExtras().getString("attemptType");
        incorrectQuestionNumbers = getIntent().getExtras().getIntegerArrayList("incorrectQuestionNumbers");
        correctAnswers = getIntent().getExtras().getInt("correctAnswers");
        totalQuestions = getIntent().getExtras().getInt("totalQuestions");
        correctAnswersRequired = getIntent().getExtras().getInt("correctAnswersRequired");
        // Passing means reaching the mark, not exceeding it: with 22 required, 22 out of 30 passes
        // and 21 fails.
        if (correctAnswers >= correctAnswersRequired)
            resultMessage = getResources().getString(R.string.passed_test);
        else
            resultMessage = getResources().getString(R.string.failed_test);

        textViewCorrectAnswers = findViewById(R.id.textViewCorrectAnswers);
        textViewWrongAnswers = findViewById(R.id.textViewWrongAnswers);
        textViewResult = findViewById(R.id.textViewResult);
        textViewReattemptIncorrectQuestions = findViewById(R.id.textViewReattemptIncorrectQuestions);
        btnGoToHome = findViewById(R.id.btnGoToHome);
        btnReviewApp = findViewById(R.id.btnReviewApp);

        // The retry link is hidden for a retry, for a random paper, and for a perfect score, since
        // a perfect score leaves no wrong questions to retry.
        textViewReattemptIncorrectQuestions.setOnClickListener(this);
        btnGoToHome.setOnClickListener(this);
        btnReviewApp.setOnClickListener(this);

        //following paper is a random test if the paper name contains the word 'random' in it
        if (attemptType.equals("retry") || paper.contains("random") || (totalQuestions == correctAnswers))
            textViewReattemptIncorrectQuestions.setVisibility(View.GONE);
        // Wrong answers are derived rather than passed in: 30 questions with 22 correct shows 8.
        textViewCorrectAnswers.setText(correctAnswers + "");
        textViewWrongAnswers.setText((totalQuestions - correctAnswers) + "");
        textViewResult.setText(getResources().getString(R.string.you_scored) + correctAnswers +
                getResources().getString(R.string.forward_slash) + totalQuestions +
                getResources().getString(R.string.new_line) + getResources().getString(R.string.passing_score) +
                correctAnswersRequired + getResources().getString(R.string.forward_slash) + totalQuestions +
                getResources().getString(R.string.new_line) + resultMessage);
    }

    //Clicking the back button while the result is shown will not take the user back to the test.
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // Tries the market: scheme first. If no app handles it, ActivityNotFoundException is
            // caught and the same page opens over https.
            case R.id.btnReviewApp:
                String packageName = getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                }
                catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                break;

            case R.id.btnGoToHome:
                Intent intent = new Intent();
                intent.setClass(TestResult.this, MainActivity.class);
                // CLEAR_TASK together with NEW_TASK removes this screen and everything beneath it,
                // so MainActivity becomes the only screen in the task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;

            case R.id.textViewReattemptIncorrectQuestions:
                showRewardedAd();
                break;
        }

    }

    /**
     * Both counts equal the number of wrong questions, so a retry passes only if all are answered
     * correctly; 8 wrong gives an 8-question retry that needs 8. finish() removes this screen, so
     * Back from the retry does not return here. Relies on the incorrectQuestionNumbers extra
     * having been supplied.
     */
    private void reattemptIncorrectQuestions() {
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), Test.class)
                .putExtra("paper", paper)
                .putExtra("title", getResources().getString(R.string.reattempt_incorrect_questions_title))
                .putExtra("attemptType", "retry")
                .putIntegerArrayListExtra("incorrectQuestionNumbers", incorrectQuestionNumbers)
                .putExtra("totalQuestions", incorrectQuestionNumbers.size())
                .putExtra("correctAnswersRequired", incorrectQuestionNumbers.size());
        finish();
        startActivity(intent);
    }

    private void createRewardedAd() {
        // Only the close and reward callbacks act; the load callbacks are empty.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.loadAd(getResources().getString(R.string.rewarded_ad_unit_id_reattempt_incorrect_questions), new AdRequest.Builder().build());
        rewardedAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdOpened() {}

            @Override
            public void onRewardedVideoStarted() {}

            @Override
            public void onRewardedVideoAdClosed() {
                // Reloads after every close, whether or not a reward was earned, so a later tap
                // can show an ad again.
                rewardedAd.loadAd(getResources().getString(R.string.rewarded_ad_unit_id_reattempt_incorrect_questions), new AdRequest.Builder().build());
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                // The retry starts only when the reward is granted; closing the ad early leaves
                // the user on this screen.
                reattemptIncorrectQuestions();
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {}

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {}

            @Override
            public void onRewardedVideoAdLoaded() {}

            @Override
            public void onRewardedVideoCompleted() {}
        });
    }

    /**
     * If the ad has not loaded, for example because loading failed, the retry starts without an ad
     * instead of the tap doing nothing.
     */
    private void showRewardedAd() {
        if(rewardedAd != null && rewardedAd.isLoaded())
            rewardedAd.show();
        else
            reattemptIncorrectQuestions();
    }

    // The rewarded ad is one instance shared by the app and keeps this screen's listener, and the
    // banner keeps this screen, so both are released when the screen closes.
    @Override
    protected void onDestroy() {
        rewardedAd.destroy(this);
        adView.destroy();
        super.onDestroy();
    }

}

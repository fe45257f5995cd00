/*
 * Checks tests end to end through the screens. takeTest answers a chosen number of questions
 * correctly by looking up each one's answer in the database, leaves the rest blank and returns the
 * result screen. The tests check the score text, the missed _ids and the reattempt link for a
 * numbered paper, a random paper and a retry. A last test checks the result screen's Home and
 * review buttons and that Back does not close it.
 */
package com.quiz.k53learnerslicensetest;

import static com.quiz.k53learnerslicensetest.Screens.home;
import static com.quiz.k53learnerslicensetest.Screens.next;
import static com.quiz.k53learnerslicensetest.Screens.tap;
import static com.quiz.k53learnerslicensetest.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.quiz.k53learnerslicensetest.database.ExternalDatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PracticeTestTest {

    /**
     * Taps Tests on home, then the given paper's button, and returns the Test screen that was
     * started.
     */
    private static Activity startTest(int buttonId) throws Exception {
        return tap(tap(home(), R.id.btnTests), buttonId);
    }

    /**
     * Answers the first rightAnswers questions with the right option of the paper's table, leaves
     * the others unanswered, and returns the result screen.
     */
    private static Activity takeTest(Activity test, String table, int rightAnswers) throws Exception {
        ExternalDatabaseHelper database = new ExternalDatabaseHelper(test);
        // Loops until Test finishes itself in showResult after the last Next.
        for (int n = 0; !test.isFinishing(); n++) {
            if (n < rightAnswers) {
                // Matches on the question text because the screen shows no _id and a random
                // paper's order is shuffled.
                Cursor cursor = database.openDataBase().rawQuery("select answer from " + table + " where question = ?",
                        new String[]{text(test, R.id.textQuestion)});
                cursor.moveToFirst();
                // Clicks the option whose label equals the stored answer, the same text match Test
                // uses when scoring.
                for (int option : new int[]{R.id.radioOption1, R.id.radioOption2, R.id.radioOption3}) {
                    RadioButton radioButton = test.findViewById(option);
                    if (radioButton.getText().toString().equals(cursor.getString(0))) {
                        radioButton.performClick();
                    }
                }
                cursor.close();
                database.close();
            }
            // When no option was clicked, Next counts the question as missed.
            test.findViewById(R.id.btnNext).performClick();
        }
        // Builds TestResult from the intent that showResult started.
        return next(test);
    }

    @Test
    public void numberedPaperPassesAtThePassMarkAndFailsBelowIt() throws Exception {
        Activity test = startTest(R.id.btnVCTest1);
        assertEquals("Vehicle controls 1", test.getTitle().toString());
        assertEquals("Question 1 of 8", text(test, R.id.textQuestionNo));
        Activity passed = takeTest(test, "vehicle_controls_1", 6);
        assertEquals("You scored: 6/8\nPassing score: 6/8\nYou passed the test.", text(passed, R.id.textViewResult));
        assertEquals("2", text(passed, R.id.textViewWrongAnswers));
        // A numbered paper asks in _id order, so answering six right leaves _ids 7 and 8 missed;
        // six is also the pass mark.
        assertEquals(Arrays.asList(7, 8), passed.getIntent().getIntegerArrayListExtra("incorrectQuestionNumbers"));
        assertEquals(View.VISIBLE, passed.findViewById(R.id.textViewReattemptIncorrectQuestions).getVisibility());

        Activity failed = takeTest(startTest(R.id.btnVCTest1), "vehicle_controls_1", 5);
        assertTrue(text(failed, R.id.textViewResult).endsWith("You failed the test."));
    }

    @Test
    public void randomPaperRunsANumberedPaperAndHidesTheReattempt() throws Exception {
        Activity test = startTest(R.id.btnRoadSignsTestRandom);
        assertTrue(text(test, R.id.textQuestion), text(test, R.id.textQuestion).matches("Road signs and markings, paper ([1-9]|1[0-5]), question .*"));
        ImageView image = test.findViewById(R.id.imageQuestion);
        assertNotNull(image.getDrawable());
        // With zero right answers the table is never queried, so the empty name is never used and
        // all thirty are missed.
        Activity result = takeTest(test, "", 0);
        assertEquals("30", text(result, R.id.textViewWrongAnswers));
        assertEquals(View.GONE, result.findViewById(R.id.textViewReattemptIncorrectQuestions).getVisibility());
    }

    @Test
    public void reattemptAsksOnlyTheMissedQuestions() throws Exception {
        Activity result = takeTest(startTest(R.id.btnVCTest1), "vehicle_controls_1", 6);
        // The reattempt tap closes the result and starts a Test with only _ids 7 and 8.
        Activity retry = tap(result, R.id.textViewReattemptIncorrectQuestions);
        assertTrue(result.isFinishing());
        assertEquals("Question 1 of 2", text(retry, R.id.textQuestionNo));
        assertTrue(text(retry, R.id.textQuestion).contains("question 7:"));
        Activity retryResult = takeTest(retry, "vehicle_controls_1", 2);
        assertEquals("You scored: 2/2\nPassing score: 2/2\nYou passed the test.", text(retryResult, R.id.textViewResult));
        // A retry with nothing missed hides the reattempt link.
        assertEquals(View.GONE, retryResult.findViewById(R.id.textViewReattemptIncorrectQuestions).getVisibility());
    }

    @Test
    public void resultGoesHomeOrToTheStoreAndBackStays() throws Exception {
        Activity result = takeTest(startTest(R.id.btnVCTest2), "vehicle_controls_4", 8);
        assertEquals(View.GONE, result.findViewById(R.id.textViewReattemptIncorrectQuestions).getVisibility());
        result.findViewById(R.id.btnGoToHome).performClick();
        Intent home = shadowOf(result).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The home intent clears the task, so home becomes the only screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        result.findViewById(R.id.btnReviewApp).performClick();
        Intent review = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals("market://details?id=com.quiz.k53learnerslicensetest", review.getDataString());
        result.onBackPressed();
        assertFalse(result.isFinishing());
    }
}

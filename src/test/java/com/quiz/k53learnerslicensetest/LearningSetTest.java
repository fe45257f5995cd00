/*
 * Checks learning sets by tapping from home into a set, then clicking Previous and Next past both
 * ends. The first test checks the texts of the first question and that the count stays within
 * 1..8. The second checks that a random set draws thirty different questions from one numbered
 * paper.
 */
package com.quiz.k53learnerslicensetest;

import static com.quiz.k53learnerslicensetest.Screens.home;
import static com.quiz.k53learnerslicensetest.Screens.tap;
import static com.quiz.k53learnerslicensetest.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class LearningSetTest {

    @Test
    public void setShowsEachQuestionWithItsAnswerWithinItsCount() throws Exception {
        Activity set = tap(tap(home(), R.id.btnLearningSets), R.id.btnVCLearningSet1);
        assertEquals("Vehicle controls 1", set.getTitle().toString());
        // Previous at question 1 must leave the label at 1.
        set.findViewById(R.id.btnPrevious).performClick();
        assertEquals("Question 1 of 8", text(set, R.id.textQuestionNo));
        assertEquals("Vehicle controls, paper 4, question 1: which option is right?", text(set, R.id.textQuestion));
        assertEquals("Option B of question 1", text(set, R.id.textOption2));
        assertEquals("Answer: Option C of question 1", text(set, R.id.textAnswer));
        // Eight clicks from question 1 would pass 8 if unbounded; the label must stay at 8.
        for (int i = 0; i < 8; i++) {
            set.findViewById(R.id.btnNext).performClick();
        }
        assertEquals("Question 8 of 8", text(set, R.id.textQuestionNo));
        assertTrue(text(set, R.id.textQuestion).contains("question 8:"));
    }

    @Test
    public void randomSetShowsEveryQuestionOfOneNumberedPaper() throws Exception {
        Activity set = tap(tap(home(), R.id.btnLearningSets), R.id.btnRulesLearningSetRandom);
        assertEquals(View.GONE, set.findViewById(R.id.imageQuestion).getVisibility());
        // Cuts ", question ..." off the text to keep the paper name, which every later question
        // must share.
        String paper = text(set, R.id.textQuestion).replaceAll(", question .*", "");
        assertTrue(paper, paper.matches("Rules of the road, paper ([1-9]|1[0-5])"));
        Set<String> questions = new HashSet<>();
        // The thirty texts are only all different if the set holds at least thirty rows, because a
        // click at the last one repeats its text.
        for (int i = 0; i < 30; i++) {
            assertTrue(text(set, R.id.textQuestion).startsWith(paper + ", question "));
            questions.add(text(set, R.id.textQuestion));
            set.findViewById(R.id.btnNext).performClick();
        }
        assertEquals(30, questions.size());
    }
}

/*
 * Checks that home opens the three main screens. It then follows the study guide: a rules topic
 * page, the vehicle controls page, and a sign category paged with Previous and Next. Each page is
 * checked by its title, the HTML it loaded, or the label, image and text of the sign shown.
 */
package com.quiz.k53learnerslicensetest;

import static com.quiz.k53learnerslicensetest.Screens.tap;
import static com.quiz.k53learnerslicensetest.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudyGuideTest {

    @Test
    public void homeOpensTestsLearningSetsAndStudyGuide() throws Exception {
        // The same home is tapped three times; each tap takes the next started intent from the
        // queue, so each gets the screen its own click opened.
        Activity home = Screens.home();
        assertTrue(tap(home, R.id.btnTests) instanceof TestChoice);
        assertTrue(tap(home, R.id.btnLearningSets) instanceof LearningSetChoice);
        assertTrue(tap(home, R.id.btnStudyGuide) instanceof StudyGuideMainActivity);
    }

    @Test
    public void rulesOfTheRoadTopicShowsItsPage() throws Exception {
        // Starts the study guide directly, without going through home.
        Activity studyGuide = Robolectric.buildActivity(StudyGuideMainActivity.class).setup().get();
        Activity topics = tap(studyGuide, R.id.txtRulesOfTheRoad);
        Activity page = tap(topics, R.id.btnStudyGuideSpeedLimits);
        assertEquals("Speed limits", page.getTitle().toString());
        // The WebView shadow keeps the last loadDataWithBaseURL call, so the page must load its
        // HTML through that method.
        String html = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<h2>Speed limits</h2>"));
    }

    @Test
    public void vehicleControlsShowsItsPage() throws Exception {
        Activity studyGuide = Robolectric.buildActivity(StudyGuideMainActivity.class).setup().get();
        // Vehicle controls is opened from its image, not from a text label.
        Activity page = tap(studyGuide, R.id.imageVehicleControls);
        String html = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<h2>Vehicle controls</h2>"));
    }

    @Test
    public void signCategoryShowsEachSignWithinItsCount() throws Exception {
        Activity studyGuide = Robolectric.buildActivity(StudyGuideMainActivity.class).setup().get();
        Activity signs = tap(studyGuide, R.id.txtRoadSignsSignalsAndMarkings);
        Activity sign = tap(signs, R.id.btnComprehensiveSigns);
        assertEquals("Comprehensive signs", sign.getTitle().toString());
        // Previous on sign 1 must leave the label at 1.
        sign.findViewById(R.id.btnPrevious).performClick();
        assertEquals("Sign 1 of 3", text(sign, R.id.textQuestionNo));
        ImageView image = sign.findViewById(R.id.imageQuestion);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertNotNull(image.getDrawable());
        // The sign text starts with its name, a space and a newline, then "Where: ".
        assertTrue(text(sign, R.id.textAnswer), text(sign, R.id.textAnswer).startsWith("Comprehensive Sign 1 \nWhere: "));
        // Three clicks from sign 1 would pass 3 if unbounded; the label must stay at 3.
        for (int i = 0; i < 3; i++) {
            sign.findViewById(R.id.btnNext).performClick();
        }
        assertEquals("Sign 3 of 3", text(sign, R.id.textQuestionNo));
        assertTrue(text(sign, R.id.textAnswer).startsWith("Comprehensive Sign 3 "));
    }
}

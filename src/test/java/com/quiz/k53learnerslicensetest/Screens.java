/*
 * Drives screens as a user would. home builds MainActivity through setup, which runs create, start
 * and resume. tap clicks a view and passes the activity to next. next takes the intent the click
 * started and builds that activity from it, so its extras reach onCreate. A click that starts
 * nothing gives a null intent and makes next throw.
 */
package com.quiz.k53learnerslicensetest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.Robolectric;

/**
 * Taps through the screens as a user would: a tap opens the screen that it started, as the
 * system would.
 */
final class Screens {

    static Activity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static Activity tap(Activity activity, int viewId) throws ClassNotFoundException {
        activity.findViewById(viewId).performClick();
        return next(activity);
    }

    static Activity next(Activity activity) throws ClassNotFoundException {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String text(Activity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }
}

/*
 * Builds SigninActivity with no extras, checks that the Google button shows and the skip button
 * reads Skip, and checks that clicking skip finishes the activity.
 */
package com.belnebex.liveline.ui.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SigninActivityTest {

    @Test
    public void showsSignInChoicesAndSkipLeaves() {
        SigninActivity activity = Robolectric.buildActivity(SigninActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.getBinding().btnGoogle.getVisibility());
        assertEquals("Skip", activity.getBinding().btnSkip.getText().toString());
        // performClick runs the listener synchronously, so isFinishing can be checked right after
        // it without idling the looper.
        activity.getBinding().btnSkip.performClick();
        assertTrue(activity.isFinishing());
    }
}

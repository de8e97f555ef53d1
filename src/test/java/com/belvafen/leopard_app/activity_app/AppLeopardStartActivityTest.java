/*
 * Checks that the start button opens the dashboard and finishes the start screen, using the same
 * keystore setup as the other activity tests.
 */
package com.belvafen.leopard_app.activity_app;

import org.junit.Before;
import com.belvafen.FakeAndroidKeyStore;
import android.content.Intent;

import com.belvafen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppLeopardStartActivityTest {

    @Before
    public void installKeyStore() {
        // Robolectric has no AndroidKeyStore; the application's screen counter needs one
        FakeAndroidKeyStore.install();
    }

    @Test
    public void startOpensTheDashboardAfterTheAdGateAndFinishes() {
        // setup() takes the activity to resumed, so its views exist when the button is clicked.
        AppLeopardStartActivity activity = Robolectric.buildActivity(AppLeopardStartActivity.class).setup().get();

        activity.findViewById(R.id.startButtonapp).performClick();

        // The intent is read right after the click, so the dashboard must be started without
        // waiting on the looper.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppDashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

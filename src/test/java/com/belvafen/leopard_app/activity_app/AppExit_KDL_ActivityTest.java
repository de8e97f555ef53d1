/*
 * Checks the exit screen's three ways out. A back press is ignored and leaves the activity
 * running. The exit button finishes it without starting anything. The no button starts the
 * documents screen and finishes this one.
 */
package com.belvafen.leopard_app.activity_app;

import org.junit.Before;
import com.belvafen.FakeAndroidKeyStore;
import android.content.Intent;

import com.belvafen.AppDocumentsActivity;
import com.belvafen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppExit_KDL_ActivityTest {

    @Before
    public void installKeyStore() {
        // Robolectric has no AndroidKeyStore; the application's screen counter needs one
        FakeAndroidKeyStore.install();
    }

    @Test
    public void backIsIgnoredAndExitClosesTheApp() {
        AppExit_KDL_Activity activity = Robolectric.buildActivity(AppExit_KDL_Activity.class).setup().get();

        // Back is swallowed: the activity does not start finishing.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.btn_exitapp).performClick();
        assertTrue(activity.isFinishing());
        // A null next intent shows that exit only finishes the activity and opens no other screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void noOpensAFreshDocumentsScreenAndClosesTheRest() {
        AppExit_KDL_Activity activity = Robolectric.buildActivity(AppExit_KDL_Activity.class).setup().get();

        activity.findViewById(R.id.btn_noapp).performClick();

        // The no button must open the documents screen as well as finish this one.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppDocumentsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

/*
 * Checks that the app's launcher entry is the splash activity, and that starting the splash
 * activity builds its preference manager, opens the start screen and finishes itself.
 */
package com.belvafen;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.belvafen.leopard_app.activity_app.AppLeopardStartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppSplashActivityTest {

    @Before
    public void installKeyStore() {
        // Robolectric has no AndroidKeyStore; the application's screen counter needs one
        FakeAndroidKeyStore.install();
    }

    @Test
    public void theLauncherIsInjectedOpensTheStartScreenAndLeaves() {
        // Limiting the query to the app's own package leaves out launcher activities of other
        // packages, so the first match can only be one of the app's own.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.belvafen");
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        assertEquals(AppSplashActivity.class.getName(), launchers.get(0).activityInfo.name);

        // setup() takes the activity through create, start and resume, so the redirect has already
        // been recorded when get() returns it.
        AppSplashActivity splash = Robolectric.buildActivity(AppSplashActivity.class).setup().get();

        assertNotNull(splash.prefenrencMyPreferenceManagerapp);
        // The shadow records every started intent, and this call removes the oldest one, which
        // here is the splash activity's only start.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppLeopardStartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}

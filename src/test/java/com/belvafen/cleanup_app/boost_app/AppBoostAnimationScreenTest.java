/*
 * Runs the boost animation screen twice in a row and checks where each run hands off. The first
 * run, with one extra app installed, ends in the junk-delete animation tagged BOOST, stops that
 * app's background processes and records the boost time. The second run starts right after that
 * time was saved and goes straight to the result screen. nextScreen is shared with other tests to
 * wait for any screen's timed hand-off.
 */
package com.belvafen.cleanup_app.boost_app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.belvafen.AppDocumentsActivityTest;
import com.belvafen.FakeAndroidKeyStore;
import com.belvafen.cleanup_app.AppCpuCoolerResultActivity;
import com.belvafen.cleanup_app.AppJunkDeleteAnimationScreen;
import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppBoostAnimationScreenTest {

    @Before
    public void installKeyStore() {
        FakeAndroidKeyStore.install();
    }

    /** Lets the screen's ticker and background tasks run until it starts the next screen. */
    public static Intent nextScreen(Activity activity) throws InterruptedException {
        // Each round sleeps 20 ms of real time so background tasks can progress, then advances the
        // main looper 100 ms so timers fire. 300 rounds allow about 6 s of real time and 30 s of
        // looper time. If nothing has started by then, the assertion fails instead of returning
        // null.
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        return next;
    }

    @Test
    public void boostKillsOtherAppsThenWithinThePauseGoesStraightToTheResult() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AppDocumentsActivityTest.device(app);
        // A minimal installed package gives the boost one app other than this one to stop.
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        shadowOf(app.getPackageManager()).installPackage(game);

        Intent next = nextScreen(Robolectric.buildActivity(AppBoostAnimationScreen.class).setup().get());
        assertEquals(AppJunkDeleteAnimationScreen.class.getName(), next.getComponent().getClassName());
        assertEquals("BOOST", next.getStringExtra("TYPE"));
        assertNotNull(next.getStringExtra("DATA"));
        // The shadow activity manager records the package passed to killBackgroundProcesses, so
        // seeing the installed app's name here shows it was stopped.
        assertEquals("com.example.game", shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).getBackgroundPackage());
        assertNotNull(new AppSharedPrefUtil(app).getStringapp(AppSharedPrefUtil.LASTBOOSTTIMEapp));

        // A second boost right after the first finds the saved time and ends on the result screen
        // with a fixed message instead of the animation.
        next = nextScreen(Robolectric.buildActivity(AppBoostAnimationScreen.class).setup().get());
        assertEquals(AppCpuCoolerResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Phone Boosted", next.getStringExtra("DATA"));
    }
}

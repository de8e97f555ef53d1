/*
 * Tests the game boost message screen, which launches the app named by the PKG extra after its
 * animation, and the picker that adds apps to the saved games list. The Choreographer is paused so
 * frames run only as the looper clock advances. run moves the clock 100 ms and then 5 s to play
 * the whole sequence. The picker stores its choice as a serialized list in games.txt; the test
 * reads that file back, and the list offered next time depends on it.
 */
package com.belvafen.cleanup_app.gamebooster_moduel_app;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ListView;

import com.belvafen.AppDocumentsActivityTest;
import com.belvafen.FakeAndroidKeyStore;
import com.belvafen.FakeUserApps;
import com.belvafen.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.ObjectInputStream;
import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppGameBoostMessageTest {
    private Application app;

    @Before
    public void setUp() {
        FakeAndroidKeyStore.install();
        app = RuntimeEnvironment.getApplication();
        AppDocumentsActivityTest.device(app);
    }

    @Test
    public void launchesTheNamedAppOrSaysItIsNotFound() {
        // The rings turn without end: frames run only as the clock moves, the first one showing
        // the screen, which then posts its steps.
        ShadowChoreographer.setPaused(true);
        AppGameBoostMessage boost = Robolectric.buildActivity(AppGameBoostMessage.class,
                new Intent().putExtra("PKG", FakeUserApps.NOTES)).setup().get();
        run();
        assertEquals("Game boosted successfully. Launching...", ShadowToast.getTextOfLatestToast());
        // The started intent targets the package named in PKG.
        assertEquals(FakeUserApps.NOTES, shadowOf(boost).getNextStartedActivity().getComponent().getPackageName());
        assertTrue(boost.isFinishing());

        // Not installed, and no PKG at all: the pulses still run, and nothing is launched.
        AppGameBoostMessage missing = Robolectric.buildActivity(AppGameBoostMessage.class,
                new Intent().putExtra("PKG", "com.example.chess")).setup().get();
        // Both screens are built before run, so both play their sequences in the same clock
        // advance.
        AppGameBoostMessage none = Robolectric.buildActivity(AppGameBoostMessage.class).setup().get();
        run();
        assertEquals("Game not found.", ShadowToast.getTextOfLatestToast());
        // Only the missing-package screen is checked for a started activity.
        assertNull(shadowOf(missing).getNextStartedActivity());
    }

    @Test
    public void launchesAnAppWhoseIconIsAdaptive() {
        ShadowChoreographer.setPaused(true);
        // An adaptive icon is set for Notes to check that the screen still launches an app with
        // that icon type.
        shadowOf(app.getPackageManager()).setApplicationIcon(FakeUserApps.NOTES,
                new AdaptiveIconDrawable(new ColorDrawable(Color.WHITE), new ColorDrawable(Color.BLUE)));
        AppGameBoostMessage boost = Robolectric.buildActivity(AppGameBoostMessage.class,
                new Intent().putExtra("PKG", FakeUserApps.NOTES)).setup().get();
        run();
        assertEquals(FakeUserApps.NOTES, shadowOf(boost).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void addsThePickedAppsToTheGamesList() throws Exception {
        AppListActivityGame list = Robolectric.buildActivity(AppListActivityGame.class).setup().get();
        ListView rows = list.findViewById(R.id.listcachedelteapp);
        // Two candidate apps are listed before anything is picked.
        assertEquals(2, rows.getAdapter().getCount());
        list.findViewById(R.id.iv_okapp).performClick();
        assertEquals("Please add game(s) to boost", ShadowToast.getTextOfLatestToast());

        // Sorted by label: Notes, then Radio.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.btnaddapp).performClick();
        list.findViewById(R.id.iv_okapp).performClick();
        // With one app picked, OK saves the choice and closes the picker.
        assertTrue(list.isFinishing());
        try (ObjectInputStream games = new ObjectInputStream(app.openFileInput("games.txt"))) {
            // The file holds one serialized list whose single entry is the package name followed
            // by @GAME.
            assertEquals(Collections.singletonList(FakeUserApps.NOTES + "@GAME"), games.readObject());
        }
        // Only the other app is offered next time.
        list = Robolectric.buildActivity(AppListActivityGame.class).setup().get();
        rows = list.findViewById(R.id.listcachedelteapp);
        // Apps already saved in games.txt are left out, so one row remains.
        assertEquals(1, rows.getAdapter().getCount());
    }

    /**
     * Advances the paused clock in two steps: 100 ms lets the first frame show the screen and post
     * its steps, then 5 s runs them to the end.
     */
    private static void run() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }
}

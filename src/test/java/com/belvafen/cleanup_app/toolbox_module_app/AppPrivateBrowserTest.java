/*
 * Runs the private browser and the antivirus scan screen under Robolectric. The browser test gives
 * the app an internet-capable network, starts the browser with a SEARCHTEXT extra and checks the
 * WebView load and the cleanup on back. The scan test registers a launcher activity for another
 * package, pauses frame callbacks so the endless animations cannot keep the looper busy, and
 * advances the main looper in 100 ms steps to reach the halfway text and then the hand-off.
 */
package com.belvafen.cleanup_app.toolbox_module_app;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvafen.AppDocumentsActivityTest;
import com.belvafen.FakeAndroidKeyStore;
import com.belvafen.R;
import com.belvafen.cleanup_app.util_app.AppForegroundCheck;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppPrivateBrowserTest {
    private Application app;

    @Before
    public void setUp() {
        FakeAndroidKeyStore.install();
        app = RuntimeEnvironment.getApplication();
        // Called for its device setup only; the returned storage folder is not needed here.
        AppDocumentsActivityTest.device(app);
    }

    @Test
    public void theShortcutsSearchLoadsItsPageAndLeavingClearsTheHistory() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The active network is given the internet capability before the browser starts.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        String page = "http://127.0.0.1:8080/index.html";

        AppPrivateBrowser browser = Robolectric.buildActivity(AppPrivateBrowser.class,
                new Intent(app, AppPrivateBrowser.class).putExtra("SEARCHTEXT", page)).setup().get();
        WebView web = browser.findViewById(R.id.webview_browserapp);
        // A full URL in SEARCHTEXT is loaded exactly as given.
        assertEquals(page, shadowOf(web).getLastLoadedUrl());

        // Back clears the WebView cache, shows the footprint toast and finishes, all within this
        // one call.
        browser.onBackPressed();
        assertTrue(shadowOf(web).wasClearCacheCalled());
        assertEquals("Your digital footprints have been cleaned.", ShadowToast.getTextOfLatestToast());
        assertTrue(browser.isFinishing());
    }

    @Test
    public void theVirusScanCountsToTheEndAndHandsOverToTheSecuritySuite() {
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // A component in another package plays the installed security suite the scan hands over
        // to.
        ComponentName suite = new ComponentName("com.wsandroid.suite", "com.wsandroid.suite.Main");
        packages.addActivityIfNotPresent(suite);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // The MAIN and LAUNCHER filter makes the component resolvable as that package's launch
        // activity, which is how the scan finds it at the end.
        packages.addIntentFilterForActivity(suite, launcher);

        // The scan's animations repeat without end: frames run only as the clock moves. The
        // foreground check registers with this test's application.
        ShadowChoreographer.setPaused(true);
        ReflectionHelpers.setStaticField(AppForegroundCheck.class, "instanceapp", null);
        AppForegroundCheck.getapp(app);
        AppAntivirusActivity scan = Robolectric.buildActivity(AppAntivirusActivity.class).setup().get();
        // One tick every 100 ms.
        tick(49);
        assertEquals("50% Completed", ((TextView) scan.findViewById(R.id.text_scanningapp)).getText().toString());
        // 60 more steps, 10.9 s in all, run past the end of the scan, so the screen finishes and
        // starts the registered component.
        tick(60);
        assertTrue(scan.isFinishing());
        assertEquals(suite, shadowOf(scan).getNextStartedActivity().getComponent());
    }

    private static void tick(int times) {
        // Each step advances the fake clock 100 ms and runs whatever became due by then.
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}

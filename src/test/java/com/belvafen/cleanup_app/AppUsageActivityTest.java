/*
 * Checks the usage screen and the infrequently-used screen against the usage data that the shared
 * device set-up gives two apps. It also checks the usage-access request both screens make when the
 * app op is not allowed. The first test waits with AppManagerScreenTest.waitFor until the list is
 * filled. The other two deny access through the shadow AppOpsManager, then answer the settings
 * request with a result.
 */
package com.belvafen.cleanup_app;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.TextView;

import com.belvafen.AppDocumentsActivityTest;
import com.belvafen.FakeAndroidKeyStore;
import com.belvafen.R;
import com.belvafen.cleanup_app.util_app.AppUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.belvafen.cleanup_app.AppManagerScreenTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppUsageActivityTest {
    private Application app;

    @Before
    public void setUp() {
        FakeAndroidKeyStore.install();
        app = RuntimeEnvironment.getApplication();
        AppDocumentsActivityTest.device(app);
        // As when the screen is the first to open.
        BaseActivity.displaymetricsapp = null;
    }

    @Test
    public void listsTheForegroundTimeOfEachAppMostUsedFirst() {
        AppUsageActivity activity = Robolectric.buildActivity(AppUsageActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listnotificationapp);
        // The adapter may still be unset while loading, so the check covers both null and the
        // count.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("Notes", row(list, 0, R.id.tvapp));
        // Notes has 45 minutes, and the header total of 65 leaves 20 for Radio, so most-used-first
        // puts Notes above Radio. Expected text uses the same AppUtil formatter, so the test does
        // not depend on its format.
        assertEquals(AppUtil.getDurationBreakdownapp(45 * 60_000L, false), row(list, 0, R.id.tvappmsgapp));
        assertEquals("Radio", row(list, 1, R.id.tvapp));
        assertEquals(AppUtil.getDurationBreakdownapp(65 * 60_000L, false),
                ((TextView) activity.findViewById(R.id.tvspinner_textapp)).getText().toString());

        // The apps used in the last day, on the infrequently-used screen.
        AppInfrequentlyUsedApps infrequent = Robolectric.buildActivity(AppInfrequentlyUsedApps.class).setup().get();
        ListView used = infrequent.findViewById(R.id.listnotificationapp);
        // Read without waiting, so this list must already be filled once setup() returns.
        assertEquals(2, used.getAdapter().getCount());
    }

    @Test
    public void withoutUsageAccessItAsksForItAndClosesWhenRefused() {
        // MODE_IGNORED for OPSTR_GET_USAGE_STATS makes the screen treat usage access as not
        // granted.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        AppUsageActivity activity = Robolectric.buildActivity(AppUsageActivity.class).setup().get();

        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, asked.getAction());
        // A cancelled answer from the settings page finishes the screen.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theInfrequentlyUsedAppsShowOnceUsageAccessIsGranted() {
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        AppInfrequentlyUsedApps infrequent = Robolectric.buildActivity(AppInfrequentlyUsedApps.class).setup().get();

        Intent asked = shadowOf(infrequent).getNextStartedActivity();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, asked.getAction());
        // Access is allowed before the result is delivered, so the screen sees it as granted when
        // it checks on return.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(infrequent).receiveResult(asked, Activity.RESULT_OK, null);
        // Both apps are listed once the granted result comes back.
        assertEquals(2, ((ListView) infrequent.findViewById(R.id.listnotificationapp)).getCount());
    }

    private static String row(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }
}

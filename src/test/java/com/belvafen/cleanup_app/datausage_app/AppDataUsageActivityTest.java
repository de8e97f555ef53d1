/*
 * Checks the data-usage screen against traffic fed in through fake network stats for two user
 * apps. The total is computed asynchronously, so each test waits for it before reading the list
 * and the download figure. Expected totals pass through AppUtil.convertBytesapp, so they use the
 * app's own formatting. Further tests add foreground traffic to one app and check that the bounce
 * scroll view does not carry a drag distance from one gesture into the next. A last test checks
 * that refusing usage access sends the user to settings and then closes the screen.
 */
package com.belvafen.cleanup_app.datausage_app;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkStats;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.belvafen.AppDocumentsActivityTest;
import com.belvafen.FakeAndroidKeyStore;
import com.belvafen.FakeNetworkStatsService;
import com.belvafen.FakeUserApps;
import com.belvafen.R;
import com.belvafen.cleanup_app.util_app.AppBounceScrollView;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.belvafen.cleanup_app.AppManagerScreenTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppDataUsageActivityTest {
    private Application app;

    @Before
    public void setUp() {
        FakeAndroidKeyStore.install();
        app = RuntimeEnvironment.getApplication();
        AppDocumentsActivityTest.device(app);
    }

    @Test
    public void showsEachAppsTrafficAndTheTotalsOfTheChosenRange() {
        AppDataUsageActivity activity = Robolectric.buildActivity(AppDataUsageActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listview_datausage_apps_duapp);
        TextView total = activity.findViewById(R.id.tvspinner_text_totapp);
        // The last day: Wi-Fi and mobile, 4.5 + 1.125 MB (Notes) and 1.5 + 0.375 MB (Radio).
        waitFor(() -> total.getText().toString().equals(AppUtil.convertBytesapp(7_864_320L)));
        // 7,864,320 bytes is 7.5 × 1,048,576. There is one row per app with traffic, Notes and
        // Radio.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("MB", ((TextView) activity.findViewById(R.id.datausage_download_unitapp)).getText().toString());
        // The download figure is split into a number and a separate unit view: 6 MB here, 10 MB
        // for the week.
        assertEquals("6", ((TextView) activity.findViewById(R.id.datausage_downloadapp)).getText().toString());

        // The week adds the Wi-Fi traffic of three days ago: 4 MB down and 4 MB up.
        ((Spinner) activity.findViewById(R.id.spinner_rangeapp)).setSelection(1);
        // Adding 8 MB gives 15.5 MB, or 16,252,928 bytes, and downloads rise from 6 to 10 MB.
        waitFor(() -> total.getText().toString().equals(AppUtil.convertBytesapp(16_252_928L)));
        assertEquals("10", ((TextView) activity.findViewById(R.id.datausage_downloadapp)).getText().toString());
    }

    @Test
    public void countsTheTrafficOfEveryStateOfAnApp() throws Exception {
        // Notes also used 1 MB down and 1 MB up in the foreground in the last hour.
        FakeNetworkStatsService.add(ConnectivityManager.TYPE_WIFI, app.getPackageManager().getPackageUid(FakeUserApps.NOTES, 0),
                System.currentTimeMillis() - 3600_000L, 1 << 20, 1 << 20, NetworkStats.SET_FOREGROUND);
        // The foreground entry is counted on top of the default-state traffic: 7,864,320 + 2 ×
        // 1,048,576 = 9,961,472 bytes.
        AppDataUsageActivity activity = Robolectric.buildActivity(AppDataUsageActivity.class).setup().get();
        TextView total = activity.findViewById(R.id.tvspinner_text_totapp);
        waitFor(() -> total.getText().toString().equals(AppUtil.convertBytesapp(9_961_472L)));
    }

    @Test
    public void aDragThatStartsAtTheEndDoesNotPullThePageByTheLastDragsDistance() {
        AppDataUsageActivity activity = Robolectric.buildActivity(AppDataUsageActivity.class).setup().get();
        TextView total = activity.findViewById(R.id.tvspinner_text_totapp);
        // Waits for the data so the page has its full height before scroll offsets are computed.
        waitFor(() -> total.getText().toString().equals(AppUtil.convertBytesapp(7_864_320L)));
        AppBounceScrollView scroll = activity.findViewById(R.id.sv_datausageapp);
        View page = scroll.getChildAt(0);
        // The largest scroll offset, where the page's bottom meets the bottom of the scroll view.
        int end = page.getHeight() - scroll.getHeight();

        // A short drag on the total, halfway down the page, which does not pull the page.
        scroll.scrollTo(0, end - 30);
        // The centre of the total view, moved from page coordinates into the scroll view's visible
        // area by subtracting the scroll offset.
        float y = total.getTop() + total.getHeight() / 2f - scroll.getScrollY();
        touch(scroll, MotionEvent.ACTION_DOWN, y);
        touch(scroll, MotionEvent.ACTION_MOVE, y - 5);
        touch(scroll, MotionEvent.ACTION_UP, y - 5);

        // At the end of the page a new drag begins; its first move, 4 px, pulls nothing yet.
        scroll.scrollTo(0, end);
        y = total.getTop() + total.getHeight() / 2f - scroll.getScrollY();
        touch(scroll, MotionEvent.ACTION_DOWN, y);
        touch(scroll, MotionEvent.ACTION_MOVE, y - 4);
        // A page top of 0 means this 4 px move pulled nothing, so the earlier drag's 5 px was not
        // applied to it.
        assertEquals(0, page.getTop());
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and x is the view's horizontal centre.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.getWidth() / 2f, y, 0));
    }

    @Test
    public void withoutUsageAccessItAsksForItAndClosesWhenRefused() {
        // Usage access is refused by setting the app op to ignored for this app's uid.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        ActivityController<AppDataUsageActivity> controller = Robolectric.buildActivity(AppDataUsageActivity.class).setup();

        // Without access, the screen first sends the user to the usage-access settings.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(controller.get()).getNextStartedActivity().getAction());
        // Back from the settings, which the hint overlay marks, still without access.
        AppGlobalData.fromDatausageSettingapp = true;
        controller.pause().resume();
        assertTrue(controller.get().isFinishing());
        // The static flag is reset so later tests start without it.
        AppGlobalData.fromDatausageSettingapp = false;
    }
}

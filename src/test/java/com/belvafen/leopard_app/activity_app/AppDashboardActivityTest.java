/*
 * Checks what each dashboard tile does when tapped. start() brings the activity through setup, and
 * click() taps a view and returns the next intent the activity started, or null if it started
 * none. Before each test, FakeAndroidKeyStore.install runs first. The rate test uses Robolectric's
 * activity checks and a registered browser to check the fallback from the market link to the web
 * link. The preference-based tests write their values before starting the activity so that it
 * reads them during creation.
 */
package com.belvafen.leopard_app.activity_app;

import org.junit.Before;
import com.belvafen.FakeAndroidKeyStore;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.belvafen.AppDocumentsActivity;
import com.belvafen.R;
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppDashboardActivityTest {

    @Before
    public void installKeyStore() {
        // Robolectric has no AndroidKeyStore; the application's screen counter needs one
        FakeAndroidKeyStore.install();
    }

    /**
     * setup() runs the activity through its create, start and resume steps.
     */
    private AppDashboardActivity start() {
        return Robolectric.buildActivity(AppDashboardActivity.class).setup().get();
    }

    private Intent click(AppDashboardActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startOpensTheDocumentsScreenAfterTheAdGateAndFinishes() {
        AppDashboardActivity activity = start();

        // The started intent is read right after the click, with no looper idling in between.
        Intent next = click(activity, R.id.llStartapp);

        assertEquals(AppDocumentsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateOpensTheMarketPageAndFallsBackToTheWebPageWithoutAStore() {
        AppDashboardActivity activity = start();
        String pkg = activity.getPackageName();

        // Until checkActivities is turned on, Robolectric records any started intent without
        // resolving it, so the market: intent counts as opened.
        assertEquals(Uri.parse("market://details?id=" + pkg), click(activity, R.id.llRateapp).getData());

        Application app = RuntimeEnvironment.getApplication();
        // From here on, starting an intent that nothing resolves throws ActivityNotFoundException;
        // only the web VIEW intent gets a resolver, so the market intent fails and the activity
        // must fall back to the web address.
        shadowOf(app).checkActivities(true);
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=" + pkg);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);

        assertEquals(web, click(activity, R.id.llRateapp).getData());
    }

    @Test
    public void shareOffersThePlayLinkThroughAChooser() {
        AppDashboardActivity activity = start();

        Intent chooser = click(activity, R.id.llShareapp);

        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only the end of the shared text is checked, so any text in front of the link passes.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
    }

    @Test
    public void moreAppsOpensTheStoredAddress() {
        // The address is stored before start(), so the activity can read it while it is created.
        new AppMyPreferenceManager(RuntimeEnvironment.getApplication()).setMoreAppsapp("https://example.org/our-apps");
        AppDashboardActivity activity = start();

        Intent view = click(activity, R.id.llMoreApps);

        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.org/our-apps"), view.getData());
    }

    @Test
    public void theBannerSlotIsHiddenWhenNoBannerFills() {
        Application app = RuntimeEnvironment.getApplication();
        // The installer is set to the Play Store package and a banner id is stored, so the
        // activity goes as far as requesting a banner.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        new AppMyPreferenceManager(app).setGBannerIDapp("banner-unit");
        AppDashboardActivity activity = start();
        // Idling the main looper delivers the banner result, which in this environment is no fill,
        // before the slot's visibility is read.
        shadowOf(getMainLooper()).idle();

        assertEquals(View.GONE, activity.findViewById(R.id.adLAyoutapp).getVisibility());
    }
}

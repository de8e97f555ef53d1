/*
 * Checks, under Robolectric, what the application sets up when it is created and how it counts the
 * screens that open. Each test works on the same application object, with a fake key store
 * installed and the watched list set up again first. The screen-count test then builds activities
 * one at a time and reads the count and the list back through the preference manager.
 */
package com.belvafen;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;

import com.belvafen.cleanup_app.AppBlankScreen;
import com.belvafen.contactus_app.config_app.AppMyPreferenceManagerWebView;
import com.belvafen.contactus_app.config_app.AppUtilsWebView;
import com.belvafen.misc_app.AppNotificationUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppDocumentsApplicationTest {

    private AppDocumentsApplication app;

    @Before
    public void setUp() {
        // The fake key store goes in before the test uses the application, because the screen
        // counter works with a key store.
        FakeAndroidKeyStore.install();
        app = (AppDocumentsApplication) RuntimeEnvironment.getApplication();
        // the watched list is also kept in a static, which outlives a test
        new AppUtilsWebView().setUpAGainApp(app);
    }

    @Test
    public void onCreateRunsToItsEnd() {
        // The application hands itself out as the single instance, and onCreate must already have
        // made each cache and manager that is reached through it.
        assertSame(app, AppDocumentsApplication.getInstanceapp());
        assertNotNull(AppDocumentsApplication.getRootsCacheapp(app));
        assertNotNull(AppDocumentsApplication.getSAFManagerapp(app));
        assertNotNull(AppDocumentsApplication.getThumbnailCacheapp(app));
        // The locale-change receiver and both notification channels are checked last, so a pass
        // shows that onCreate got past all of them.
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_LOCALE_CHANGED)));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel(AppNotificationUtils.CHANNEL_ONGOINGapp));
        assertNotNull(manager.getNotificationChannel(AppNotificationUtils.CHANNEL_ALERTSapp));
    }

    @Test
    public void countsEachScreenUpToTheStoredMaximum() {
        AppMyPreferenceManagerWebView prefs = new AppMyPreferenceManagerWebView(app);

        // A blank screen leaves no trace: the list stays null and the count stays 0.
        Robolectric.buildActivity(AppBlankScreen.class).setup();
        assertNull(prefs.getActivityAgainListApp());
        assertEquals(0, prefs.getScreenCountApp());

        // the first screen is recorded even while the maximum is 0
        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(1, prefs.getScreenCountApp());
        assertEquals("android.app.Activity", prefs.getActivityAgainListApp().get(0).getNameApp());
        // While the maximum is still 0, a second screen is not counted and the count stays 1.
        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(1, prefs.getScreenCountApp());

        // After the maximum is raised to 3, the loop's screens take the count from 1 to 2 to 3,
        // and the third screen is not counted. The count and the list size both end at 3.
        prefs.setMaxScreenCountApp(3);
        for (int i = 0; i < 3; i++) {
            Robolectric.buildActivity(Activity.class).setup();
        }
        assertEquals(3, prefs.getScreenCountApp());
        assertEquals(3, prefs.getActivityAgainListApp().size());
    }
}

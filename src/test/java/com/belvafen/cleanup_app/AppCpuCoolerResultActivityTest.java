/*
 * Opens the result screen with each module's type and data extras and checks the headline and data
 * text it shows, with ads turned off so that the tiles appear. It also clicks the tiles, share and
 * rate, and pressing back, and checks the intents that each one starts.
 */
package com.belvafen.cleanup_app;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belvafen.FakeAndroidKeyStore;
import com.belvafen.R;
import com.belvafen.cleanup_app.duplicates_app.AppDuplicacyMidSettings;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;
import com.belvafen.scan_app.activity_app.AppCleanerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppCpuCoolerResultActivityTest {

    @Before
    public void setUp() {
        FakeAndroidKeyStore.install();
        // The tiles show where no ad panel takes their place.
        AppGlobalData.loadAdsapp = false;
    }

    /**
     * The screen reads its module from TYPE, the figure shown from DATA, and from REDIRECTNOTI
     * whether back should lead to the cleaner.
     */
    private static AppCpuCoolerResultActivity start(String type, String data, boolean redirect) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppCpuCoolerResultActivity.class)
                .putExtra("TYPE", type).putExtra("DATA", data).putExtra("REDIRECTNOTI", redirect);
        // Ads are turned off again before every build, so each activity built through this helper
        // starts without the ad panel.
        AppGlobalData.loadAdsapp = false;
        return Robolectric.buildActivity(AppCpuCoolerResultActivity.class, intent).setup().get();
    }

    private static String headline(AppCpuCoolerResultActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_resultmessageapp)).getText().toString();
    }

    @Test
    public void eachModuleGetsItsHeadline() {
        // Each row gives the type, the data and the expected headline. JUNK expects an empty
        // headline, while DUPLICATE, "Recovered" and SOCIAL share "Space Recovered".
        String[][] cases = {{"JUNK", "3 Folders deleted.", ""}, {"JUNK_ALLREADY", "Junk Cleaned", "Junk already Cleaned"},
                {"BOOST", "120 MB", "Phone Boosted Successfully"}, {"DUPLICATE", "2 MB", "Space Recovered"},
                {"Recovered", "2 MB", "Space Recovered"}, {"NOTIFICATION", "4", "Notification(s) Cleaned Successfully"},
                {"SOCIAL", "5 MB", "Space Recovered"}};
        for (String[] module : cases) {
            AppCpuCoolerResultActivity activity = start(module[0], module[1], false);
            // The type is the assertion message, so a failure names the module that failed.
            assertEquals(module[0], module[2], headline(activity));
            assertEquals(module[0], module[1], ((TextView) activity.findViewById(R.id.tv_resultdataapp)).getText().toString());
        }
    }

    @Test
    public void aNormalTemperatureShowsTheTemperatureAfterTheLastCoolDown() {
        // The stored value "38°C" must appear in the temperature view as "38", without the unit.
        new AppSharedPrefUtil(RuntimeEnvironment.getApplication()).saveStringapp("AFTERCOOLTEMP", "38\u00B0C");
        AppCpuCoolerResultActivity activity = start("COOLER",
                RuntimeEnvironment.getApplication().getString(R.string.normaltemp), false);
        assertEquals("38", ((TextView) activity.findViewById(R.id.cpucollerfirst_tempapp)).getText().toString());
        assertEquals(activity.getString(R.string.normaltemp), headline(activity));
        activity.onBackPressed();
    }

    @Test
    public void theTilesShareAndRateOpenTheirScreensAndBackReturnsToTheCleaner() {
        // A junk result shows the second batch: games and duplicates.
        AppCpuCoolerResultActivity activity = start("JUNK", "1 MB", true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_layoutdupapp).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_layoutgameapp).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ad_layoutboostapp).getVisibility());
        activity.findViewById(R.id.ad_layoutdupapp).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppDuplicacyMidSettings.class.getName(), next.getComponent().getClassName());
        // The extra tells the duplicates screen that it was opened from a notification result.
        assertTrue(next.getBooleanExtra("NOTI_RESULT_BACK", false));

        activity = start("JUNK", "1 MB", true);
        activity.findViewById(R.id.result_shareapp).performClick();
        // Share starts a chooser, and the actual share intent sits inside it under EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_TEXT));
        activity.findViewById(R.id.rateus_btnapp).performClick();
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        activity.onBackPressed();
        // Because this activity was started with REDIRECTNOTI set to true, back starts the cleaner
        // activity.
        assertEquals(AppCleanerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

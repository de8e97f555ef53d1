package com.belvafen.scan_app.activity_app;

import org.junit.Before;
import com.belvafen.FakeAndroidKeyStore;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belvafen.R;
import com.belvafen.scan_app.fragment_app.AppScanFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppCleanerActivityTest {

    @Before
    public void installKeyStore() {
        // Robolectric has no AndroidKeyStore; the application's screen counter needs one
        FakeAndroidKeyStore.install();
    }

    @Test
    public void opensOnTheScanScreenAndShowsTheScanResults() throws InterruptedException {
        // Shared storage of 400 blocks, 100 of them free.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 400, 100, 100);
        AppCleanerActivity activity = Robolectric.buildActivity(AppCleanerActivity.class).setup().get();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.contentapp);
        assertTrue(shown instanceof AppScanFragment);

        TextView percentage = activity.findViewById(R.id.txtScanPercentageapp);
        // The scans run on their own thread and post their results to the main looper.
        for (int i = 0; i < 100 && !"100%".contentEquals(percentage.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("100%", percentage.getText().toString());
        assertEquals("Scan complete", ((TextView) activity.findViewById(R.id.txtScanStatusapp)).getText().toString());
        // Only this app runs, and the scan leaves it out.
        assertEquals("0", ((TextView) activity.findViewById(R.id.tv_apps_to_clean_2app)).getText().toString());
        assertEquals("25.00%", ((TextView) activity.findViewById(R.id.tv_available_storage_2app)).getText().toString());
    }
}

/*
 * Checks both halves of the clean result. First, a "cleaner.clean.finished" broadcast carrying
 * memory and storage results reaches a registered AppCleanReceiver listener. Then the results
 * fragment built from those results shows the apps, memory, storage and junk figures. The storage
 * result uses fixed sizes whose junk total is worked out in the test, and the memory result uses
 * 1000 of 4000 available.
 */
package com.belvafen.scan_app.fragment_app;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.belvafen.R;
import com.belvafen.scan_app.AppPackageInfo;
import com.belvafen.scan_app.clean_app.receiver_app.AppCleanReceiver;
import com.belvafen.scan_app.scan_app.AppStorageScanResult;
import com.belvafen.scan_app.scan_app.memory_app.AppMemoryScanResult;

import com.belvafen.FakeAndroidKeyStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppFullCleanResultsFragmentTest {

    @Before
    public void installKeyStore() {
        // Robolectric has no AndroidKeyStore; the application's screen counter needs one
        FakeAndroidKeyStore.install();
    }

    /**
     * 16 available of 64 total gives the 25% storage shown below; sizes are in bytes, 1 MB being
     * 1024 × 1024.
     */
    private static AppStorageScanResult storageResultapp() {
        AppStorageScanResult storage = new AppStorageScanResult();
        storage.setAvailableStorageapp(16);
        storage.setTotalStorageapp(64);
        storage.setTotalInternalCacheSizeapp(1024 * 1024);
        AppPackageInfo junkPackage = new AppPackageInfo("com.example.junk");
        junkPackage.setCacheSizeapp(3 * 1024 * 1024);
        junkPackage.setJunkSizeapp(1024 * 1024);
        storage.getJunkPackagesInfoapp().add(junkPackage);
        return storage;
    }

    @Test
    public void cleanFinishedBroadcastReachesTheListenerAndTheResultsShowNothingLeft() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppStorageScanResult storage = storageResultapp();
        // Internal cache plus the package's cache and junk: 1 + 3 + 1 MB.
        assertEquals(5 * 1024 * 1024, storage.calculateTotalJunkapp());

        AppMemoryScanResult memory = new AppMemoryScanResult();
        // 1000 available of 4000 gives 25% free memory.
        memory.setTotalRAMapp(4000);
        memory.setAvailableRAMapp(1000);

        List<AppStorageScanResult> received = new ArrayList<>();
        AppCleanReceiver receiver = new AppCleanReceiver();
        // The listener records only the storage result it receives, so the test can check which
        // object arrived.
        receiver.registerapp(activity, (memoryResult, storageResult) -> received.add(storageResult));
        // The action string must match the one the receiver registers for, or the listener never
        // runs.
        Intent finished = new Intent("cleaner.clean.finished");
        finished.putExtra("memoryResult", memory);
        finished.putExtra("storageResult", storage);
        activity.sendBroadcast(finished);
        // The broadcast is delivered on the main looper, so it is drained before the receiver is
        // unregistered.
        shadowOf(Looper.getMainLooper()).idle();
        receiver.unregisterapp(activity);
        assertEquals(1, received.size());
        // assertSame checks that the listener got the very storage object put in the extra.
        assertSame(storage, received.get(0));

        // commitNow creates the fragment's views at once, so findViewById below finds them.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, AppFullCleanResultsFragment.newInstanceapp(memory, received.get(0)))
                .commitNow();

        // The results report 0 apps to clean.
        assertEquals("0", ((TextView) activity.findViewById(R.id.tv_apps_to_clean_2app)).getText().toString());
        // The expected strings are formatted with String.format in the default locale, the same
        // way the screen's figures are checked, so the decimal separator matches.
        assertEquals(String.format("%.2f%%", 25.0f), ((TextView) activity.findViewById(R.id.tv_available_memory_2app)).getText().toString());
        assertEquals(String.format("%.2f%%", 25.0), ((TextView) activity.findViewById(R.id.tv_available_storage_2app)).getText().toString());
        // A full clean leaves no junk to report.
        assertEquals(String.format("%.2fMB", 0f), ((TextView) activity.findViewById(R.id.tv_junk_2app)).getText().toString());
    }
}

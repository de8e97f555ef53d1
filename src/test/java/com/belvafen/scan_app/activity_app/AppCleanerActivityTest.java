/*
 * Runs the cleaner screen end to end on a simulated shared storage. setUp installs the fake
 * keystore, takes the storage root and registers 400 blocks with 100 free. The main test writes
 * junk, a kept file and a package cache, waits for the scan fragment to finish, and cleans. It
 * then checks which files are gone and that the results fragment's arguments survive a parcel.
 * waitFor polls the scan by running the started services and draining the main looper, because the
 * results arrive on other threads.
 */
package com.belvafen.scan_app.activity_app;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belvafen.AppDocumentsActivityTest;
import com.belvafen.AppHost;
import com.belvafen.FakeAndroidKeyStore;
import com.belvafen.R;
import com.belvafen.cleanup_app.toolbox_module_app.AppSpaceManagerActivity;
import com.belvafen.scan_app.fragment_app.AppFullCleanResultsFragment;
import com.belvafen.scan_app.fragment_app.AppScanFragment;
import com.belvafen.scan_app.scan_app.memory_app.AppMemoryScanResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppCleanerActivityTest {

    /**
     * Set again in setUp before every test.
     */
    private Application app;
    /**
     * Root of the simulated shared storage; the test files are written under it.
     */
    private File storage;

    @Before
    public void setUp() {
        // Robolectric has no AndroidKeyStore; the application's screen counter needs one
        FakeAndroidKeyStore.install();
        app = RuntimeEnvironment.getApplication();
        // The storage root comes from another test class's helper, so both tests use the same
        // location.
        storage = AppDocumentsActivityTest.device(app);
        // Shared storage of 400 blocks, 100 of them free.
        ShadowStatFs.registerStats(storage, 400, 100, 100);
    }

    @Test
    public void scansWithoutDeletingAndCleanRemovesWhatTheScanFound() throws Exception {
        // 3 << 19 is 1,572,864 bytes, 1.5 MB, and 1 << 20 below is 1 MB.
        File junk = write(new File(storage, "Download/old.tmp"), 3 << 19);
        File kept = write(new File(storage, "Download/notes.txt"), 1 << 20);
        // The cache file sits two levels under the package folder com.example.game.
        File packageCache = write(new File(storage, "Android/data/com.example.game/cache/c.bin"), 1 << 20);
        AppCleanerActivity activity = Robolectric.buildActivity(AppCleanerActivity.class).setup().get();
        // The scan fragment is the first one shown, right after setup.
        assertTrue(shown(activity) instanceof AppScanFragment);

        waitFor(() -> "100%".equals(text(activity, R.id.txtScanPercentageapp)));
        assertEquals("Scan complete", text(activity, R.id.txtScanStatusapp));
        // Only this app runs, and the scan leaves it out.
        assertEquals("0", text(activity, R.id.tv_apps_to_clean_2app));
        // 100 free blocks out of 400 gives 25.00%.
        assertEquals("25.00%", text(activity, R.id.tv_available_storage_2app));
        // The package folder's 1 MB, the 1.5 MB temporary file and the installed apps' 2 MB of cache; not
        // the 1 MB file kept beside the temporary one.
        assertEquals("4.5 MB", text(activity, R.id.txtcleanupcountapp));
        // The scan only measures: both files are still on disk until clean is pressed.
        assertTrue(junk.exists() && packageCache.exists());

        activity.findViewById(R.id.btn_cleanapp).performClick();
        waitFor(() -> shown(activity) instanceof AppFullCleanResultsFragment);
        assertEquals("0.00MB", text(activity, R.id.tv_junk_2app));
        // The parent of the cache file's parent is the package folder, so clean must remove that
        // whole folder and not just the file.
        assertFalse(junk.exists() || packageCache.getParentFile().getParentFile().exists());
        assertTrue(kept.exists());
        // The results survive a trip through a parcel, as after a re-creation.
        Parcel parcel = Parcel.obtain();
        // The fragment's arguments are written to a parcel and read back, the way Android restores
        // them.
        shown(activity).getArguments().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The class loader lets the bundle unmarshal the app's own Parcelable class.
        assertTrue(parcel.readBundle(getClass().getClassLoader()).getParcelable("memoryResult") instanceof AppMemoryScanResult);
    }

    @Test
    public void aScanOfUnmountedStorageFindsNoJunkAndCleanStillEnds() throws Exception {
        // Setting this before the activity starts means the junk scan runs with shared storage
        // reported as unmounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        AppCleanerActivity activity = Robolectric.buildActivity(AppCleanerActivity.class).setup().get();

        waitFor(() -> "Scan complete".equals(text(activity, R.id.txtScanStatusapp)));
        // The junk scan finds nothing; only the installed apps' 2 MB of cache is left to clean.
        assertEquals("2.0 MB", text(activity, R.id.txtcleanupcountapp));
        activity.findViewById(R.id.btn_cleanapp).performClick();
        waitFor(() -> shown(activity) instanceof AppFullCleanResultsFragment);
        assertEquals("0.00MB", text(activity, R.id.tv_junk_2app));
    }

    @Test
    public void theStorageTileOpensTheLargeFilesAfterTheAdStep() {
        AppCleanerActivity activity = Robolectric.buildActivity(AppCleanerActivity.class).setup().get();

        activity.findViewById(R.id.laystorageapp).performClick();
        // The started intent is read from the application's shadow rather than the activity's.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AppSpaceManagerActivity.class.getName(), started.getComponent().getClassName());
        // The "FROM" extra must be "TB" for this entry point.
        assertEquals("TB", started.getStringExtra("FROM"));
    }

    private static Fragment shown(AppCleanerActivity activity) {
        // contentapp is the container where the activity swaps its scan and results fragments.
        return activity.getSupportFragmentManager().findFragmentById(R.id.contentapp);
    }

    private static String text(AppCleanerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static File write(File file, int bytes) throws IOException {
        // The parent folders are created first; a mkdirs that fails stops the test here rather
        // than at the write.
        assertTrue(file.getParentFile().isDirectory() || file.getParentFile().mkdirs());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The files hold zero bytes, so only their size counts.
            out.write(new byte[bytes]);
        }
        return file;
    }

    /** The services work on their own threads and the screen hears them on the main looper. */
    private static void waitFor(BooleanSupplier done) throws Exception {
        // Up to 200 rounds of 50 ms, about 10 seconds: each round runs the started services, lets
        // their threads work, then delivers what they posted to the main looper.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            AppHost.runStartedServices();
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the condition never comes true, the test fails here with no message.
        assertTrue(done.getAsBoolean());
    }
}

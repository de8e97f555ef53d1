/*
 * Builds a few files of set sizes in external storage, opens the space manager as from the toolbox
 * ("FROM" set to "TB") and waits for its scan to finish. The test then checks the size shown for
 * each kind, which screen each kind opens, and that deleting the checked file in the files list
 * reports the freed size and removes it.
 */
package com.belvafen.cleanup_app.toolbox_module_app;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.belvafen.AppDocumentsActivityTest;
import com.belvafen.AppDocumentsApplication;
import com.belvafen.FakeAndroidKeyStore;
import com.belvafen.R;
import com.belvafen.cleanup_app.AppCpuCoolerResultActivity;
import com.belvafen.cleanup_app.util_app.AppFilesListScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.RandomAccessFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppSpaceManagerActivityTest {

    @Before
    public void installKeyStore() {
        ShadowEnvironment.reset(); // as in AppDocumentsActivityTest.device: no folder left by the last test
        FakeAndroidKeyStore.install();
    }

    /**
     * Creates the parent folders when needed and gives the file an exact length; setLength only
     * extends it, with no content written.
     */
    private static File fileapp(String path, long size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        assertTrue(file.getParentFile().isDirectory() || file.getParentFile().mkdirs());
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        return file;
    }


    @Test
    public void largeFilesAreListedByKindAndTheCheckedOneIsDeleted() throws Exception {
        // 12L << 20 is 12,582,912 bytes, shown as "12.00 MB".
        File backup = fileapp("Download/backup.zip", 12L << 20);
        fileapp("Download/holiday.mp4", 20L << 20);
        // 100 bytes is too small to count, so the documents line shows "0 B".
        fileapp("Documents/notes.txt", 100);

        AppSpaceManagerActivity manager = Robolectric.buildActivity(AppSpaceManagerActivity.class,
                new Intent().putExtra("FROM", "TB")).setup().get();
        // Polls up to 100 times at 50 ms, about 5 s, until the scan result is stored on the
        // application.
        for (int i = 0; i < 100 && AppDocumentsApplication.getInstanceapp().spaceManagerModuleapp == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only the two large files count.
        assertEquals("20.00 MB", ((TextView) manager.findViewById(R.id.tvvidsize_spaceapp)).getText().toString());
        // The zip backup is not a video, so it is counted under other.
        assertEquals("12.00 MB", ((TextView) manager.findViewById(R.id.tvoth_spaceapp)).getText().toString());
        assertEquals("0 B", ((TextView) manager.findViewById(R.id.tvfile_spaceapp)).getText().toString());

        // Images and videos open the grid, the other kinds the files list.
        manager.findViewById(R.id.tvvid_spaceapp).performClick();
        assertEquals(AppFilesGridScreen.class.getName(), AppDocumentsActivityTest.nextStarted(manager).getComponent().getClassName());
        manager.findViewById(R.id.tvview_otherapp).performClick();
        Intent next = AppDocumentsActivityTest.nextStarted(manager);
        assertEquals(AppFilesListScreen.class.getName(), next.getComponent().getClassName());
        AppFilesListScreen files = Robolectric.buildActivity(AppFilesListScreen.class, next).setup().get();
        ListView list = files.findViewById(R.id.listviewapp);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The first row is the backup, the only file listed as other; its checkbox is ticked.
        list.getChildAt(0).findViewById(R.id.junklistitemcheckapp).performClick();
        files.findViewById(R.id.btnfiledeleteapp).performClick();

        Intent result = AppDocumentsActivityTest.nextStarted(files);
        assertEquals(AppCpuCoolerResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("Recovered", result.getStringExtra("TYPE"));
        // DATA holds the freed size, the 12 MB of the backup.
        assertEquals("12.00 MB", result.getStringExtra("DATA"));
        assertFalse(backup.exists());
    }
}

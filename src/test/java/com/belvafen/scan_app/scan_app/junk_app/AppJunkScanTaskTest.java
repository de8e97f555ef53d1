/*
 * Lays out a temp file and an mp3 in an ordinary folder and a temp file in DCIM, then runs the
 * junk scan on the test thread and expects a single folder entry for the ordinary folder.
 */
package com.belvafen.scan_app.scan_app.junk_app;

import android.os.Environment;

import com.belvafen.scan_app.scan_app.junk_app.task_app.AppJunkScanTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppJunkScanTaskTest {

    @Test
    public void findsTemporaryFilesButSparesPhotoFolders() throws Exception {
        ShadowEnvironment.reset(); // as in AppDocumentsActivityTest.device: no folder left by the last test
        // The storage is marked mounted before the scan reads it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File root = Environment.getExternalStorageDirectory();
        File downloads = new File(root, "Stuff");
        File camera = new File(root, "DCIM");
        assertTrue(downloads.mkdirs() || downloads.isDirectory());
        assertTrue(camera.mkdirs() || camera.isDirectory());
        assertTrue(new File(downloads, "upload.tmp").createNewFile());
        assertTrue(new File(downloads, "song.mp3").createNewFile());
        assertTrue(new File(camera, "edit.tmp").createNewFile());

        // runapp runs the scan directly on the test thread with the application's package manager.
        List<AppJunkFile> junk = new AppJunkScanTask(RuntimeEnvironment.getApplication().getPackageManager()).runapp();

        // Only the folder holding the .tmp file is reported; DCIM is spared though it holds one too.
        assertEquals(1, junk.size());
        assertTrue(junk.get(0) instanceof AppJunkDir);
        // The entry is the folder holding upload.tmp, not the file itself.
        assertEquals(downloads, junk.get(0).getFileapp());
    }
}

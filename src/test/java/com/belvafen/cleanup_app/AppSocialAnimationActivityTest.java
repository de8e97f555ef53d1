/*
 * Drives the social-media cleanup flow under Robolectric. In the first test, a fake installed
 * package with a 2 MiB voice note under its media folder leads from the scanning activity into the
 * file grid. There one file is checked, deleted through the confirm dialog and reported on the
 * result screen. A second test starts the scanning activity with no such package or folder and
 * expects the result screen to say that no social app was found. Each test starts from reset
 * external storage and a static application field set to null.
 */
package com.belvafen.cleanup_app;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.widget.ListView;

import com.belvafen.AppDocumentsActivityTest;
import com.belvafen.AppDocumentsApplication;
import com.belvafen.FakeAndroidKeyStore;
import com.belvafen.R;
import com.belvafen.cleanup_app.toolbox_module_app.AppFilesGridScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.RandomAccessFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppSocialAnimationActivityTest {

    @Before
    public void setUp() {
        ShadowEnvironment.reset(); // as in AppDocumentsActivityTest.device: no folder left by the last test
        FakeAndroidKeyStore.install();
        // Set to null before each test so that a value stored by one test's scan is not seen by
        // the next.
        AppDocumentsApplication.applicationInfoWhatsApp = null;
    }


    @Test
    public void whatsAppMediaOpensInTheGridAndTheSelectedFileIsDeleted() throws Exception {
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsApp);
        File voice = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/WhatsApp Voice Notes/note.opus");
        assertTrue(voice.getParentFile().mkdirs());
        try (RandomAccessFile out = new RandomAccessFile(voice, "rw")) {
            // 2L << 20 is 2,097,152 bytes, exactly 2 MiB, which the result screen later formats as
            // "2.00 MB".
            out.setLength(2L << 20);
        }

        AppSocialAnimationActivity social = Robolectric.buildActivity(AppSocialAnimationActivity.class).setup().get();
        // The grid is built from the intent the scanning activity started, so it opens on whatever
        // that activity found.
        AppFilesGridScreen grid = Robolectric.buildActivity(AppFilesGridScreen.class, AppDocumentsActivityTest.nextStarted(social)).setup().get();
        ListView list = grid.findViewById(R.id.listviewapp);
        // Measuring and laying out the list makes it create its row views; without this,
        // getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).findViewById(R.id.checkcontainerapp).performClick();
        grid.findViewById(R.id.btnfiledeleteapp).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The delete button only opens a confirm dialog; the deletion happens when its continue
        // button is pressed.
        confirm.findViewById(R.id.btn_countinueapp).performClick();

        Intent result = AppDocumentsActivityTest.nextStarted(grid);
        assertEquals(AppCpuCoolerResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("SOCIAL", result.getStringExtra("TYPE"));
        assertEquals("2.00 MB", result.getStringExtra("DATA"));
        // The file is gone from disk, not only from the grid.
        assertFalse(voice.exists());
    }

    @Test
    public void withoutWhatsAppOrItsMediaTheResultSaysNoSocialApp() throws Exception {
        // With no package installed and no media folder, the scanning activity goes straight to
        // the result screen.
        Intent result = AppDocumentsActivityTest.nextStarted(Robolectric.buildActivity(AppSocialAnimationActivity.class).setup().get());
        assertEquals(AppCpuCoolerResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("SOCIAL", result.getStringExtra("TYPE"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_social_app), result.getStringExtra("DATA"));
    }
}

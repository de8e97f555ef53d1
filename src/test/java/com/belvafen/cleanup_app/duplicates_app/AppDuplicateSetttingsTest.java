/*
 * Tests the duplicate-photo feature with a fake media store. Photos are written to disk and
 * indexed, then scanned either from the camera folder or from a folder chosen in a picker dialog.
 * The camera test follows the scan into the duplicates list, the image viewer and the delete
 * action, then checks which files and media rows remain. The picker test checks that photos
 * outside the chosen folder are not counted. The last test drives the camera-event receiver with
 * new-picture broadcasts and checks when a duplicate-check notification is posted.
 */
package com.belvafen.cleanup_app.duplicates_app;

import android.app.Application;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belvafen.AppDocumentsActivityTest;
import com.belvafen.AppDocumentsApplication;
import com.belvafen.FakeAndroidKeyStore;
import com.belvafen.FakeMediaStore;
import com.belvafen.R;
import com.belvafen.cleanup_app.AppCpuCoolerResultActivity;
import com.belvafen.cleanup_app.model.DuplicatesData;
import com.belvafen.cleanup_app.receivers_app.AppCameraEventReciver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppDuplicateSetttingsTest {

    @Before
    public void installKeyStore() {
        ShadowEnvironment.reset(); // as in AppDocumentsActivityTest.device: no folder left by the last test
        FakeAndroidKeyStore.install();
        FakeMediaStore.install();
    }

    private static File photoapp(File dir, int id, boolean inverted) throws Exception {
        // Each photo is named IMG_ plus its id. The last argument falls as the id rises, 999 for
        // id 1 and 998 for id 2. In these tests, photos with the same inverted flag are the ones
        // grouped together.
        return FakeMediaStore.photo(dir, "IMG_" + id, inverted, 1000L - id);
    }


    @Test
    public void okScansCameraPhotosMarksTheCopyAndDeletesIt() throws Exception {
        // The camera query ignores case, so does the camera filter.
        File camera = new File(Environment.getExternalStorageDirectory(), "dcim/Camera");
        File first = photoapp(camera, 1, false);
        File copy = photoapp(camera, 2, false);
        File other = photoapp(camera, 3, true);

        // The mid screen's OK leads to the settings screen, whose OK starts the camera scan.
        AppDuplicacyMidSettings mid = Robolectric.buildActivity(AppDuplicacyMidSettings.class).setup().get();
        mid.findViewById(R.id.okbtnapp).performClick();
        AppDuplicateSetttings settings = Robolectric.buildActivity(AppDuplicateSetttings.class, AppDocumentsActivityTest.nextStarted(mid)).setup().get();
        settings.findViewById(R.id.okbtnapp).performClick();

        Intent next = AppDocumentsActivityTest.nextStarted(settings);
        assertEquals(AppDuplicatesScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("FROMCAMERA", false));
        // The two equal photos make one group, the inverted one stays alone.
        assertEquals(2, AppDocumentsApplication.getInstanceapp().duplicatesDataapp.grouplist.size());
        // The two groups, the pair and the lone inverted photo, hold one duplicate in all.
        assertEquals(1, AppDocumentsApplication.getInstanceapp().duplicatesDataapp.totalDuplicates);

        AppDuplicatesScreen screen = Robolectric.buildActivity(AppDuplicatesScreen.class, next).setup().get();
        ListView list = screen.findViewById(R.id.listviewapp);
        assertEquals(2, list.getAdapter().getCount());
        // The preview of the group refuses to mark its last unmarked photo.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        AppImageViewerScreen viewer = Robolectric.buildActivity(AppImageViewerScreen.class, AppDocumentsActivityTest.nextStarted(screen)).setup().get();
        viewer.findViewById(R.id.check_layoutapp).performClick();
        assertEquals("All photos of the same group cannot be marked", ShadowToast.getTextOfLatestToast());

        // The action button deletes the marked copy and opens the result screen.
        screen.findViewById(R.id.action_btnapp).performClick();
        Intent result = AppDocumentsActivityTest.nextStarted(screen);
        assertEquals(AppCpuCoolerResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("DUPLICATE", result.getStringExtra("TYPE"));
        assertEquals(0, result.getIntExtra("not_deleted", -1));
        assertTrue(first.exists() && other.exists());
        assertFalse(copy.exists());
        // The copy's media row is removed too, leaving 2 of the 3 rows.
        try (android.database.Cursor rows = settings.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(2, rows.getCount());
        }
    }

    @Test
    public void aPickedFolderWithoutLookAlikesShowsNoDuplicates() throws Exception {
        File pictures = new File(Environment.getExternalStorageDirectory(), "Pictures");
        photoapp(pictures, 1, false);
        photoapp(pictures, 2, true);
        // This camera photo matches photo 1 but lies outside the folder that will be picked.
        photoapp(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera"), 3, false);

        AppDuplicateSetttings settings = Robolectric.buildActivity(AppDuplicateSetttings.class).setup().get();
        settings.findViewById(R.id.rbtn_folderapp).performClick();
        // The folder picker: check Pictures and press Select, which starts the scan.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // Child 0 of the picker is the folder list; child 1 holds the buttons.
        ListView folders = (ListView) picker.getChildAt(0);
        for (int i = 0; i < folders.getCount(); i++) {
            // Only the Pictures entry is checked; every other folder is unchecked.
            folders.setItemChecked(i, "Pictures".equals(folders.getItemAtPosition(i)));
        }
        ((ViewGroup) picker.getChildAt(1)).getChildAt(1).performClick();
        // The progress bar counts the two pictures.
        assertEquals(2, ((ProgressDialog) ShadowDialog.getLatestDialog()).getMax());

        // Pictures holds one normal and one inverted photo, so no group forms.
        Intent next = AppDocumentsActivityTest.nextStarted(settings);
        assertFalse(next.getBooleanExtra("FROMCAMERA", true));
        AppDuplicatesScreen screen = Robolectric.buildActivity(AppDuplicatesScreen.class, next).setup().get();
        assertEquals("No duplicate photos found", ((TextView) screen.findViewById(R.id.tvnoduplicatesapp)).getText().toString());
    }

    @Test
    public void everyTenthNewPhotoAsksForADuplicateCheckUnlessAScanResultIsHeld() {
        Application app = RuntimeEnvironment.getApplication();
        // A sticky broadcast at 50% battery is sent before the receiver runs.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 50).putExtra("scale", 100));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A held scan result, present for the first ten broadcasts.
        AppDocumentsApplication.getInstanceapp().duplicatesDataapp = new DuplicatesData();
        for (int i = 0; i < 20; i++) {
            // After ten photos with a result held, no notification has been posted; the result is
            // then dropped.
            if (i == 10) {
                assertEquals(0, shadowOf(notifications).size());
                AppDocumentsApplication.getInstanceapp().duplicatesDataapp = null;
            }
            new AppCameraEventReciver().onReceive(app, new Intent("android.hardware.action.NEW_PICTURE").setType("image/jpeg"));
        }
        // The notification with id 623 appears during the second ten photos, and its content
        // intent opens the mid settings screen.
        Intent check = shadowOf(shadowOf(notifications).getNotification(623).contentIntent).getSavedIntent();
        assertEquals(AppDuplicacyMidSettings.class.getName(), check.getComponent().getClassName());
    }
}

package com.belvafen.cleanup_app.duplicates_app;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.belvafen.AppDocumentsApplication;
import com.belvafen.FakeAndroidKeyStore;
import com.belvafen.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppDuplicateSetttingsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void installKeyStore() {
        FakeAndroidKeyStore.install();
    }

    /** MediaStore's image table, with the rows the test puts in. */
    public static class ImagesProvider extends ContentProvider {
        static MatrixCursor rowsapp;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return rowsapp;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    // A striped camera photo; inverted swaps light and dark.
    private void photoapp(File dir, int id, boolean inverted) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 60; y++) {
            for (int x = 0; x < 60; x++) {
                boolean light = (x * 7 + y * 3) % 20 < 10;
                bitmap.setPixel(x, y, light != inverted ? Color.WHITE : Color.BLACK);
            }
        }
        File file = new File(dir, "IMG_" + id + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImagesProvider.rowsapp.addRow(new Object[]{id, file.getAbsolutePath(), file.getName(), file.length(), 1000L, 60, 60});
    }

    @Test
    public void okScansCameraPhotosAndOpensTheDuplicates() throws Exception {
        File camera = new File(folder.getRoot(), "DCIM/Camera");
        assertTrue(camera.mkdirs());
        ImagesProvider.rowsapp = new MatrixCursor(new String[]{MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DISPLAY_NAME,
                MediaStore.Images.ImageColumns.SIZE, MediaStore.Images.ImageColumns.DATE_TAKEN,
                MediaStore.Images.ImageColumns.WIDTH, MediaStore.Images.ImageColumns.HEIGHT});
        photoapp(camera, 1, false);
        photoapp(camera, 2, false);
        photoapp(camera, 3, true);
        Robolectric.setupContentProvider(ImagesProvider.class, MediaStore.AUTHORITY);

        AppDuplicateSetttings activity = Robolectric.buildActivity(AppDuplicateSetttings.class).setup().get();
        activity.findViewById(R.id.okbtnapp).performClick();

        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(AppDuplicatesScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("FROMCAMERA", false));
        // The two equal photos make one group, the inverted one stays alone.
        assertEquals(2, AppDocumentsApplication.getInstanceapp().duplicatesDataapp.grouplist.size());
        assertEquals(1, AppDocumentsApplication.getInstanceapp().duplicatesDataapp.totalDuplicates);
    }
}

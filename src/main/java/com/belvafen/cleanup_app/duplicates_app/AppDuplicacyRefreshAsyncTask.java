/*
 * Rebuilds the duplicate photo groups off the main thread. The constructor resets the static stop
 * flag and swaps in a fresh DuplicatesData. doInBackground then loads the saved criteria into
 * AppGlobalData, queries MediaStore for the chosen source, lets DuplicatesData filter the camera
 * images, groups the images greedily and returns the duplicate count as text. Both the query loop
 * and the grouping loop check stopExecutingapp between items, so a stop set by another screen ends
 * the run early with whatever has been gathered.
 */
package com.belvafen.cleanup_app.duplicates_app;

import android.content.Context;
import android.database.Cursor;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.belvafen.AppDocumentsApplication;
import com.belvafen.cleanup_app.model.DuplicatesData;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * Refresh of the duplicate photo groups. Screens that leave the duplicates flow set
 * stopExecutingapp so a running refresh stops.
 * <p>The constructor puts a fresh DuplicatesData on the application, so callers can set its
 * fromCamera and fromselectedFolder flags in onPreExecute. The background pass reads the images
 * of the chosen source (the picked folders, the camera folders or all images), publishing the
 * number read so far as text, then groups them with AppDuplicacyUtil.</p>
 */
public class AppDuplicacyRefreshAsyncTask extends AsyncTask<String, String, String> {

    /**
     * Tag passed to AppUtil.appendLogcleanupmaster.
     */
    private static final String TAGapp = "DuplicacyRefreshAsyncTask";

    /**
     * Static so that any screen can stop the running task without holding a reference to it; the
     * constructor clears it.
     */
    public static boolean stopExecutingapp;

    private final Context contextapp;
    /**
     * Similarity threshold between 0.9 and 1.0, set in doInBackground; a pair must score strictly
     * above it to share a group.
     */
    private float pass_scoreapp;

    public AppDuplicacyRefreshAsyncTask(Context context) {
        this.contextapp = context;
        // A new task is a new run: a stop left over from a screen closed earlier must not end it.
        stopExecutingapp = false;
        AppDocumentsApplication.getInstanceapp().duplicatesDataapp = new DuplicatesData();
    }

    @Override
    protected String doInBackground(String... params) {
        AppUtil.appendLogcleanupmaster(TAGapp, "doInBackground", "");
        // The instance the constructor installed, unless another task has been constructed since.
        DuplicatesData dataapp = AppDocumentsApplication.getInstanceapp().duplicatesDataapp;

        // The criteria are the slider positions saved before the task started, converted the same
        // way as for the results screen.
        AppGlobalData.duplicacyLevelapp = AppMySharedPreference.getDuplicacyLevelapp(contextapp);
        AppGlobalData.duplicacyTimeapp = AppDuplicateSetttings.getProgressLevelTimeapp(AppMySharedPreference.getDuplicacyLevelTimeapp(contextapp));
        AppGlobalData.duplicacyDistapp = AppDuplicateSetttings.getProgressLevelDistapp(AppMySharedPreference.getDuplicacyLevelDistapp(contextapp));
        // Level 0 gives 0.9, level 50 gives 0.95 and level 100 gives 1.0.
        pass_scoreapp = (float) (AppGlobalData.duplicacyLevelapp * 10.0F / 10000.0F + 0.9);

        // Order matters: images must be read before the camera filter runs, grouping works on the
        // filtered list, and refresh runs after grouping and before totalDuplicates is read.
        fetchImagesapp(dataapp);
        dataapp.filterCameraImages();
        createGroupsapp(dataapp);
        dataapp.refresh();
        return "" + dataapp.totalDuplicates;
    }

    /**
     * Picked folders win over the camera choice; with neither, every image is read. Rows come
     * newest first by DATE_TAKEN.
     */
    private void fetchImagesapp(DuplicatesData dataapp) {
        // Both stay null when neither picked folders nor the camera flag apply, which means no
        // WHERE clause and every image is queried.
        String selection = null;
        String[] selectionArgs = null;
        if (dataapp.fromselectedFolder) {
            ArrayList<String> args = new ArrayList<>();
            StringBuilder where = new StringBuilder();
            // Builds one LIKE per folder, joined by OR. For folders /a and /b the clause is DATA
            // like ? OR DATA like ? with the arguments %/a% and %/b%, which match any path
            // containing either folder path.
            for (int i = 0; i < AppDuplicacyMidSettings.listItemapp.size(); i++) {
                if (i > 0) {
                    where.append(" OR ");
                }
                where.append(MediaStore.Images.Media.DATA).append(" like ?");
                args.add("%" + AppDuplicacyMidSettings.listItemapp.get(i).getPathapp() + "%");
            }
            // When the folder flag is set but the list is empty, the method returns before
            // querying, leaving imageList empty rather than falling back to all images.
            if (args.isEmpty()) {
                return;
            }
            selection = where.toString();
            selectionArgs = args.toArray(new String[0]);
        } else if (dataapp.fromCamera) {
            selection = MediaStore.Images.Media.DATA + " like ? OR " + MediaStore.Images.Media.DATA + " like ? OR " + MediaStore.Images.Media.DATA + " like ?";
            // Three fixed camera folder patterns; SQLite LIKE ignores ASCII case, so /DCIM/Camera/
            // also matches.
            selectionArgs = new String[]{"%/dcim/camera/%", "%/dcim/100MEDIA/%", "%/dcim/100andro/%"};
        }

        Cursor cursor = null;
        try {
            String[] projection = new String[]{MediaStore.Images.ImageColumns._ID,
                    MediaStore.Images.ImageColumns.DATA,
                    MediaStore.Images.ImageColumns.DISPLAY_NAME,
                    MediaStore.Images.ImageColumns.SIZE,
                    MediaStore.Images.ImageColumns.DATE_TAKEN,
                    MediaStore.Images.ImageColumns.WIDTH,
                    MediaStore.Images.ImageColumns.HEIGHT};
            // Sorted by DATE_TAKEN descending, so rows, and therefore the appends to imageList,
            // arrive newest first.
            cursor = contextapp.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, MediaStore.Images.Media.DATE_TAKEN + " DESC");
            if (cursor == null) {
                return;
            }
            int idIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID);
            int pathColumn = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            int titleIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME);
            int imageSizeColumn = cursor.getColumnIndex(MediaStore.Images.ImageColumns.SIZE);
            int createDate = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN);
            int width = cursor.getColumnIndex(MediaStore.Images.ImageColumns.WIDTH);
            int height = cursor.getColumnIndex(MediaStore.Images.ImageColumns.HEIGHT);

            // The stop flag is checked before each row, and a stop keeps the images read so far.
            for (int i = 0; i < cursor.getCount() && !stopExecutingapp; i++) {
                cursor.moveToPosition(i);
                // The progress bar's maximum is the row count, so the row number is the progress.
                publishProgress("" + (i + 1));

                String path = cursor.getString(pathColumn);
                // Rows whose file is gone from disk are skipped.
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                AppImageDetail imageDetail = new AppImageDetail();
                imageDetail.idapp = cursor.getInt(idIndex);
                imageDetail.pathapp = path;
                imageDetail.nameapp = cursor.getString(titleIndex);
                imageDetail.sizeapp = cursor.getLong(imageSizeColumn);
                // DATE_TAKEN is stored twice: as text here and as a millisecond long on the next
                // line.
                imageDetail.createionDateapp = cursor.getString(createDate);
                imageDetail.createDateInMSecsapp = cursor.getLong(createDate);
                imageDetail.widthapp = cursor.getInt(width);
                imageDetail.heightapp = cursor.getInt(height);
                // The extension is the text after the last dot, so /x/IMG_1.jpg gives jpg; a path
                // with no dot gives the whole path, since lastIndexOf returns -1.
                imageDetail.extapp = path.substring(path.lastIndexOf('.') + 1);

                // AppDuplicacyUtil takes the text "null" for a missing position.
                imageDetail.latapp = "null";
                imageDetail.lonapp = "null";
                try {
                    // An unreadable file makes ExifInterface throw; the catch keeps the image with
                    // no position and with its MediaStore size.
                    ExifInterface exifInterface = new ExifInterface(path);
                    imageDetail.exifapp = exifInterface;
                    float[] latLong = new float[2];
                    // getLatLong returns false when the GPS tags are missing, and both fields then
                    // stay "null".
                    if (exifInterface.getLatLong(latLong)) {
                        imageDetail.latapp = "" + latLong[0];
                        imageDetail.lonapp = "" + latLong[1];
                    }
                    // A zero MediaStore size falls back to the EXIF size.
                    if (imageDetail.widthapp == 0 || imageDetail.heightapp == 0) {
                        imageDetail.widthapp = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0);
                        imageDetail.heightapp = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Small images stay in the list but are flagged to be skipped.
                if (imageDetail.widthapp < AppGlobalData.minimumSizeapp || imageDetail.heightapp < AppGlobalData.minimumSizeapp) {
                    imageDetail.skipImageapp = true;
                }
                dataapp.imageList.add(imageDetail);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Greedy grouping: each image is scored against the first image of each group and joins the
     * first group scoring above pass_scoreapp, or starts a new group.
     */
    private void createGroupsapp(DuplicatesData dataapp) {
        // Cleared first so that a second call does not add to old groups.
        dataapp.grouplist.clear();
        for (int i = 0; i < dataapp.imageList.size() && !stopExecutingapp; i++) {
            AppImageDetail image2 = dataapp.imageList.get(i);
            boolean isAdded = false;
            for (int j = 0; j < dataapp.grouplist.size(); j++) {
                AppDuplicateGroup group = dataapp.grouplist.get(j);
                // Only a group's first image is compared, so the result depends on order. If A and
                // B pass and B and C pass but A and C do not, C starts its own group even though
                // it matches B. Each image costs one comparison per existing group.
                if (AppDuplicacyUtil.calculateHamingScoreapp(group.childrenapp.get(0), image2, AppGlobalData.duplicacyDistapp, AppGlobalData.duplicacyTimeapp) > pass_scoreapp) {
                    group.childrenapp.add(image2);
                    isAdded = true;
                    break;
                }
            }
            if (!isAdded) {
                AppDuplicateGroup info = new AppDuplicateGroup();
                info.childrenapp = new ArrayList<>();
                info.childrenapp.add(image2);
                dataapp.grouplist.add(info);
            }
        }
    }
}

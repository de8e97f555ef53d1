/*
 * Lists the files of one media category from the list shared through the application object, lets
 * the user tick entries, and deletes the ticked files from storage. onCreate takes that list,
 * unticks every item, then shows a thumbnail list for images and videos or a plain file list for
 * audio, documents and others. Both adapters' row handlers call the list's select and unselect
 * methods and then refresh the action bar count and the delete button label. Confirming a delete
 * starts a background task that deletes directly, deletes through AppFileUtil's storage-access
 * helpers, or asks for a folder grant, depending on OS checks and the mounted volumes. A granted
 * folder comes back through onActivityResult, which runs a second deletion task; a successful run
 * closes this screen and opens the result screen.
 */
package com.belvafen.cleanup_app.toolbox_module_app;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.lorlerex.extensions.LoggerM;
import com.bumptech.glide.Glide;
import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.cleanup_app.AppCpuCoolerResultActivity;
import com.belvafen.cleanup_app.AppDialogListners;
import com.belvafen.cleanup_app.AppSocialAnimationActivity;
import com.belvafen.cleanup_app.AppSplashActivity;
import com.belvafen.cleanup_app.duplicates_app.AppDuplicacyRefreshAsyncTask;
import com.belvafen.cleanup_app.model.BigSizeFilesWrapper;
import com.belvafen.cleanup_app.socialapp_gird_app.AppMediaList;
import com.belvafen.cleanup_app.util_app.AppCacheActivity;
import com.belvafen.cleanup_app.util_app.AppFileUtil;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppMountPoints;
import com.belvafen.cleanup_app.util_app.AppSimpleSectionedListAdapter;
import com.belvafen.cleanup_app.util_app.AppUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Activity for the delete screen; it is its own click listener for the delete button and its own
 * AppDialogListners, so the storage dialog opened by permissionAlert reports back through
 * clickOKapp.
 */
@SuppressWarnings("ALL")
public class AppFilesGridScreen extends AppCacheActivity implements OnClickListener, AppDialogListners {

    private static String TAG = "FilesGridScreen";
    /**
     * Request code for the system folder picker; onActivityResult and onActivityResultLollipopapp
     * act only on results carrying this value.
     */
    public static final int REQUEST_CODE_STORAGE_ACCESS_INPUTapp = 2415;
    /**
     * Header entries built in setAdapters, one per entry in mHeaderPositions paired with the name
     * at the same index in mHeaderNames.
     */
    private ArrayList<AppSimpleSectionedListAdapter.Sectionapp> sections = new ArrayList<AppSimpleSectionedListAdapter.Sectionapp>();
    private Button deleteBtn;
    private ImageAdapter mAdapter;
    private ProgressDialog displayProgress;
    private long totalSelectedSize = 0;
    private long totalDeletedSize = 0;
    private ListView listviewImages;
    private FilesAdapter filesAdapter;
    /**
     * The category's items together with their selection counts and sizes, taken from the
     * application object and shared with other screens; the deletion loops remove deleted items
     * from its arrContentsapp in place.
     */
    private AppMediaList mediaList;
    /**
     * Set to true after a viewer is launched from a row or after a successful deletion, and reset
     * to false in onCreate.
     */
    private boolean resumedFromClick;
    /**
     * Item ids copied from mediaList by setArrays, in list order.
     */
    private int[] mImageIds;
    private TextView tvview;
    private ListView listview;

    /**
     * A single header at position 0 with an empty name; the two arrays are read pairwise by index,
     * so they must stay the same length.
     */
    private String[] mHeaderNames = {""};
    private Integer[] mHeaderPositions = {0};

    /**
     * Re-enables the delete button, which the confirmation dialog disables once the user
     * continues; returning to this screen from the folder picker or a viewer makes it tappable
     * again.
     */
    @Override
    protected void onResume() {
        if (deleteBtn != null) {
            deleteBtn.setEnabled(true);
        }
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_app);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        resumedFromClick = false;
        // The list must be fetched first, because setArrays, the visibility switch and both
        // adapters read it.
        mediaList = AppDocumentsApplication.getInstanceapp().spaceManagerModuleapp.currentListapp;

        // Clears every item's checked flag so the screen opens with nothing ticked; the second
        // loop only logs the flags, and any exception in this block is ignored.
        try {
            if (mediaList.arrContentsapp != null)
                try {
                    for (BigSizeFilesWrapper mItem : mediaList.arrContentsapp) {
                        LoggerM.e("tagCheckLargeFile", "mItem.ischecked " + mItem.ischeckedapp);
                        mItem.ischeckedapp = false;
                    }

                    for (BigSizeFilesWrapper mItem : mediaList.arrContentsapp) {
                        LoggerM.e("tagCheckLargeFile", "mItem.ischecked " + mItem.ischeckedapp);
                    }
                } catch (Exception e) {
                }
        } catch (Exception e) {
        }
        AppUtil.appendLogcleanupmaster(TAG, " onCreate() Calling ", AppGlobalData.FILE_NAMEapp);
        // Reset on entry; successDeletion sets it to true just before opening the result screen.
        AppGlobalData.afterDeleteapp = false;
        setArrays();
        // Finds the views; this must run before updateDeleteButtonTitle and the switch below,
        // which use deleteBtn and listview.
        initControls();
        updateDeleteButtonTitle();

        // Images and videos use the sectioned thumbnail list, so the plain file list is hidden;
        // the other three types show the plain list.
        switch (mediaList.mediaTypeapp) {
            case Imageapp:
            case Videoapp:
                listview.setVisibility(View.GONE);
                break;
            case Audioapp:
            case Documentapp:
            case Othersapp:
                listview.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }

        // With an empty category both lists are hidden and only the empty-state message is shown,
        // whose text setTitleText picks by type.
        if (mediaList.arrContentsapp.size() == 0) {
            tvview.setVisibility(View.VISIBLE);
            listview.setVisibility(View.GONE);
            listviewImages.setVisibility(View.GONE);
        }
        setTitleText();
        setListeners();
        setAdapters();
    }

    /**
     * Sets the empty-state message for the category; the action bar title is set separately by
     * updateSelectedCount.
     */
    private void setTitleText() {
        AppUtil.appendLogcleanupmaster(TAG, " method setTitle Calling ", AppGlobalData.FILE_NAMEapp);
        switch (mediaList.mediaTypeapp) {
            case Imageapp:
                tvview.setText(R.string.notfound_photo);
                break;
            case Videoapp:
                tvview.setText(R.string.notfound_vidio);
                break;
            case Audioapp:
                tvview.setText(R.string.notfound_audio);
                break;
            case Documentapp:
                tvview.setText(R.string.notfound_document);
                break;
            case Othersapp:
                tvview.setText(R.string.notfound_data);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the action bar title as selected count over total count followed by the type noun;
     * for example, 3 of 10 videos selected gives "3/10 Video(s)". An unmatched type leaves the
     * title empty.
     */
    private void updateSelectedCount() {
        String title = "";

        switch (mediaList.mediaTypeapp) {
            case Imageapp:
                title = mediaList.selectedCountapp + "/" + mediaList.totalCount + " Image(s)";
                break;
            case Videoapp:
                title = mediaList.selectedCountapp + "/" + mediaList.totalCount + " Video(s)";
                break;
            case Audioapp:
                title = mediaList.selectedCountapp + "/" + mediaList.totalCount + " Audio file(s)";
                break;
            case Documentapp:
                title = mediaList.selectedCountapp + "/" + mediaList.totalCount + " Document(s)";
                break;
            case Othersapp:
                title = mediaList.selectedCountapp + "/" + mediaList.totalCount + " Other file(s)";
                break;

            default:
                break;
        }

        getSupportActionBar().setTitle(title);
    }

    /**
     * Builds a fresh adapter for the current type each time it is called, which is how mark all
     * and unmark all redraw the rows. It ends by refreshing the title count.
     */
    private void setAdapters() {
        AppUtil.appendLogcleanupmaster(TAG, " method setAdapters Calling ", AppGlobalData.FILE_NAMEapp);
        switch (mediaList.mediaTypeapp) {

            case Imageapp:
            case Videoapp:
                // The thumbnail adapter is wrapped in AppSimpleSectionedListAdapter, which adds
                // header rows using the header layout and its text view id.
                mAdapter = new ImageAdapter(this);
                for (int i = 0; i < mHeaderPositions.length; i++) {
                    sections.add(new AppSimpleSectionedListAdapter.Sectionapp(mHeaderPositions[i], mHeaderNames[i]));
                }
                AppSimpleSectionedListAdapter ventaListAdapter = new AppSimpleSectionedListAdapter(this, mAdapter, R.layout.list_item_header_app, R.id.headerapp);
                listviewImages.setAdapter(ventaListAdapter);
                break;
            case Audioapp:
            case Documentapp:
            case Othersapp:
                // For non-visual types the thumbnail list stays hidden and the plain FilesAdapter
                // drives listview.
                listviewImages.setVisibility(View.GONE);
                filesAdapter = new FilesAdapter(this);
                listview.setAdapter(filesAdapter);
                break;

            default:
                break;
        }
        updateSelectedCount();
    }

    /**
     * Only the delete button is wired here; the row, checkbox and info handlers are bound inside
     * each adapter's getView.
     */
    private void setListeners() {
        AppUtil.appendLogcleanupmaster(TAG, " method setListners Calling ", AppGlobalData.FILE_NAMEapp);
        deleteBtn.setOnClickListener(this);
    }

    /**
     * Copies each item's id into mImageIds; the array length equals the list size, so an empty
     * list gives an empty array.
     */
    private void setArrays() {
        mImageIds = new int[mediaList.arrContentsapp.size()];
        for (int i = 0; i < mediaList.arrContentsapp.size(); i++) {
            mImageIds[i] = mediaList.arrContentsapp.get(i).idapp;
        }
    }

    /**
     * Binds the layout's views. It also sets the static stop flag on AppDuplicacyRefreshAsyncTask
     * to true whenever this screen is created.
     */
    private void initControls() {

        listviewImages = (ListView) findViewById(R.id.gridapp);
        deleteBtn = (Button) findViewById(R.id.btnfiledeleteapp);
        listview = (ListView) findViewById(R.id.listviewapp);
        tvview = (TextView) findViewById(R.id.tv_girdapp);
        AppDuplicacyRefreshAsyncTask.stopExecutingapp = true;
    }

    /**
     * Per-row view cache for the adapters below.
     */
    public static class ViewHolder {
        @SuppressWarnings("unchecked")
        public static <T extends View> T get(View view, int id) {
            SparseArray<View> viewHolder = (SparseArray<View>) view
                    .getTag();
            if (viewHolder == null) {
                viewHolder = new SparseArray<View>();
                view.setTag(viewHolder);
            }
            View childView = viewHolder.get(id);
            if (childView == null) {
                childView = view.findViewById(id);
                viewHolder.put(id, childView);
            }
            return (T) childView;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.large_files_menu, menu);
        invalidateOptionsMenu();
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnfiledeleteapp) {
            AppUtil.appendLogcleanupmaster(TAG, " btnfiledelete Button Calling Before for Loop", AppGlobalData.FILE_NAMEapp);
            if (mediaList.selectedCountapp == 0) {
                AppUtil.appendLogcleanupmaster(TAG, "Please select at least one item to delete.", AppGlobalData.FILE_NAMEapp);
                Toast.makeText(this, "Please select at least one item to delete.", Toast.LENGTH_SHORT).show();
            } else {
                showCustomDialog();
            }
        }
    }

    @Override
    public void clickOKapp() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CODE_STORAGE_ACCESS_INPUTapp);
    }

    /**
     * Shows the confirmation dialog, which cannot be dismissed by back or by an outside touch. The
     * title depends on AppGlobalData.fromSpacemanagerapp.
     */
    private void showCustomDialog() {
        AppUtil.appendLogcleanupmaster(TAG, "method showCustomDialog calling ", AppGlobalData.FILE_NAMEapp);
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DefaultDialogAnimation;
        dialog.setContentView(R.layout.dialog_junk_cancel_app);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ((ImageView) dialog.findViewById(R.id.dialog_imgapp)).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dg_cpu_colored_app));
        if (AppGlobalData.fromSpacemanagerapp) {
            ((TextView) dialog.findViewById(R.id.dialog_titleapp)).setText(getResources().getString(R.string.title_activity_space_manager_screen));
        } else {
            ((TextView) dialog.findViewById(R.id.dialog_titleapp)).setText(getResources().getString(R.string.large_files));
        }

        ((TextView) dialog.findViewById(R.id.dialog_msgapp)).setText(getResources().getString(R.string.delete_large_file));

        ((Button) dialog.findViewById(R.id.btn_cancelapp)).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                AppUtil.appendLogcleanupmaster(TAG, "method showCustomDialog calling cancel press", AppGlobalData.FILE_NAMEapp);
                // Cancel closes the dialog and leaves the delete button usable.
                dialog.dismiss();
                deleteBtn.setEnabled(true);

            }
        });
        ((Button) dialog.findViewById(R.id.btn_countinueapp)).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Disabling the button before the task starts stops a second tap from starting a
                // parallel run; deletionTask's onPostExecute and onResume turn it back on.
                deleteBtn.setEnabled(false);
                AppUtil.appendLogcleanupmaster(TAG, "method showCustomDialog calling continue press", AppGlobalData.FILE_NAMEapp);
                deletionTask();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Runs the first deletion attempt off the main thread; the outcome is a DELETION value that
     * onPostExecute turns into a toast, the storage-permission dialog or the result screen.
     */
    private void deletionTask() {
        AppUtil.appendLogcleanupmaster(TAG, "method deletionTask calling", AppGlobalData.FILE_NAMEapp);
        new AsyncTask<String, Integer, DELETION>() {
            @Override
            protected void onPreExecute() {
                AppUtil.appendLogcleanupmaster(TAG, "method deletionTask pre execute calling", AppGlobalData.FILE_NAMEapp);
                // Called on the list before each run, ahead of any deletion.
                mediaList.initRecoveredBeforeDeleteapp();
                displayProgress = new ProgressDialog(AppFilesGridScreen.this);
                // Keeps the screen on while files are deleted; onPostExecute clears both flags
                // again.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                displayProgress.setTitle("Cleaning...");
                displayProgress.setCanceledOnTouchOutside(false);
                displayProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                displayProgress.setCancelable(false);
                // The progress bar counts deleted items, so its maximum is the number of selected
                // items.
                displayProgress.setMax(mediaList.selectedCountapp);
                displayProgress.show();
                super.onPreExecute();
            }

            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
                displayProgress.setProgress(values[0]);
            }

            @Override
            protected DELETION doInBackground(String... params) {
                AppUtil.appendLogcleanupmaster(TAG, "method deletionTask doinbackground calling", AppGlobalData.FILE_NAMEapp);
                if (AppFileUtil.IsDeletionBelow6app()) {
                    AppUtil.appendLogcleanupmaster(TAG, "method deletionTask os below 5.0", AppGlobalData.FILE_NAMEapp);
                    return normalDeletion();
                } else {
                    ArrayList<String> mountPointsArr = AppMountPoints.returnMountPOintsapp();
                    if (mountPointsArr == null) {
                        AppUtil.appendLogcleanupmaster(TAG, "mount points arr is null", AppGlobalData.FILE_NAMEapp);
                        return normalDeletion();
                    } else {
                        if (mountPointsArr.size() == 1) {
                            AppUtil.appendLogcleanupmaster(TAG, "mount points arr size is 1", AppGlobalData.FILE_NAMEapp);
                            return normalDeletion();
                        } else {
                            AppUtil.appendLogcleanupmaster(TAG, "mount points arr size is " + mountPointsArr.size(), AppGlobalData.FILE_NAMEapp);
                            File f = new File(mountPointsArr.get(1));
                            if (f.listFiles() != null && f.listFiles().length != 0) {
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                                    if (isBothStorageCanDelete(mountPointsArr)) {
                                        AppUtil.appendLogcleanupmaster(TAG, "file is able to write on external", AppGlobalData.FILE_NAMEapp);
                                        return permissionBasedDeletion();
                                    } else {
                                        AppUtil.appendLogcleanupmaster(TAG, "file is not able to write on external.Taking Permission", AppGlobalData.FILE_NAMEapp);
                                        return DELETION.PERMISSION;
                                    }
                                } else {
                                    return DELETION.SUCCESS;
                                }
                            } else {
                                return normalDeletion();
                            }
                        }
                    }
                }
            }

            // True only when the first two mount points both pass
            // AppFileUtil.isWritableNormalOrSaf for this activity; the caller has already ensured
            // the list has at least two entries.
            private boolean isBothStorageCanDelete(ArrayList<String> arr) {
                return AppFileUtil.isWritableNormalOrSaf(AppFilesGridScreen.this, new File(arr.get(0))) && AppFileUtil.isWritableNormalOrSaf(AppFilesGridScreen.this, new File(arr.get(1)));
            }

            @Override
            protected void onPostExecute(DELETION result) {
                AppUtil.appendLogcleanupmaster(TAG, "method deletionTask onPostExecute() calling with status====" + result.name(), AppGlobalData.FILE_NAMEapp);
                deleteBtn.setEnabled(true);
                if (displayProgress != null && displayProgress.isShowing())
                    displayProgress.dismiss();
                try {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                switch (result) {
                    case ERROR:
                        Toast.makeText(AppFilesGridScreen.this, "Deletion Error", Toast.LENGTH_LONG).show();
                        break;
                    case PERMISSION:
                        // PERMISSION opens the storage dialog; confirming it leads to clickOKapp
                        // and the folder picker.
                        permissionAlert();
                        break;
                    case SUCCESS:
                        successDeletion();
                        break;

                    default:
                        break;
                }
                super.onPostExecute(result);
            }

        }.execute();
    }

    /**
     * Number of checked items whose deletion failed during the last run. Each deletion method that
     * counts failures resets it at its start, and successDeletion passes it to the result screen
     * as "not_deleted".
     */
    int notDeleted = 0;

    /**
     * Deletes each checked item with plain file access through deleteImageFile, updating the
     * progress bar and the shared list as it goes.
     */
    private DELETION normalDeletion() {
        notDeleted = 0;
        AppUtil.appendLogcleanupmaster(TAG, "method normaldeletion calling ", AppGlobalData.FILE_NAMEapp);
        try {
            BigSizeFilesWrapper mItem;
            int deletedImg = 0;
            int size = mediaList.arrContentsapp.size();
            for (int i = 0; i < size; i++) {
                mItem = mediaList.arrContentsapp.get(i);
                if (mItem.ischeckedapp) {
                    if (deleteImageFile(mItem)) {
                        AppUtil.appendLogcleanupmaster(TAG, "normal delete success with path===" + mItem.pathapp, AppGlobalData.FILE_NAMEapp);
                        // The item is handed to mediaList.deleteNodeapp before it is removed from
                        // arrContentsapp by index.
                        mediaList.deleteNodeapp(mItem);
                        mediaList.arrContentsapp.remove(i);
                        deletedImg += 1;
                        displayProgress.setProgress(deletedImg);
                        // After a removal, the next item has moved into slot i, so i and size both
                        // step back. For example, with [A ticked, B ticked, C], deleting A at i=0
                        // leaves [B, C] and i becomes 0 again, so B is checked next rather than
                        // skipped.
                        size--;
                        i--;
                    } else {
                        notDeleted++;
                        AppUtil.appendLogcleanupmaster(TAG, "normal delete failed with path===" + mItem.pathapp, AppGlobalData.FILE_NAMEapp);
                    }
                    // Runs for each checked item, after either the success or the failure branch.
                    AppDocumentsApplication.getInstanceapp().spaceManagerModuleapp.recoveredSizeapp += mItem.sizeapp;

                }
            }
            return DELETION.SUCCESS;

        } catch (Exception e) {
            AppUtil.appendLogcleanupmaster(TAG, "normal delete exception====" + e.getMessage(), AppGlobalData.FILE_NAMEapp);
            return DELETION.ERROR;

        } finally {
            return DELETION.SUCCESS;

        }
    }

    /**
     * Shows the storage dialog from AppSplashActivity, with this activity as both the context and
     * the listener.
     */
    private void permissionAlert() {
        AppSplashActivity.showdialog_sdcardapp(this, this);
    }

    /**
     * Finishes this screen and opens the result screen. DATA is mediaList's recovered size,
     * formatted by AppUtil.convertBytesapp, FROMLARGE is true, and not_deleted is the failure
     * count of the last run.
     */
    private void successDeletion() {
        Intent internalintent = new Intent(AppFilesGridScreen.this, AppCpuCoolerResultActivity.class);
        internalintent.putExtra("DATA", "" + AppUtil.convertBytesapp(mediaList.recoveredSizeapp));
        // The social cleaner hands its module to this screen as the space manager's.
        internalintent.putExtra("TYPE", AppDocumentsApplication.getInstanceapp().spaceManagerModuleapp == AppDocumentsApplication.getInstanceapp().socialModuleapp ? "SOCIAL" : "Recovered");
        internalintent.putExtra("FROMLARGE", true);
        internalintent.putExtra("not_deleted", notDeleted);
        AppFilesGridScreen.this.finish();
        resumedFromClick = true;
        // Raised just before the result screen starts; onCreate lowers it again the next time this
        // screen opens.
        AppGlobalData.afterDeleteapp = true;
        startActivity(internalintent);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == REQUEST_CODE_STORAGE_ACCESS_INPUTapp) && (resultCode == Activity.RESULT_OK)) {
            deletion(requestCode, resultCode, data);
        }
    }

    /**
     * Second deletion path, run after the user grants a folder. On the worker thread it first
     * persists the grant when AppFileUtil.isSystemAndroid5app() is true, then deletes with
     * permissionBasedDeletion. Its pre- and post-steps mirror those of deletionTask.
     */
    private void deletion(final int requestCode, final int resultCode, final Intent data) {
        try {

            AsyncTask<Void, Integer, DELETION> deletionTask = new AsyncTask<Void, Integer, DELETION>() {
                @Override
                protected void onPreExecute() {
                    mediaList.initRecoveredBeforeDeleteapp();
                    displayProgress = new ProgressDialog(AppFilesGridScreen.this);
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    displayProgress.setTitle("Cleaning...");
                    displayProgress.setCanceledOnTouchOutside(false);
                    displayProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    displayProgress.setCancelable(false);
                    displayProgress.setMax(mediaList.selectedCountapp);
                    displayProgress.show();
                }

                protected void onProgressUpdate(Integer... values) {
                    super.onProgressUpdate(values);
                    displayProgress.setProgress(values[0]);
                }

                @Override
                protected DELETION doInBackground(Void... params) {
                    if (AppFileUtil.isSystemAndroid5app()) {
                        onActivityResultLollipopapp(AppFilesGridScreen.this, requestCode, resultCode, data);
                    }
                    return permissionBasedDeletion();
                }

                @Override
                protected void onPostExecute(DELETION result) {
                    // Closes the progress dialog if it was created, then restores the window flags
                    // that onPreExecute added.
                    if (displayProgress != null)
                        displayProgress.dismiss();
                    try {
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    switch (result) {
                        case ERROR:
                            Toast.makeText(AppFilesGridScreen.this, "", Toast.LENGTH_LONG).show();
                            break;
                        case PERMISSION:
                            permissionAlert();
                            break;
                        case SUCCESS:
                            successDeletion();
                            break;

                        default:
                            break;
                    }
                }
            };

            deletionTask.execute();
        } catch (Exception e1) {
            AppUtil.appendLogcleanupmaster(TAG, "Permission deletion exception====" + e1.getMessage(), AppGlobalData.FILE_NAMEapp);
        }
    }

    /**
     * Deletes each checked item, first with File.delete and then with AppFileUtil.deleteFileapp
     * for this activity. Deleted items go to the media scanner and are removed from the shared
     * list, using the same index step-back as normalDeletion.
     */
    private DELETION permissionBasedDeletion() {
        notDeleted = 0;
        AppUtil.appendLogcleanupmaster(TAG, "method permissionBasedDeletion()", AppGlobalData.FILE_NAMEapp);
        try {
            BigSizeFilesWrapper mItem;
            int deletedImg = 0;
            int size = mediaList.arrContentsapp.size();
            for (int i = 0; i < size; i++) {
                mItem = mediaList.arrContentsapp.get(i);
                try {
                    boolean deleted;
                    File file;
                    if (mItem.ischeckedapp) {
                        file = new File(mItem.pathapp);
                        // A true result from File.delete is confirmed by checking that the path is
                        // gone; a false result goes straight to the AppFileUtil helper.
                        if (file.delete()) {
                            deleted = !file.exists();
                        } else {
                            deleted = AppFileUtil.deleteFileapp(AppFilesGridScreen.this, file);
                        }
                        // If the file still counts as present, the AppFileUtil helper is tried
                        // once more before the item is recorded as not deleted.
                        if (!deleted)
                            deleted = AppFileUtil.deleteFileapp(AppFilesGridScreen.this, file);

                        if (deleted) {
                            deletedImg += 1;
                            displayProgress.setProgress(deletedImg);
                            AppUtil.appendLogcleanupmaster(TAG, "permission deletion success with path===" + file.getAbsolutePath(), AppGlobalData.FILE_NAMEapp);
                            updateMediaScannerPath(file);
                            mediaList.deleteNodeapp(mItem);
                            mediaList.arrContentsapp.remove(i);
                            size--;
                            i--;
                        } else {
                            AppUtil.appendLogcleanupmaster(TAG, "permission deletion failed with path===" + file.getAbsolutePath(), AppGlobalData.FILE_NAMEapp);
                            notDeleted++;
                        }
                        // Runs for each checked item, whether or not its file was deleted.
                        AppDocumentsApplication.getInstanceapp().spaceManagerModuleapp.recoveredSizeapp += mItem.sizeapp;

                    }
                } catch (Throwable e) {
                    throw e;
                }
            }
            return DELETION.SUCCESS;

        } catch (Exception e) {
            AppUtil.appendLogcleanupmaster(TAG, "Permission deletion exception====" + e.getMessage(), AppGlobalData.FILE_NAMEapp);
            return DELETION.ERROR;

        } finally {
            return DELETION.SUCCESS;

        }
    }

    /**
     * Asks the media scanner to re-check a path so that its index matches the file system after a
     * deletion. On KITKAT and later it scans through MediaScannerConnection with an empty
     * completion callback; below that it sends the scan-file broadcast with a file URI.
     */
    private void updateMediaScannerPath(File f) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MediaScannerConnection.scanFile(this, new String[]{f.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {

                @Override
                public void onScanCompleted(String path, Uri uri) {

                }
            });

        } else {
            final Uri contentUri = Uri.fromFile(f);
            Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri);
            sendBroadcast(scanFileIntent);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void onActivityResultLollipopapp(Context cntx, final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == REQUEST_CODE_STORAGE_ACCESS_INPUTapp) {
            if (getSharedPreferenceUriapp(R.string.key_internal_uri_extsdcard_input, cntx) == null) {
                getSharedPreferenceUriapp(R.string.key_internal_uri_extsdcard_photos, cntx);
            }
            Uri treeUri = null;
            if (resultCode == Activity.RESULT_OK) {
                // Get Uri from Storage Access Framework.
                treeUri = data.getData();
                // Persist URI.
                setSharedPreferenceUriapp(R.string.key_internal_uri_extsdcard_input, treeUri, cntx);
            }
            if (resultCode != Activity.RESULT_OK) {
                System.out.println("File is not writable");
                return;
            } else {
                // Masks the intent flags down to the two bits that takePersistableUriPermission
                // accepts.
                int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                cntx.getContentResolver().takePersistableUriPermission(treeUri, takeFlags);
            }

        }
    }

    /**
     * All stored URIs live in the context's default shared preferences.
     */
    private static SharedPreferences getSharedPreferences(Context cntx) {
        return PreferenceManager.getDefaultSharedPreferences(cntx);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void setSharedPreferenceUriapp(final int preferenceId, final Uri uri, Context cntx) {
        final SharedPreferences.Editor editor = getSharedPreferences(cntx).edit();
        if (uri == null) {
            editor.putString(cntx.getString(preferenceId), null);
        } else {
            editor.putString(cntx.getString(preferenceId), uri.toString());
        }
        editor.apply();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static Uri getSharedPreferenceUriapp(final int preferenceId, Context cntx) {
        String uri = getSharedPreferences(cntx).getString(cntx.getString(preferenceId), null);
        if (uri == null) {
            return null;
        } else {
            return Uri.parse(uri);
        }
    }

    /**
     * Deletes one item's file with plain file access and reports whether the path is gone
     * afterwards. A path that no longer exists counts as deleted, so the caller still drops the
     * entry from the list; a file that survives File.delete gives false.
     */
    private boolean deleteImageFile(BigSizeFilesWrapper mItem) {
        boolean deleted = false;
        File file = new File(mItem.pathapp);
        if (file.exists()) {
            file.delete();
            deleted = !file.exists();
            if (deleted) {
                updateMediaScannerPath(file);
            } else {
                if (AppFileUtil.isKitKatapp()) {

                }

                if (deleted)
                    updateMediaScannerPath(file);
            }
        } else {
            // The path is still scanned, so the media index drops it as well.
            deleted = true;
            updateMediaScannerPath(file);
        }
        return deleted;
    }

    /**
     * Deletes a video file, then looks up the MediaStore video row whose DATA column equals the
     * path and deletes that row through the content resolver. It returns true only when the file
     * existed and is gone; a missing file returns false.
     */
    private boolean deleteVideoFile(BigSizeFilesWrapper mItem) {
        ContentResolver contentResolver;
        boolean deleted = false;
        File file = new File(mItem.pathapp);
        if (file.exists()) {
            file.delete();
            deleted = !file.exists();
            if (deleted) {
                String[] projection = {MediaStore.Video.VideoColumns._ID};
                String selection = MediaStore.Video.VideoColumns.DATA + " = ?";
                String[] selectionArgs = {mItem.pathapp};
                Uri queryUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

                contentResolver = getContentResolver();

                // Assumes the query returns a cursor; when no row matches, only the file is
                // removed and the cursor is still closed.
                Cursor c = contentResolver.query(queryUri, projection, selection, selectionArgs,
                        null);

                if (c.moveToFirst()) {
                    // We found the ID. Deleting the item via the content provider will also remove the file
                    long id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Video.VideoColumns._ID));
                    Uri deleteUri = ContentUris.withAppendedId(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            id);
                    contentResolver.delete(deleteUri, null, null);
                } else {
                    // File not found in media store DB
                }
                c.close();
            }
        }
        return deleted;
    }

    /**
     * Same steps as deleteVideoFile, but it looks up and deletes the row in the MediaStore audio
     * table.
     */
    private boolean deleteAudioFile(BigSizeFilesWrapper mItem) {
        ContentResolver contentResolver;
        boolean deleted = false;
        File file = new File(mItem.pathapp);
        if (file.exists()) {
            file.delete();
            deleted = !file.exists();
            if (deleted) {
                String[] projection = {MediaStore.Audio.AudioColumns._ID};
                String selection = MediaStore.Audio.AudioColumns.DATA + " = ?";
                String[] selectionArgs = {mItem.pathapp};
                Uri queryUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

                contentResolver = getContentResolver();

                Cursor c = contentResolver.query(queryUri, projection, selection, selectionArgs,
                        null);

                if (c.moveToFirst()) {
                    // We found the ID. Deleting the item via the content provider will also remove the file
                    long id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns._ID));
                    Uri deleteUri = ContentUris.withAppendedId(
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                            id);
                    contentResolver.delete(deleteUri, null, null);
                } else {
                    // File not found in media store DB
                }
                c.close();
            }
        }
        return deleted;
    }

    /**
     * Same steps as deleteVideoFile, but it uses the MediaStore Files table of the "external"
     * volume, which is not limited to one media type.
     */
    private boolean deleteFile(BigSizeFilesWrapper mItem) {
        ContentResolver contentResolver;
        boolean deleted = false;
        File file = new File(mItem.pathapp);
        if (file.exists()) {
            file.delete();
            deleted = !file.exists();
            if (deleted) {
                String[] projection = {MediaStore.Files.FileColumns._ID};
                String selection = MediaStore.Files.FileColumns.DATA + " = ?";
                String[] selectionArgs = {mItem.pathapp};
                Uri queryUri = MediaStore.Files.getContentUri("external");

                contentResolver = getContentResolver();

                Cursor c = contentResolver.query(queryUri, projection, selection, selectionArgs,
                        null);

                if (c.moveToFirst()) {
                    // We found the ID. Deleting the item via the content provider will also remove the file
                    long id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
                    Uri deleteUri = ContentUris.withAppendedId(
                            MediaStore.Files.getContentUri("external"),
                            id);
                    contentResolver.delete(deleteUri, null, null);
                } else {
                    // File not found in media store DB
                }
                c.close();
            }
        }
        return deleted;
    }

    /**
     * Deletes checked items with deleteImageFile, using the same index step-back as
     * normalDeletion, but without updating the progress bar or the not-deleted count.
     */
    private DELETION deleteImages() {

        AppUtil.appendLogcleanupmaster(TAG, "method deleteImages calling ", AppGlobalData.FILE_NAMEapp);
        try {
            BigSizeFilesWrapper mItem;
            int size = mediaList.arrContentsapp.size();
            for (int i = 0; i < size; i++) {
                mItem = mediaList.arrContentsapp.get(i);
                if (mItem.ischeckedapp) {
                    if (deleteImageFile(mItem)) {
                        mediaList.deleteNodeapp(mItem);
                        mediaList.arrContentsapp.remove(i);
                        i--;
                        size--;
                    }
                    AppDocumentsApplication.getInstanceapp().spaceManagerModuleapp.recoveredSizeapp += mItem.sizeapp;
                }
            }
            return DELETION.SUCCESS;

        } catch (Exception e) {
            AppUtil.appendLogcleanupmaster(TAG, "Normal deletion exception====" + e.getMessage(), AppGlobalData.FILE_NAMEapp);
            return DELETION.ERROR;

        } finally {
            return DELETION.SUCCESS;

        }
    }

    /**
     * Same loop as deleteImages, using deleteVideoFile, so the MediaStore video rows are removed
     * as well.
     */
    private DELETION deleteVideos() {
        AppUtil.appendLogcleanupmaster(TAG, "method deleteVideos calling ", AppGlobalData.FILE_NAMEapp);
        try {
            BigSizeFilesWrapper mItem;
            int size = mediaList.arrContentsapp.size();
            for (int i = 0; i < size; i++) {
                mItem = mediaList.arrContentsapp.get(i);
                if (mItem.ischeckedapp) {
                    if (deleteVideoFile(mItem)) {
                        mediaList.deleteNodeapp(mItem);
                        mediaList.arrContentsapp.remove(i);
                        i--;
                        size--;
                    }
                    AppDocumentsApplication.getInstanceapp().spaceManagerModuleapp.recoveredSizeapp += mItem.sizeapp;
                }
            }
            return DELETION.SUCCESS;

        } catch (Exception e) {
            AppUtil.appendLogcleanupmaster(TAG, "Normal deletion exception====" + e.getMessage(), AppGlobalData.FILE_NAMEapp);
            return DELETION.ERROR;

        } finally {
            return DELETION.SUCCESS;
        }
    }

    /**
     * Same loop as deleteImages, using deleteAudioFile for the files and their MediaStore audio
     * rows.
     */
    private DELETION deleteAudios() {

        AppUtil.appendLogcleanupmaster(TAG, "method deleteAudios calling ", AppGlobalData.FILE_NAMEapp);
        try {
            BigSizeFilesWrapper mItem;
            int size = mediaList.arrContentsapp.size();
            for (int i = 0; i < size; i++) {
                mItem = mediaList.arrContentsapp.get(i);
                if (mItem.ischeckedapp) {
                    if (deleteAudioFile(mItem)) {
                        mediaList.deleteNodeapp(mItem);
                        mediaList.arrContentsapp.remove(i);
                        i--;
                        size--;
                    }
                    AppDocumentsApplication.getInstanceapp().spaceManagerModuleapp.recoveredSizeapp += mItem.sizeapp;
                }
            }
            return DELETION.SUCCESS;

        } catch (Exception e) {
            AppUtil.appendLogcleanupmaster(TAG, "Normal deletion exception====" + e.getMessage(), AppGlobalData.FILE_NAMEapp);
            return DELETION.ERROR;

        } finally {
            return DELETION.SUCCESS;
        }
    }

    /**
     * Same loop as deleteImages, using deleteFile for the files and their MediaStore Files rows.
     */
    private DELETION deletefiles() {

        AppUtil.appendLogcleanupmaster(TAG, "method deletefiles calling ", AppGlobalData.FILE_NAMEapp);
        try {
            BigSizeFilesWrapper mItem;
            int size = mediaList.arrContentsapp.size();
            for (int i = 0; i < size; i++) {
                mItem = mediaList.arrContentsapp.get(i);
                if (mItem.ischeckedapp) {
                    if (deleteFile(mItem)) {
                        mediaList.deleteNodeapp(mItem);
                        mediaList.arrContentsapp.remove(i);
                        i--;
                        size--;
                    }
                    AppDocumentsApplication.getInstanceapp().spaceManagerModuleapp.recoveredSizeapp += mItem.sizeapp;
                }
            }
            return DELETION.SUCCESS;

        } catch (Exception e) {
            AppUtil.appendLogcleanupmaster(TAG, "Normal deletion exception====" + e.getMessage(), AppGlobalData.FILE_NAMEapp);
            return DELETION.ERROR;

        } finally {
            return DELETION.SUCCESS;

        }
    }

    /**
     * Converts dp to pixels, rounding to the nearest whole pixel. For example, 83.33 dp at density
     * 2.0 gives 166.66 + 0.5 = 167.16, which truncates to 167.
     */
    private int dip2px(float dpValue) {
        return (int) (dpValue * getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * Shows plain "DELETE" when nothing selected has any size; otherwise it appends the selected
     * size, formatted by AppUtil.convertBytesapp.
     */
    private void updateDeleteButtonTitle() {
        if (mediaList.selectedSizeapp == 0) {
            deleteBtn.setText("DELETE");
        } else {
            deleteBtn.setText("DELETE " + AppUtil.convertBytesapp(mediaList.selectedSizeapp));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_markallapp) {
            mediaList.selectAllapp();
            updateDeleteButtonTitle();
            updateSelectedCount();
            setAdapters();
        } else if (item.getItemId() == R.id.action_unmarkallapp) {
            mediaList.unSelectAllapp();
            updateDeleteButtonTitle();
            updateSelectedCount();
            setAdapters();
        } else {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Row adapter for images and videos: each row shows a Glide thumbnail, the name and size, an
     * info button and a tick area, and a tap on the row opens the file in a viewer.
     */
    private class ImageAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        AppIconHolder icon;
        /**
         * Thumbnail size in pixels, computed once per adapter from the activity's display density.
         */
        int width = dip2px(83.33f);
        int height = dip2px(76.33f);

        public ImageAdapter(Context c) {
            inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            AppUtil.appendLogcleanupmaster(TAG, "ImageAdapter Constractor ", AppGlobalData.FILE_NAMEapp);
            icon = new AppIconHolder(c, true, true);

        }

        public int getCount() {
            return mediaList.arrContentsapp.size();
        }

        /**
         * Returns no item; getView reads each row's item from mediaList by position.
         */
        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Writes the bitmap as a PNG at quality 100 to a single fixed file name inside an icons
         * folder under external storage. The folder is created when it is missing, each call
         * overwrites the earlier file, and any exception is logged and gives false.
         */
        public boolean saveImageToInternalStorage(Bitmap image, String name) {
            try {
                String pth = Environment.getExternalStorageDirectory() + AppGlobalData.backuppathapp + "icons";
                File newDir = new File(pth);
                if (!newDir.exists())
                    newDir.mkdirs();
                // Writing the bitmap to the output stream
                FileOutputStream fos = new FileOutputStream(newDir + "/myfile" +
                        ".png");
                image.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
                return true;
            } catch (Exception e) {
                Log.e("saveToInternalStorage()", e.getMessage());
                return false;
            }
        }

        /**
         * Binds one row. The checkbox is made non-focusable and non-clickable so that taps reach
         * the tick container instead. The listeners are bound again on every call, capturing this
         * call's position and item, so a recycled row always acts on the item it currently shows.
         */
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            if (convertView == null)
                convertView = inflater.inflate(R.layout.fileslistitem_app, parent, false);

            ImageView image = ViewHolder.get(convertView,
                    R.id.junklistitemimageapp);
            TextView text = ViewHolder.get(convertView,
                    R.id.junklistitemapp);
            TextView size = ViewHolder.get(convertView,
                    R.id.junklistitemsizeapp);
            final CheckBox check = ViewHolder.get(convertView,
                    R.id.junklistitemcheckapp);
            ImageView infoImg = ViewHolder.get(convertView,
                    R.id.listiteminfoapp);
            LinearLayout checkContainerLay = ViewHolder.get(convertView,
                    R.id.checkcontainerapp);
            check.setFocusable(false);
            check.setClickable(false);
            final BigSizeFilesWrapper mItem = mediaList.arrContentsapp.get(position);
            String filePath = mItem.pathapp;
            try {
                // The same drawable serves as the placeholder and the error image; the thumbnail
                // is scaled to the adapter's size and then center-cropped.
                Glide.with(AppFilesGridScreen.this).load(new File(filePath)).
                        placeholder(R.drawable.broken_thumb_app).error(R.drawable.broken_thumb_app).
                        override(width, height).centerCrop().
                        into(image);

                text.setText("" + mItem.nameapp);
                size.setText("" + AppUtil.convertBytesapp(mItem.sizeapp));

                // The name only scrolls as a marquee while the view is selected, which is why it
                // is selected here.
                text.setSelected(true);
                text.setEllipsize(TextUtils.TruncateAt.MARQUEE);

                infoImg.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        AppUtil.appendLogcleanupmaster(TAG, "imageinfo click Listener", AppGlobalData.FILE_NAMEapp);
                        AlertDialog.Builder alert = new AlertDialog.Builder(
                                AppFilesGridScreen.this);
                        alert.setCancelable(false);
                        alert.setMessage("Name : "
                                + mItem.nameapp
                                + "\n\nPath : "
                                + mItem.pathapp
                                + "\n\nSize : "
                                + AppUtil.convertBytesapp(mItem.sizeapp));
                        alert.setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {
                                        dialog.dismiss();
                                    }
                                });
                        alert.show();

                    }
                });

                checkContainerLay.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        AppUtil.appendLogcleanupmaster(TAG, "checkcontainer LinearLayout click Listener", AppGlobalData.FILE_NAMEapp);
                        // Toggles the selection by position on the shared list and updates this
                        // row's checkbox directly, then refreshes the button label and the title
                        // count.
                        if (mItem.ischeckedapp) {
                            mediaList.unSelectNodeAtIndexapp(position);
                            check.setChecked(false);
                        } else {
                            mediaList.selectNodeAtIndexapp(position);
                            check.setChecked(true);
                        }
                        updateDeleteButtonTitle();
                        updateSelectedCount();
                    }
                });
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtil.appendLogcleanupmaster(TAG, "convertView VIEW click Listener", AppGlobalData.FILE_NAMEapp);
                        if (mediaList.mediaTypeapp == AppSocialAnimationActivity.FileTypes.Imageapp) {
                            AppUtil.appendLogcleanupmaster(TAG, "type.equalsIgnoreCase images", AppGlobalData.FILE_NAMEapp);
                            Intent share = new Intent();
                            try {
                                share.setAction(Intent.ACTION_VIEW);
                                share.setDataAndType(Uri.parse("file://" + mItem.pathapp), "image/*");
                                startActivity(share);
                            } catch (Exception e) {
                                try {
                                    AppUtil.appendLogcleanupmaster(TAG, "get intent  Audio  !!!!!!!!!!!!!" + e.getMessage(), AppGlobalData.FILE_NAMEapp);
                                    share.setAction(Intent.ACTION_VIEW);
                                    File newDir = new File(mItem.pathapp);
                                    Uri uri = null;
                                    try {
                                        // If FileProvider cannot map the path, the plain file URI
                                        // is used again.
                                        uri = FileProvider.getUriForFile(AppFilesGridScreen.this, "com.belvafen.provider", newDir);
                                    } catch (Exception e1) {
                                        uri = Uri.fromFile(newDir);
                                    }

                                    if (uri != null) {
                                        Log.d("TTTT", "" + uri.toString());
                                        share.setDataAndType(uri, "image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        startActivity(share);
                                    }
                                } catch (Exception e1) {
                                }
                            }
                            resumedFromClick = true;

                        } else {
                            Intent share = new Intent();
                            share.setAction(Intent.ACTION_VIEW);
                            try {
                                AppUtil.appendLogcleanupmaster(TAG, "type.equalsIgnoreCase Video", AppGlobalData.FILE_NAMEapp);
                                share.setDataAndType(Uri.parse("file://" + mItem.pathapp), "video/mp4");
                                startActivity(share);
                            } catch (Exception e) {
                                try {
                                    AppUtil.appendLogcleanupmaster(TAG, "get intent Vedio    !!!!!!!!!!!!!" + e.getMessage(), AppGlobalData.FILE_NAMEapp);
                                    e.printStackTrace();
                                    Uri uri = null;
                                    try {
                                        uri = FileProvider.getUriForFile(AppFilesGridScreen.this, "com.belvafen.provider", new File(mItem.pathapp));
                                    } catch (Exception e1) {
                                        uri = Uri.fromFile(new File(mItem.pathapp));
                                    }
                                    if (uri != null) {
                                        Log.d("TTTT", "" + uri.toString());
                                        share.setDataAndType(uri, "video/mp4").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        startActivity(share);
                                    }
                                } catch (Exception e1) {
                                }
                            }
                            resumedFromClick = true;
                        }

                    }
                });

                // Syncs the checkbox with the item's stored state, since a recycled row may still
                // show the previous item's tick.
                if (mItem.ischeckedapp) {
                    check.setChecked(true);
                } else {
                    check.setChecked(false);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return convertView;
        }
    }

    /**
     * Row adapter for audio, document and other files. It uses the same row layout and view cache
     * as ImageAdapter, with a fixed icon in place of a thumbnail.
     */
    private class FilesAdapter extends BaseAdapter {
        private LayoutInflater inflater;


        public FilesAdapter(Context c) {
            inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public int getCount() {
            return mediaList.arrContentsapp.size();
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            if (convertView == null)
                convertView = inflater.inflate(R.layout.fileslistitem_app, parent, false);

            ImageView image = ViewHolder.get(convertView,
                    R.id.junklistitemimageapp);
            TextView text = ViewHolder.get(convertView,
                    R.id.junklistitemapp);
            TextView size = ViewHolder.get(convertView,
                    R.id.junklistitemsizeapp);
            final CheckBox check = ViewHolder.get(convertView,
                    R.id.junklistitemcheckapp);
            ImageView infoImg = ViewHolder.get(convertView,
                    R.id.listiteminfoapp);
            LinearLayout checkContainerLay = ViewHolder.get(convertView,
                    R.id.checkcontainerapp);
            check.setFocusable(false);
            check.setClickable(false);
            final BigSizeFilesWrapper mItem = mediaList.arrContentsapp.get(position);
            try {

                // All three branches set the same icon resource.
                if (mediaList.mediaTypeapp == AppSocialAnimationActivity.FileTypes.Audioapp) {
                    image.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                            R.drawable.temp_files_icon_app));
                } else if (mediaList.mediaTypeapp == AppSocialAnimationActivity.FileTypes.Othersapp) {
                    image.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                            R.drawable.temp_files_icon_app));

                } else {
                    image.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                            R.drawable.temp_files_icon_app));
                }
                text.setText("" + mItem.nameapp);
                size.setText("" + AppUtil.convertBytesapp(mItem.sizeapp));

                text.setSelected(true);
                text.setEllipsize(TextUtils.TruncateAt.MARQUEE);

                infoImg.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        AppUtil.appendLogcleanupmaster(TAG, "imageinfo View.OnClickListener", AppGlobalData.FILE_NAMEapp);
                        AlertDialog.Builder alert = new AlertDialog.Builder(
                                AppFilesGridScreen.this);
                        alert.setCancelable(false);
                        alert.setMessage("Name : "
                                + mItem.nameapp
                                + "\n\nPath : "
                                + mItem.pathapp
                                + "\n\nSize : "
                                + AppUtil.convertBytesapp(mItem.sizeapp));
                        alert.setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {
                                        dialog.dismiss();
                                    }
                                });
                        alert.show();

                    }
                });

                convertView.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        AppUtil.appendLogcleanupmaster(TAG, "convertView .OnClickListener", AppGlobalData.FILE_NAMEapp);
                        Intent share = new Intent();
                        if (mediaList.mediaTypeapp == AppSocialAnimationActivity.FileTypes.Audioapp) {
                            AppUtil.appendLogcleanupmaster(TAG, "convertView.setOnClickListener type.equalsIgnoreCase(audios)", AppGlobalData.FILE_NAMEapp);
                            share.setAction(Intent.ACTION_VIEW);
                            share.setDataAndType(Uri.parse("file://" + mItem.pathapp), "audio/*");
                            try {
                                startActivity(share);
                            } catch (Exception e) {
                                try {
                                    try {
                                        Uri uri = null;
                                        try {
                                            uri = FileProvider.getUriForFile(AppFilesGridScreen.this, "com.belvafen.provider", new File(mItem.pathapp));
                                        } catch (Exception e1) {
                                            uri = Uri.fromFile(new File(mItem.pathapp));
                                        }
                                        if (uri != null) {
                                            Log.d("TTTT", "" + uri.toString());
                                            share.setDataAndType(uri, "audio/*").addFlags(
                                                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            startActivity(share);
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                    e.printStackTrace();
                                } catch (Exception e2) {
                                    Toast.makeText(AppFilesGridScreen.this, "Sorry no activity found to open this type of file.", Toast.LENGTH_SHORT).show();
                                }
                            }

                        } else {
                            AppUtil.appendLogcleanupmaster(TAG, "convertView.setOnClickListener type.equalsIgnoreCase(files)", AppGlobalData.FILE_NAMEapp);
                            File newDir = new File(mItem.pathapp);
                            try {
                                AppFilesGridScreen.openFileapp(AppFilesGridScreen.this, newDir);
                            } catch (Exception e) {
                                Toast.makeText(AppFilesGridScreen.this, "Sorry no activity found to open this type of file.", Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }

                        }

                    }
                });

                checkContainerLay.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Same toggle as in ImageAdapter: it updates the shared selection by
                        // position, this row's checkbox, the button label and the title count.
                        if (mItem.ischeckedapp) {
                            mediaList.unSelectNodeAtIndexapp(position);
                            check.setChecked(false);
                        } else {
                            mediaList.selectNodeAtIndexapp(position);
                            check.setChecked(true);
                        }
                        updateDeleteButtonTitle();
                        updateSelectedCount();
                    }
                });

                check.setChecked(mItem.ischeckedapp);

            } catch (Exception e) {
                AppUtil.appendLogcleanupmaster(TAG, "FilesAdapter exception !!!!!!!!!!" + e.getMessage(), AppGlobalData.FILE_NAMEapp);
                e.printStackTrace();
            }
            return convertView;
        }
    }

    /**
     * Outcome of a deletion run. Both onPostExecute handlers act on SUCCESS, ERROR and PERMISSION;
     * SELECTION and NOTDELETION fall to their default branch.
     */
    public enum DELETION {
        SUCCESS, ERROR, PERMISSION, SELECTION, NOTDELETION
    }

    public static void openFileapp(final Context cntx, final File path) throws IOException {
        // Create URI
        final Uri uri = Uri.fromFile(path);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Check what kind of file you are trying to open, by comparing the
        // url with extensions.
        // When the if condition is matched, plugin sets the correct intent
        // (mime) type,
        // so Android knew what application to use to open the file

        if (path.toString().contains(".doc") || path.toString().contains(".docx")) {

            // Word document
            intent.setDataAndType(uri, "application/msword");

        } else if (path.toString().contains(".pdf")) {
            // PDF file
            intent.setDataAndType(uri, "application/pdf");

        } else if (path.toString().contains(".ppt") || path.toString().contains(".pptx")) {

            // Powerpoint file
            intent.setDataAndType(uri, "application/vnd.ms-powerpoint");

        } else if (path.toString().contains(".xls") || path.toString().contains(".xlsx")) {

            // Excel file
            intent.setDataAndType(uri, "application/vnd.ms-excel");

        } else if (path.toString().contains(".zip") || path.toString().contains(".rar")) {
            // ZIP or RAR archive
            intent.setDataAndType(uri, "application/x-wav");

        } else if (path.toString().contains(".rtf")) {

            // RTF file
            intent.setDataAndType(uri, "application/rtf");

        } else if (path.toString().contains(".wav") || path.toString().contains(".mp3")) {

            // WAV audio file
            intent.setDataAndType(uri, "audio/x-wav");

        } else if (path.toString().contains(".gif")) {

            // GIF file
            intent.setDataAndType(uri, "image/gif");

        } else if (path.toString().contains(".jpg") || path.toString().contains(".jpeg") || path.toString().contains(".png")) {
            // JPG file
            intent.setDataAndType(uri, "image/jpeg");

        } else if (path.toString().contains(".txt")) {
            // Text file
            intent.setDataAndType(uri, "text/plain");

        } else if (path.toString().contains(".3gp") || path.toString().contains(".mpg") || path.toString().contains(".mpeg") || path.toString().contains(".mpe") || path.toString().contains(".mp4") || path.toString().contains(".avi")) {
            // Video files

            intent.setDataAndType(uri, "video/*");
        } else {
            intent.setDataAndType(uri, "*/*");
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            AppUtil.appendLogcleanupmaster(TAG, "openFile try block", AppGlobalData.FILE_NAMEapp);
            cntx.startActivity(intent);
        } catch (Exception e) {

            try {
                Uri uri1 = uri;
                try {
                    uri1 = FileProvider.getUriForFile(cntx, "com.belvafen.provider", path);
                } catch (Exception e1) {
                    uri1 = Uri.fromFile(path);
                }
                if (uri1 != null) {
                    intent.setDataAndType(uri1, "*/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    cntx.startActivity(intent);
                }
            } catch (Exception e2) {
                AppUtil.appendLogcleanupmaster(TAG, "openFile catch block" + e2.getMessage(), AppGlobalData.FILE_NAMEapp);
            }
            e.printStackTrace();
            AppUtil.appendLogcleanupmaster(TAG, "openFile catch block" + e.getMessage(), AppGlobalData.FILE_NAMEapp);
        }

    }

    @Override
    public void onBackPressed() {
        AppUtil.appendLogcleanupmaster(TAG, "ON BACK PRESS", AppGlobalData.FILE_NAMEapp);
        super.onBackPressed();
    }

}

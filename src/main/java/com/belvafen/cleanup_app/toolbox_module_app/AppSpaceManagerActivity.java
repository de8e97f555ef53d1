/*
 * Shows storage use and scans the shared storage for files sorted by kind, either for the full
 * space manager or for large files only. onCreate picks the mode from the FROM extra, fills the
 * storage card, publishes the mode in AppGlobalData, and then starts scanFilesapp, whose worker
 * thread walks the tree with collectFilesapp. The finished module is handed to the application
 * object on the UI thread. showKindsapp then wires each kind's View button to the grid or list
 * screen through that shared module. Back and up both go through onBackPressed, which adds the
 * notification redirect.
 */
package com.belvafen.cleanup_app.toolbox_module_app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.cleanup_app.AppSocialAnimationActivity;
import com.belvafen.cleanup_app.duplicates_app.AppDuplicacyMidSettings;
import com.belvafen.cleanup_app.model.BigSizeFilesWrapper;
import com.belvafen.cleanup_app.socialapp_gird_app.AppMediaList;
import com.belvafen.cleanup_app.socialapp_gird_app.AppSocialMedia;
import com.belvafen.cleanup_app.socialapp_gird_app.AppSocialmediaModule;
import com.belvafen.cleanup_app.util_app.AppFilesListScreen;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppUtil;
import com.belvafen.databinding.ActivitySpaceManagerAppBinding;
import com.belvafen.leopard_app.interfaces_app.AppadmobCloseEvent;
import com.belvafen.leopard_app.main_app.AppAdsGlobalClassEveryTime;
import com.belvafen.leopard_app.utils_app.AppCommon;
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;
import com.belvafen.scan_app.activity_app.AppCleanerActivity;
import com.belvafen.scan_app.scan_app.utils_app.AppScanUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Space manager screen: how much of the shared storage is used and how much is free, and its
 * files by kind. Opened with FROM="TB" from the large-files cards, it carries the large-files
 * title and lists only the large files.
 */
@AndroidEntryPoint
public class AppSpaceManagerActivity extends Hilt_AppSpaceManagerActivity {

    /**
     * Files of this size and up are large files.
     */
    private static final long LARGE_FILE_SIZEapp = 10L << 20;

    private ActivitySpaceManagerAppBinding bindingapp;
    /**
     * True when the screen was opened from the reminder notification; only onBackPressed reads it.
     */
    private boolean redirectToNotiapp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingapp = ActivitySpaceManagerAppBinding.inflate(getLayoutInflater());
        setContentView(bindingapp.getRoot());
        setSupportActionBar(bindingapp.toolbarapp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        // A missing FROM extra gives null, which is not TB, so the full space manager title and
        // scan are used.
        if ("TB".equals(getIntent().getStringExtra("FROM"))) {
            bindingapp.toolbarTitleapp.setText(R.string.large_files);
        } else {
            bindingapp.toolbarTitleapp.setText(R.string.title_activity_space_manager_screen);
        }
        // Set by the reminder notification, together with FROMNOTI.
        redirectToNotiapp = getIntent().getBooleanExtra("REDIRECTNOTI", false);
        // The storage numbers are filled before the scan starts; they come from AppScanUtils, not
        // from the scan.
        showStorageapp();
        // The delete dialog of the file lists is titled after the screen they came from.
        AppGlobalData.fromSpacemanagerapp = !"TB".equals(getIntent().getStringExtra("FROM"));
        // Example: FROM=TB sets fromSpacemanagerapp to false and therefore largeOnly to true.
        scanFilesapp(!AppGlobalData.fromSpacemanagerapp);
    }

    /**
     * Sorts the files of the shared storage by kind into spaceManagerModuleapp, one media list per
     * kind in FileTypes order, on a worker thread; then shows each kind's size, and its View opens
     * images and videos in AppFilesGridScreen, the other kinds in AppFilesListScreen. Large files
     * only counts files of LARGE_FILE_SIZEapp and up.
     */
    private void scanFilesapp(final boolean largeOnly) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The whole module is built on this thread and published only on the UI thread, so
                // the application object never holds a half-filled module.
                final AppSocialmediaModule moduleapp = new AppSocialmediaModule();
                AppSocialMedia storageapp = new AppSocialMedia();
                // One list is made per FileTypes value in declaration order, so list i is the kind
                // with ordinal i; collectFilesapp and showKindsapp both rely on this.
                for (AppSocialAnimationActivity.FileTypes type : AppSocialAnimationActivity.FileTypes.values()) {
                    AppMediaList listapp = new AppMediaList();
                    listapp.mediaTypeapp = type;
                    listapp.titleapp = type.name();
                    storageapp.arrContentsapp.add(listapp);
                }
                moduleapp.arrContentsapp.add(storageapp);
                // A blocking walk of the whole shared storage; large trees keep this thread busy
                // for a long time before anything is shown.
                collectFilesapp(Environment.getExternalStorageDirectory(), storageapp, largeOnly);
                moduleapp.updateSelfapp();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppDocumentsApplication.getInstanceapp().spaceManagerModuleapp = moduleapp;
                        // Only one storage entry is added above, so index 0 is that entry; the
                        // click listeners are attached only after the module has been set on the
                        // application object.
                        showKindsapp(moduleapp.arrContentsapp.get(0));
                    }
                });
            }
        }, "AppSpaceManagerActivity").start();
    }

    /**
     * A recursive depth-first walk that adds each matching file to the list of its kind and raises
     * that list's count and byte total. It is public and static and changes storageapp's lists in
     * place.
     */
    public static void collectFilesapp(File folder, AppSocialMedia storageapp, boolean largeOnly) {
        File[] files = folder.listFiles();
        // listFiles gives null for a folder that cannot be read or is not a folder, and such
        // entries are skipped silently.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Hidden entries are skipped, so a hidden folder is never entered.
            if (file.isHidden()) {
                continue;
            }
            if (file.isDirectory()) {
                collectFilesapp(file, storageapp, largeOnly);
            } else if (!largeOnly || file.length() >= LARGE_FILE_SIZEapp) {
                // Reached for every file when largeOnly is false, otherwise only for files of
                // 10485760 bytes and up; the ordinal index depends on the one-list-per-kind
                // layout.
                AppMediaList listapp = storageapp.arrContentsapp.get(kindOfapp(file.getName()).ordinal());
                listapp.arrContentsapp.add(new BigSizeFilesWrapper(file));
                listapp.totalCount++;
                listapp.totalSize += file.length();
            }
        }
    }

    /**
     * The kind of a file by its extension; anything unknown, APKs and archives too, is Othersapp.
     */
    private static AppSocialAnimationActivity.FileTypes kindOfapp(String name) {
        // With no dot, lastIndexOf gives -1, so the whole name becomes the extension. Example:
        // photo.JPG gives jpg and Imageapp, while README gives readme and Othersapp. Locale.ROOT
        // makes the lowercasing the same in every locale.
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if (Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic").contains(ext)) {
            return AppSocialAnimationActivity.FileTypes.Imageapp;
        } else if (Arrays.asList("mp3", "wav", "aac", "ogg", "m4a", "amr", "opus", "flac").contains(ext)) {
            return AppSocialAnimationActivity.FileTypes.Audioapp;
        } else if (Arrays.asList("mp4", "3gp", "mkv", "avi", "webm", "mov").contains(ext)) {
            return AppSocialAnimationActivity.FileTypes.Videoapp;
        } else if (Arrays.asList("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "odt").contains(ext)) {
            return AppSocialAnimationActivity.FileTypes.Documentapp;
        }
        return AppSocialAnimationActivity.FileTypes.Othersapp;
    }

    private void showKindsapp(final AppSocialMedia storageapp) {
        // Entry i of both arrays belongs to list i, the FileTypes value with ordinal i, so these
        // ids must follow FileTypes order; only the first five lists are shown.
        int[] sizeIds = {R.id.tvimgsize_spaceapp, R.id.tvaudsize_spaceapp, R.id.tvvidsize_spaceapp, R.id.tvfile_spaceapp, R.id.tvoth_spaceapp};
        int[] viewIds = {R.id.tvview_imgapp, R.id.tvview_audapp, R.id.tvvid_spaceapp, R.id.tvview_fileapp, R.id.tvview_otherapp};
        for (int i = 0; i < sizeIds.length; i++) {
            // Final so that each click handler keeps its own list.
            final AppMediaList listapp = storageapp.arrContentsapp.get(i);
            ((TextView) findViewById(sizeIds[i])).setText(AppUtil.convertBytesapp(listapp.totalSize));
            findViewById(viewIds[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The grid and list screens read the chosen list from currentListapp rather
                    // than from an intent extra.
                    AppDocumentsApplication.getInstanceapp().spaceManagerModuleapp.currentListapp = listapp;
                    if (listapp.mediaTypeapp == AppSocialAnimationActivity.FileTypes.Imageapp || listapp.mediaTypeapp == AppSocialAnimationActivity.FileTypes.Videoapp) {
                        startActivity(new Intent(AppSpaceManagerActivity.this, AppFilesGridScreen.class));
                        return;
                    }
                    // The files list reads its list from socialModuleapp; a module of its own keeps the grid's result TYPE.
                    AppDocumentsApplication.getInstanceapp().socialModuleapp = new AppSocialmediaModule();
                    AppDocumentsApplication.getInstanceapp().socialModuleapp.currentListapp = listapp;
                    startActivity(new Intent(AppSpaceManagerActivity.this, AppFilesListScreen.class));
                }
            });
        }
        // The duplicates entry does not use the scan results.
        findViewById(R.id.tvdup_imgapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AppSpaceManagerActivity.this, AppDuplicacyMidSettings.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppCommon.INSTANCE.setUpadDialogapp(this);
        // The banner area is shown when the ad loads and hidden when it fails; the close event
        // needs no handling here.
        new AppAdsGlobalClassEveryTime().showBannerAdapp(this, new AppadmobCloseEvent() {
            @Override
            public void setSuccessapp() {
                bindingapp.adsMainapp.adLAyoutapp.setVisibility(View.VISIBLE);
            }

            @Override
            public void setFailedapp() {
                bindingapp.adsMainapp.adLAyoutapp.setVisibility(View.GONE);
            }

            @Override
            public void setAdmobCloseEventapp() {
            }
        }, new AppMyPreferenceManager(this).getGBannerIDapp(), bindingapp.adsMainapp.adViewapp);
    }

    /**
     * The used share as a whole percent beside its sign, and the free bytes below.
     */
    private void showStorageapp() {
        double totalStorage = AppScanUtils.getTotalStorageSizeapp();
        double availableStorage = AppScanUtils.getAvailableStorageapp();
        // Example: 64 GB total with 16 GB free gives 48 * 100 / 64 = 75; a total of 0 shows 0.
        long usedPercent = totalStorage > 0 ? Math.round((totalStorage - availableStorage) * 100 / totalStorage) : 0;
        bindingapp.cpucollerfirstTempapp.setText("" + usedPercent);
        bindingapp.symbolapp.setText("%");
        bindingapp.symboltextapp.setText("Used");
        bindingapp.ltextapp.setText(R.string.str_available_space);
        // The free bytes are cast to long for formatting, which drops any fraction.
        bindingapp.cpucoolerfirstUsageapp.setText(AppUtil.convertBytesapp((long) availableStorage));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow goes through onBackPressed so that the notification redirect applies to
            // it too.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Entered from the reminder notification, back goes to the cleaner screen.
     */
    @Override
    public void onBackPressed() {
        if (redirectToNotiapp) {
            // The cleaner is started before this screen finishes, so it takes this screen's place
            // rather than whatever lay below it.
            startActivity(new Intent(this, AppCleanerActivity.class));
        }
        super.onBackPressed();
    }
}

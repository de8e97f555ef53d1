/*
 * Shows a bare spinner while a package scan runs on its own thread. When the scan reports that it
 * has finished, scanMediaapp walks WhatsApp's media folders into a fresh AppSocialmediaModule, and
 * openNextapp is posted to the main looper. openNextapp chooses the first kind with files, hands
 * the module to the next screen through the application singleton, and launches one of three
 * screens before finishing. NOTI_RESULT_BACK is only passed on to the no-app result screen.
 */
package com.belvafen.cleanup_app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.belvafen.AppClearCacheActivity;
import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.cleanup_app.socialapp_gird_app.AppMediaList;
import com.belvafen.cleanup_app.socialapp_gird_app.AppSocialMedia;
import com.belvafen.cleanup_app.socialapp_gird_app.AppSocialmediaModule;
import com.belvafen.cleanup_app.toolbox_module_app.AppFilesGridScreen;
import com.belvafen.cleanup_app.toolbox_module_app.AppSpaceManagerActivity;
import com.belvafen.scan_app.AppPackageInfo;
import com.belvafen.scan_app.scan_app.packages_app.task_app.AppPackagesScan;

import java.io.File;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Start of the social media cleaner. It runs the package scan, which notes the WhatsApp app and
 * its folder, and sorts the files of WhatsApp's media folders by kind; then opens the files grid
 * on the first kind with files, else the WhatsApp cleaner, or the result screen saying that no
 * social media app was found.
 */
@AndroidEntryPoint
public class AppSocialAnimationActivity extends Hilt_AppSocialAnimationActivity {

    /**
     * Kinds of media files in a social app's folders. Screens compare them by ordinal, so the
     * order is fixed: 0 image, 1 audio, 2 video, 3 document, 4 others.
     */
    public enum FileTypes {
        Imageapp, Audioapp, Videoapp, Documentapp, Othersapp
    }

    /**
     * Tied to the main looper, so openNextapp runs on the UI thread whichever thread the scan's
     * callback comes on.
     */
    private final Handler mainHandlerapp = new Handler(Looper.getMainLooper());
    /**
     * Forwarded as REDIRECTNOTI, and only to the result screen shown when no social app is found.
     */
    private boolean notiResultBackapp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is built in code: a frame with one spinner centred in it, since this screen
        // shows nothing else while it works.
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.addView(new ProgressBar(this), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(frameLayout);
        notiResultBackapp = getIntent().getBooleanExtra("NOTI_RESULT_BACK", false);
        // Both values of the finish callback are ignored; of the scan's work, openNextapp only
        // uses AppDocumentsApplication.applicationInfoWhatsApp.
        final AppPackagesScan packagesScan = new AppPackagesScan(getPackageManager(), new AppPackagesScan.OnProgressListener() {
            @Override
            public void onPackageScanStartedapp() {
            }

            @Override
            public void onPackageScanFinishedapp(List<AppPackageInfo> packageInfoList, long totalCacheSize) {
                // The folders are walked inside the callback before the post, so only the short
                // decision in openNextapp runs on the main thread.
                final AppSocialmediaModule moduleapp = scanMediaapp();
                mainHandlerapp.post(new Runnable() {
                    @Override
                    public void run() {
                        openNextapp(moduleapp);
                    }
                });
            }
        }, getApplicationContext());
        // If the screen is closed before the scan ends, openNextapp's isFinishing check drops the
        // late result.
        new Thread(packagesScan, "AppSocialAnimationActivity").start();
    }

    /**
     * WhatsApp's media folders, before and since Android 11, sorted into one media list per kind
     * in FileTypes order.
     */
    private static AppSocialmediaModule scanMediaapp() {
        AppSocialmediaModule moduleapp = new AppSocialmediaModule();
        AppSocialMedia whatsAppapp = new AppSocialMedia();
        // The five lists are added in ordinal order, so arrContentsapp.get(i) of the WhatsApp
        // entry is the list for the kind with ordinal i.
        for (FileTypes type : FileTypes.values()) {
            AppMediaList listapp = new AppMediaList();
            listapp.mediaTypeapp = type;
            // The title is the constant's own name, for example "Imageapp" for the first list.
            listapp.titleapp = type.name();
            whatsAppapp.arrContentsapp.add(listapp);
        }
        moduleapp.arrContentsapp.add(whatsAppapp);
        // The Android/media path is collected first and then the top-level WhatsApp path, both
        // into the same five lists, so a device with both folders contributes files from each.
        File primary = Environment.getExternalStorageDirectory();
        AppSpaceManagerActivity.collectFilesapp(new File(primary, "Android/media/com.whatsapp/WhatsApp/Media"), whatsAppapp, false);
        AppSpaceManagerActivity.collectFilesapp(new File(primary, "WhatsApp/Media"), whatsAppapp, false);
        // Called once after both folders are collected, so whatever it derives covers files from
        // both.
        moduleapp.updateSelfapp();
        return moduleapp;
    }

    /**
     * The files grid reads its list from spaceManagerModuleapp. AppClearCacheActivity reads the
     * WhatsApp app the scan noted, so it opens only when one was found.
     */
    private void openNextapp(AppSocialmediaModule moduleapp) {
        // The scan can end after the user has left; returning here stops a second launch and a
        // second finish.
        if (isFinishing()) {
            return;
        }
        // get(0) is the WhatsApp entry built by scanMediaapp. Lists are tried in FileTypes order,
        // so with 0 images and 12 audio files the grid opens on audio.
        for (AppMediaList listapp : moduleapp.arrContentsapp.get(0).arrContentsapp) {
            if (listapp.totalCount > 0) {
                moduleapp.currentListapp = listapp;
                break;
            }
        }
        if (moduleapp.currentListapp != null) {
            // Both fields are set before startActivity, so the grid finds the module when it
            // starts.
            AppDocumentsApplication.getInstanceapp().socialModuleapp = moduleapp;
            AppDocumentsApplication.getInstanceapp().spaceManagerModuleapp = moduleapp;
            startActivity(new Intent(this, AppFilesGridScreen.class));
        } else if (AppDocumentsApplication.applicationInfoWhatsApp != null) {
            startActivity(new Intent(this, AppClearCacheActivity.class));
        } else {
            // Neither files nor the app was found: the cooler result screen is reused with TYPE
            // SOCIAL and the no-app message.
            startActivity(new Intent(this, AppCpuCoolerResultActivity.class)
                    .putExtra("TYPE", "SOCIAL")
                    .putExtra("DATA", getString(R.string.no_social_app))
                    .putExtra("REDIRECTNOTI", notiResultBackapp));
        }
        // Finished on every path, so Back from the next screen never returns to the spinner.
        finish();
    }
}

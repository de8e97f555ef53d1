package com.belvafen.cleanup_app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.belvafen.AppClearCacheActivity;
import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.scan_app.AppPackageInfo;
import com.belvafen.scan_app.scan_app.packages_app.task_app.AppPackagesScan;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Start of the social media cleaner. It runs the package scan, which notes the WhatsApp app and
 * its folder, then opens the WhatsApp cleaner, or the result screen saying that no social media
 * app was found.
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

    private final Handler mainHandlerapp = new Handler(Looper.getMainLooper());
    private boolean notiResultBackapp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.addView(new ProgressBar(this), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(frameLayout);
        notiResultBackapp = getIntent().getBooleanExtra("NOTI_RESULT_BACK", false);
        final AppPackagesScan packagesScan = new AppPackagesScan(getPackageManager(), new AppPackagesScan.OnProgressListener() {
            @Override
            public void onPackageScanStartedapp() {
            }

            @Override
            public void onPackageScanFinishedapp(List<AppPackageInfo> packageInfoList, long totalCacheSize) {
                mainHandlerapp.post(new Runnable() {
                    @Override
                    public void run() {
                        openNextapp();
                    }
                });
            }
        }, getApplicationContext());
        new Thread(packagesScan, "AppSocialAnimationActivity").start();
    }

    /**
     * AppClearCacheActivity reads the WhatsApp app the scan noted, so it opens only when one was
     * found.
     */
    private void openNextapp() {
        if (isFinishing()) {
            return;
        }
        if (AppDocumentsApplication.applicationInfoWhatsApp != null) {
            startActivity(new Intent(this, AppClearCacheActivity.class));
        } else {
            startActivity(new Intent(this, AppCpuCoolerResultActivity.class)
                    .putExtra("TYPE", "SOCIAL")
                    .putExtra("DATA", getString(R.string.no_social_app))
                    .putExtra("REDIRECTNOTI", notiResultBackapp));
        }
        finish();
    }
}

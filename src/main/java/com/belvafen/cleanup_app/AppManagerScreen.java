/*
 * Manages installed user apps from one screen with three views: installed apps that can be backed
 * up or uninstalled, archived APK backups read from a folder on external storage that can be
 * restored or deleted, and movable apps split by where they are installed now. onResume starts an
 * AsyncTask that loads apps and their storage sizes on a background thread, then on the UI thread
 * fills the tab counts, rereads the backups and shows the installed view. The views share mutable
 * lists (installedApps, restoreData and the move lists), and their ischeckedapp flags, set by row
 * taps, are the selection for each action. The labels on btn1 and btn2 decide which action runs.
 * Backup copies each checked APK and a PNG icon into the backup folder, and restore hands one
 * chosen APK to the system package installer.
 */
package com.belvafen.cleanup_app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.RemoteException;
import android.os.StatFs;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.lorlerex.extensions.LoggerM;
import com.google.android.material.snackbar.Snackbar;
import com.belvafen.R;
import com.belvafen.cleanup_app.model.AppDetails;
import com.belvafen.cleanup_app.model.PackageInfoStruct;
import com.belvafen.cleanup_app.model.RestoreWrapper;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppPopUpScreen;
import com.belvafen.cleanup_app.util_app.AppRuntimePermissionsActivity;
import com.belvafen.cleanup_app.util_app.AppUtil;
import com.belvafen.leopard_app.interfaces_app.AppadmobCloseEvent;
import com.belvafen.leopard_app.main_app.AppAdsGlobalClassEveryTime;
import com.belvafen.leopard_app.utils_app.AppCommon;
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.Semaphore;

import org.apache.commons.io.FilenameUtils;

public class AppManagerScreen extends AppRuntimePermissionsActivity implements View.OnClickListener {
    private static final int MY_PERMISSIONS_REQUEST_CODE2 = 765;
    /**
     * SCHEME and the four constants below build the app-details intent in redirectToSettings: the
     * URI scheme for the standard action, and the extra keys, settings package and settings class
     * for the explicit intent used at API level 8 and lower.
     */
    private static final String SCHEME = "package";
    private static final String APP_PKG_NAME_21 = "com.android.settings.ApplicationPkgName";
    private static final String APP_PKG_NAME_22 = "pkg";
    private static final String APP_DETAILS_PACKAGE_NAME = "com.android.settings";
    private static final String APP_DETAILS_CLASS_NAME = "com.android.settings.InstalledAppDetails";
    /**
     * Request code passed with every storage-permission request this screen makes: from onCreate,
     * from the archived tab, from both paths of btn1 and from the fallback branch of the dialog.
     */
    private static final int REQUEST_PERMISSIONS = 404;
    RelativeLayout adLayout;
    LinearLayout adView;
    private ListView listView;
    private Button backupTab;
    private Button restoreTab;
    private Button moveTab;
    private Button btn1;
    private Button btn2;
    private TextView textviewNoApps;
    private TextView appSize;
    private TextView appsizeUnit;
    private ImageView closeBtn;
    private Context context;
    private RelativeLayout hiddenPermissionLayout;
    private LinearLayout moveLayout;
    private LinearLayout moveSdLayout;
    private LinearLayout moveInternalLayout;
    private int deviceWidth;
    private int deviceHeight;
    private LinearLayout topLayout;
    /**
     * Set on the thread that delivers size callbacks once the last app in installedApps has
     * reported its sizes. It is volatile so that write is seen by other threads, and onPreExecute
     * resets it before each load.
     */
    private volatile boolean lastPackagefound = false;
    /**
     * Package name of the last entry of installedApps, captured by getPackageSize with null
     * replaced by the empty literal; fillCacheSizes compares each callback's package against it.
     */
    private String lastPname;
    /**
     * Index into restoreData of the single backup picked for reinstall. startRestore sets it just
     * before opening the "RR" dialog, and that dialog's OK handler reads it.
     */
    private int finalI;
    /**
     * These labels double as state: actionBtn1 and actionBtn2 compare the current button text with
     * them, ignoring case, to choose between backup and restore or uninstall and delete.
     * backupView and restoreView set the text.
     */
    private final String BTN_TEXT_UNINSTALL = "UNINSTALL";
    private final String BTN_TEXT_RESTORE = "RESTORE";
    private final String BTN_TEXT_BACKUP = "BACKUP";
    private final String BTN_TEXT_DELETE = "DELETE";
    /**
     * Backups found in the backup folder. getRestoreData rebuilds it with new entries, and the
     * ischeckedapp flags on those entries are the selection for restore and delete.
     */
    private ArrayList<RestoreWrapper> restoreData = new ArrayList<>();
    /**
     * Byte counts filled by getSdCardSize only when a writable SD mount is found on API 18 or
     * higher; backup zeroes both first, so a missing card adds nothing to the free-space check.
     */
    private long totalSizeSdCard = 0;
    private long availableSizeSdCard = 0;
    private boolean showMoveSdCard = false;
    private TextView appTextTv;
    private RelativeLayout parent;
    /**
     * True when the most recent getMoveableApps run found any app flagged as installed on external
     * storage. onPreExecute reads it before doInBackground recomputes it, so the move-tab decision
     * uses the previous load's value, and false on the very first load.
     */
    private boolean appOnSdcard;
    private boolean granted = false;
    ProgressDialog pDialog;
    private ProgressDialog progressDialog;
    /**
     * Keeps getAllAppsDetail from starting a second load while one runs. It is set in
     * onPreExecute, which runs inside execute on the UI thread, and cleared as the last step of
     * onPostExecute.
     */
    private boolean isExecuting = false;
    private String TAG = "AppManagerScreen";
    private LinearLayout btnLayout;

    /**
     * moveAbleAppsList holds installed apps whose installLocation is 0. moveView splits it into
     * externalAppList, apps not on external storage that the move-to-SD panel lists, and
     * internalAppList, apps already there that the move-to-internal panel lists.
     */
    ArrayList<PackageInfoStruct> moveAbleAppsList = new ArrayList<>();
    ArrayList<PackageInfoStruct> externalAppList = new ArrayList<>();
    ArrayList<PackageInfoStruct> internalAppList = new ArrayList<>();
    ArrayList<PackageInfoStruct> selectedExternalAppList = new ArrayList<>();
    ArrayList<PackageInfoStruct> selectedInternalAppList = new ArrayList<>();
    AppTrackEvent trackEvent;
    /**
     * totalApp counts the apps handled by the running backup task; totalSelected counts the
     * checked backups in startRestore.
     */
    int totalApp = 0, totalSelected = 0;

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires. When the user comes back from the unknown-sources settings page with
     * RESULT_OK, the restore is tried again from the start.
     */
    ActivityResultLauncher<Intent> unknownAppSourceDialog = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    startRestore();
                }
            });
    /**
     * Holds the NOTI_RESULT_BACK extra of the launching intent, false when it is absent;
     * redirectToNoti fills it during onCreate.
     */
    private boolean notiResultBack;

    /**
     * Runs each time the screen returns to the front. It reassigns context, shows the banner
     * (adLayout is hidden when the ad fails and shown when it succeeds) and reloads the app list.
     * getAllAppsDetail returns at once if a load is already running. The permission overlay is
     * hidden only while write permission is held.
     */
    @Override
    protected void onResume() {
        context = this;
        AppCommon.INSTANCE.setUpadDialogapp(this);
        new AppAdsGlobalClassEveryTime().showBannerAdapp(this, new AppadmobCloseEvent() {
            @Override
            public void setAdmobCloseEventapp() {

            }

            @Override
            public void setFailedapp() {
                adLayout.setVisibility(View.GONE);
            }

            @Override
            public void setSuccessapp() {
                adLayout.setVisibility(View.VISIBLE);
            }


        }, new AppMyPreferenceManager(this).getGBannerIDapp(), adView);

        // Dimensions are read before the load, because moveView later sizes its panel from
        // deviceHeight.
        setDeviceDimensions();
        getAllAppsDetail();
        if (permissionForStorageGiven()) {
            if (hiddenPermissionLayout != null) {
                hiddenPermissionLayout.setVisibility(View.GONE);
            }
        }
        super.onResume();
    }


    /**
     * Fills the static DisplayMetrics on BaseActivity only the first time it is null. Every later
     * call, from any screen, copies the cached height and width without measuring again.
     */
    private void setDeviceDimensions() {
        if (BaseActivity.displaymetricsapp == null) {
            BaseActivity.displaymetricsapp = new DisplayMetrics();
            getWindowManager().getDefaultDisplay()
                    .getMetrics(BaseActivity.displaymetricsapp);
        }
        deviceHeight = BaseActivity.displaymetricsapp.heightPixels;
        deviceWidth = BaseActivity.displaymetricsapp.widthPixels;
    }

    /**
     * Order matters here. setDeviceDimensions runs before init because init sizes the toggles from
     * deviceWidth, and init must run before setListeners and the overlay touch listener because
     * both use the views it looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_manager_screen);
        adLayout = findViewById(R.id.adLAyoutapp);
        adView = findViewById(R.id.adViewapp);

        context = this;
        trackEvent = new AppTrackEvent();

        // Asks for both storage permissions on every creation; whether they are granted is checked
        // separately through permissionForStorageGiven.
        super.requestAppPermissionsapp(new String[]{
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, R.string.runtime_permissions_txt, REQUEST_PERMISSIONS);

        setDeviceDimensions();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Toolbar toolbar = findViewById(R.id.toolbarapp);
        setSupportActionBar(toolbar);
        // The Up arrow this enables is handled in onOptionsItemSelected as a back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        init();
        redirectToNoti();
        setListeners();
        setDimensions();
        // Returning true consumes every touch on the permission overlay, so taps do not reach the
        // views under it while it is visible.
        hiddenPermissionLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                return true;
            }
        });
    }

    /**
     * The three tabs and both action buttons all go to this activity's onClick, which switches on
     * the view id.
     */
    private void setListeners() {
        backupTab.setOnClickListener(this);
        restoreTab.setOnClickListener(this);
        moveTab.setOnClickListener(this);
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);

    }

    private void setDimensions() {
    }

    /**
     * Looks up every view and attaches the move-panel handlers. It reads deviceWidth, so
     * setDeviceDimensions must run before it.
     */
    private void init() {
        this.hiddenPermissionLayout = findViewById(R.id.hiddenpermissionlayoutapp);
        this.closeBtn = findViewById(R.id.permission_close_btnapp);
        this.textviewNoApps = findViewById(R.id.textview_NOAPPSapp);
        this.listView = findViewById(R.id.listviewapps);
        this.backupTab = findViewById(R.id.bachuptabapp);
        this.restoreTab = findViewById(R.id.restoretabapp);
        this.moveTab = findViewById(R.id.movetabapp);
        this.btn1 = findViewById(R.id.app_btn1app);
        this.btn2 = findViewById(R.id.app_btn2app);
        this.topLayout = findViewById(R.id.appmanager_toplayoutapp);
        this.moveLayout = findViewById(R.id.layout_moveapp);
        this.moveSdLayout = findViewById(R.id.dynamic_layout_externalapp);
        this.moveInternalLayout = findViewById(R.id.dynamic_layout_internalapp);
        this.appSize = findViewById(R.id.app_tvsizeapp);
        this.appsizeUnit = findViewById(R.id.app_tvsize_unitapp);
        this.tvExtSize = findViewById(R.id.tvmoveextapp);
        this.tvIntSize = findViewById(R.id.tvmoveintapp);
        this.toggleMoveExt = findViewById(R.id.togglemoveextapp);
        this.toggleMoveInt = findViewById(R.id.toggle_moveintapp);
        this.cvExt = findViewById(R.id.togglecvextapp);
        this.cvInt = findViewById(R.id.togglecvapp);
        this.appTextTv = findViewById(R.id.app_manager_tvtextapp);
        this.parent = findViewById(R.id.appmanager_parentapp);
        // Both toggles get the same square size, 3 percent of the screen width using integer
        // division: a width of 1080 pixels gives 1080 * 3 / 100 = 32 pixels. The same LayoutParams
        // object is set on both toggles.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) toggleMoveExt.getLayoutParams();
        params.width = deviceWidth * 3 / 100;
        params.height = deviceWidth * 3 / 100;
        toggleMoveExt.setLayoutParams(params);
        toggleMoveInt.setLayoutParams(params);
        this.btnLayout = findViewById(R.id.btnlayoutapp);
        // A tap on the SD card header shows or hides the list of apps that can move to the SD
        // card; the toggle ends up checked when the list is hidden. With no candidate apps only a
        // toast appears and the panel stays as it is.
        cvExt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (externalAppList.size() == 0) {
                    Toast.makeText(AppManagerScreen.this, "No apps to move to SD card.", Toast.LENGTH_SHORT).show();
                } else {
                    if (moveSdLayout.getVisibility() == View.GONE) {
                        moveSdLayout.setVisibility(View.VISIBLE);
                        AppManagerScreen.this.toggleMoveExt.setChecked(false);
                    } else {
                        moveSdLayout.setVisibility(View.GONE);
                        AppManagerScreen.this.toggleMoveExt.setChecked(true);
                    }
                }
            }
        });

        // Same show-or-hide behavior as the SD card header above, for taps on the toggle itself.
        toggleMoveExt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (externalAppList.size() == 0) {
                    Toast.makeText(AppManagerScreen.this, "No apps to move to SD card.", Toast.LENGTH_SHORT).show();
                } else {
                    if (moveSdLayout.getVisibility() == View.GONE) {
                        moveSdLayout.setVisibility(View.VISIBLE);
                        AppManagerScreen.this.toggleMoveExt.setChecked(false);
                    } else {
                        moveSdLayout.setVisibility(View.GONE);
                        AppManagerScreen.this.toggleMoveExt.setChecked(true);
                    }
                }
            }
        });

        // Shows or hides the list of apps that can move back to internal storage, with the toggle
        // checked when the list is hidden. With no such apps only a toast appears.
        cvInt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (internalAppList.size() == 0) {
                    Toast.makeText(AppManagerScreen.this, "No apps to move to internal storage.", Toast.LENGTH_SHORT).show();
                } else {
                    if (moveInternalLayout.getVisibility() == View.GONE) {
                        moveInternalLayout.setVisibility(View.VISIBLE);
                        AppManagerScreen.this.toggleMoveInt.setChecked(false);
                    } else {
                        moveInternalLayout.setVisibility(View.GONE);
                        AppManagerScreen.this.toggleMoveInt.setChecked(true);
                    }
                }
            }
        });
        // Same behavior as the internal header above, for taps on its toggle.
        toggleMoveInt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (internalAppList.size() == 0) {
                    Toast.makeText(AppManagerScreen.this, "No apps to move to internal storage.", Toast.LENGTH_SHORT).show();
                } else {
                    if (moveInternalLayout.getVisibility() == View.GONE) {
                        moveInternalLayout.setVisibility(View.VISIBLE);
                        AppManagerScreen.this.toggleMoveInt.setChecked(false);
                    } else {
                        moveInternalLayout.setVisibility(View.GONE);
                        AppManagerScreen.this.toggleMoveInt.setChecked(true);
                    }
                }
            }
        });

        // Hides the permission overlay without asking for permission.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hiddenPermissionLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Header cards, size labels and toggles of the two move panels, looked up in init.
     */
    private CardView cvExt, cvInt;
    private TextView tvExtSize, tvIntSize;
    private ToggleButton toggleMoveExt, toggleMoveInt;

    /**
     * Assigned on the background thread by getPackageSize and read afterwards on the UI thread. It
     * stays null until the first load reaches doInBackground, and backupView, moveView,
     * isInstalled and the actions all dereference it.
     */
    private ArrayList<PackageInfoStruct> installedApps;

    /**
     * Loads installed apps and their sizes off the UI thread. onPreExecute resets the totals and
     * decides whether the move tab shows. doInBackground fills installedApps, their sizes and the
     * movable list. onPostExecute builds the adapter, the tab counts and the backup list, then
     * shows the installed view.
     */
    private void getAllAppsDetail() {
        if (isExecuting) {
            return;
        }
        // A new dialog is built for every load. It can be closed with back or an outside tap, but
        // closing it does not cancel the task.
        pDialog = new ProgressDialog(context);
        pDialog.setCancelable(true);
        pDialog.setCanceledOnTouchOutside(true);
        new AsyncTask<String, String, String>() {
            @Override
            protected void onPreExecute() {
                AppUtil.appendLogcleanupmaster(TAG, "GetAllAppsDetail()>>>>>>>calling onPreExecute()", AppGlobalData.FILE_NAMEapp);
                isExecuting = true;
                pDialog.setMessage("Loading...");
                pDialog.show();
                // totSize is zeroed before the background thread starts adding to it, so each load
                // reports a fresh total rather than adding to the previous one.
                totSize = 0;
                lastPackagefound = false;
                // On non-emulated primary storage the move tab appears when an app was already on
                // SD in the last load, the platform is KitKat, or the model name ends with one of
                // the two listed suffixes. Otherwise on such storage the visibility is left as it
                // was. With emulated storage the tab is always hidden.
                if (!Environment.isExternalStorageEmulated()) {
                    if (appOnSdcard || Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT || Build.MODEL.toLowerCase().endsWith("a315") || Build.MODEL.toLowerCase().endsWith("a350")) {
                        showMoveSdCard = true;
                        moveSdLayout.setVisibility(View.VISIBLE);
                        moveTab.setVisibility(View.VISIBLE);
                    }
                } else {
                    showMoveSdCard = false;
                    moveSdLayout.setVisibility(View.GONE);
                    moveTab.setVisibility(View.GONE);
                }
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... strings) {
                AppUtil.appendLogcleanupmaster(TAG, "GetAllAppsDetail()>>>>>>>calling doInBackground()", AppGlobalData.FILE_NAMEapp);
                // getPackageSize must run first: it assigns installedApps, which getMoveableApps
                // then iterates.
                getPackageSize();
                getMoveableApps();
                return "";
            }

            @Override
            protected void onPostExecute(String result) {

                pDialog.dismiss();
                // The total size is shown split into number and unit when any app was found. For
                // example, a total of 57 MB shows the number and its unit in two separate views.
                if (installedApps.size() > 0) {
                    appSize.setText(AppUtil.convertBytes_onlyapp(totSize));
                    appsizeUnit.setText(AppUtil.convertBytes_unitapp(totSize));
                    AppUtil.appendLogcleanupmaster(TAG, " GetAllAppsDetail()>>>>>>>onPostExecute()", AppGlobalData.FILE_NAMEapp);
                } else {
                    appSize.setText("No Apps Found");
                    appsizeUnit.setText(" ");

                }
                // This branch also changes the subtitle. onPostExecute already runs on the UI
                // thread, so runOnUiThread runs the runnable at once.
                if (installedApps.size() == 0) {
                    pDialog.dismiss();

                    AppManagerScreen.this.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            try {
                                appSize.setText("No Apps Found");
                                appTextTv.setText("on this device");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }
                    });
                }
                // The backup folder is read again here, so the Archived count matches the folder
                // at the moment the load finishes.
                getRestoreData(Environment.getExternalStorageDirectory() + AppGlobalData.backuppathapp);
                // This adapter is replaced straight away by the one backupView builds, which also
                // clears every check, so the installed tab is always the one showing after a load.
                AppManagerAdapter aa = new AppManagerAdapter(context, R.layout.junklistitemlayout_app, installedApps);
                backupTab.setText("Installed (" + installedApps.size() + ")");
                restoreTab.setText("Archived (" + restoreData.size() + ")");
                moveTab.setText("Movable (" + moveAbleAppsList.size() + ")");
                listView.setAdapter(aa);
                aa.setNotifyOnChange(true);
                backupView();


                isExecuting = false;
            }

        }.execute();
    }

    /**
     * Runs on the background thread. It rebuilds the movable list from installedApps, where an app
     * is movable when its installLocation is 0, and sets appOnSdcard if any app is flagged as on
     * external storage. A failing lookup for one app is logged and that app's flag is skipped. The
     * two location lists are only emptied here; moveView refills them.
     */
    private ArrayList<PackageInfoStruct> getMoveableApps() {
        AppUtil.appendLogcleanupmaster(TAG, "getMoveableApps()>>>>>>>method call start", AppGlobalData.FILE_NAMEapp);

        moveAbleAppsList.clear();
        internalAppList.clear();
        externalAppList.clear();
        appOnSdcard = false;
        for (int i = 0; i < installedApps.size(); i++) {
            try {
                if (isInstalledOnSdCardapp(installedApps.get(i).pname)) {
                    appOnSdcard = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (installedApps.get(i).installLocation == 0) {
                moveAbleAppsList.add(installedApps.get(i));
            }
        }
        AppUtil.appendLogcleanupmaster(TAG, "getMoveableApps()>>>>>>>method call end", AppGlobalData.FILE_NAMEapp);

        return moveAbleAppsList;

    }

    /**
     * Clears the list first, so a missing or empty directory yields no backups. It is called on
     * the UI thread from the load's onPostExecute, restoreView and backup.
     */
    private void getRestoreData(String dirPath) {
        AppUtil.appendLogcleanupmaster(TAG, "getRestoreData()>>>>>>>", AppGlobalData.FILE_NAMEapp);

        // The list is cleared before any check on the folder, so an unreadable folder leaves the
        // Archived count at 0 rather than at a stale value.
        restoreData.clear();
        PackageManager pm = getPackageManager();
        File dir = new File(dirPath);
        if (!dir.exists()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null || files.length == 0) {

            return;
        }

        for (File file : files) {
            // Only regular files with an apk extension, in any letter case, count. The scan stays
            // at the top level, so the icons subfolder and its PNG files are never read as
            // backups.
            String ext = FilenameUtils.getExtension(file.getPath());
            if (file.isFile() && ext.equalsIgnoreCase("apk")) {

                RestoreWrapper data = new RestoreWrapper();
                try {
                    // getPackageArchiveInfo gives null for a file it cannot parse. The null
                    // dereference on the next line then throws, the catch skips that file, and
                    // unreadable archives are left out of the list.
                    PackageInfo info = pm.getPackageArchiveInfo(file.getPath() + "",
                            0);
                    data.packagenameapp = info.packageName;
                    // The size shown for a backup is the APK file's length on disk, not the size
                    // of the installed app.
                    data.sizeapp = file.length();
                    data.appnameapp = info.applicationInfo.loadLabel(pm).toString();
                    data.pathapp = file.getPath();
                    restoreData.add(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

    }

    /**
     * Accumulated on the background thread, and on older platforms also from the stats callback
     * thread while the background thread waits for it. onPreExecute resets it to 0.
     */
    private long totSize = 0;
    private final Semaphore sizeSemaphoreapp = new Semaphore(0);

    /**
     * Runs on the background thread. It loads the installed user apps, remembers the last package
     * name, then fills each app's size fields and adds them to totSize. On API 26 and higher it
     * queries StorageStatsManager synchronously by the app's uid. Below that it calls the size API
     * through reflection and waits on sizeSemaphoreapp until fillCacheSizes has handled the
     * result.
     */
    private void getPackageSize() {


        AppDetails adRet = new AppDetails(context);
        installedApps = adRet.getInstalledUserApps();
        PackageManager pm = getPackageManager();
        // With an empty list lastPname keeps whatever value it had before.
        if (installedApps.size() > 0) {
            lastPname = installedApps.get(installedApps.size() - 1).pname;
            if (lastPname == null) {
                lastPname = "";
            }

        }
        for (int i = 0; i < installedApps.size(); i++) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ApplicationInfo info = getPackageManager().getApplicationInfo(installedApps.get(i).pname, 0);
                    StorageStatsManager storageStatsManager = (StorageStatsManager) getSystemService(Context.STORAGE_STATS_SERVICE);
                    // On this path appsizeapp is cache plus app plus data bytes, and movesizeapp
                    // holds the cache bytes. For example, 5 MB of cache, 40 MB of code and 12 MB
                    // of data give an appsizeapp of 57 MB, which is added to totSize. If the
                    // lookup or query throws, that app keeps its old sizes and adds nothing to the
                    // total.
                    StorageStats stats = storageStatsManager.queryStatsForUid(info.storageUuid, info.uid);

                    installedApps.get(i).movesizeapp = stats.getCacheBytes();
                    installedApps.get(i).dataSizeapp = stats.getDataBytes();
                    installedApps.get(i).appsizeapp = stats.getCacheBytes() + stats.getAppBytes() + stats.getDataBytes();
                    totSize = totSize + installedApps.get(i).appsizeapp;
                    installedApps.get(i).apksizeapp = stats.getAppBytes();
                } else {
                    // Older platforms report sizes asynchronously through the hidden getPackageSizeInfo
                    // API; each call waits for its callback.
                    Method getPackageSizeInfo = pm.getClass().getMethod(
                            "getPackageSizeInfo", String.class, IPackageStatsObserver.class);
                    // Each app gets a new observer. Its callback finds the entry by package name,
                    // not by observer instance.
                    getPackageSizeInfo.invoke(pm, installedApps.get(i).pname, new cachePackState());
                    // Blocks until the callback releases a permit, so apps are measured strictly
                    // one after another. A failed invoke throws before this line, so the loop
                    // never waits for a callback that was never requested.
                    sizeSemaphoreapp.acquireUninterruptibly();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Receives the result of the reflective size query on the thread that delivers the callback,
     * fills the matching app's sizes, then releases the permit that getPackageSize waits for.
     */
    private class cachePackState extends IPackageStatsObserver.Stub {

        @Override
        public void onGetStatsCompleted(PackageStats packStats, boolean succeeded)
                throws RemoteException {
            // Sizes are stored before the release, so they are already in place when the waiting
            // loop resumes and moves to the next app.
            fillCacheSizes(packStats);
            sizeSemaphoreapp.release();
        }
    }


    /**
     * Finds the first app whose package name matches the stats, ignoring case, and stops there.
     * Whatever the version branch sets, appsizeapp ends as cache plus external cache plus data
     * plus external data plus code: 2 + 1 + 10 + 0 + 30 = 43 MB, for example, and that amount is
     * added to totSize. Stats for a package that is not in the list change no sizes.
     */
    private void fillCacheSizes(PackageStats pstats) {

        for (int i = 0; i < installedApps.size(); i++) {
            if (installedApps.get(i).pname.equalsIgnoreCase("" + pstats.packageName)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    installedApps.get(i).movesizeapp = pstats.externalCacheSize + pstats.externalCacheSize;
                    installedApps.get(i).cachesizeapp = pstats.cacheSize + pstats.externalCacheSize;
                } else {
                    installedApps.get(i).movesizeapp = pstats.codeSize;
                    installedApps.get(i).appsizeapp = pstats.cacheSize + pstats.externalCacheSize;
                }
                installedApps.get(i).dataSizeapp = pstats.dataSize;
                installedApps.get(i).appsizeapp = pstats.cacheSize + pstats.externalCacheSize + pstats.dataSize + pstats.externalDataSize + pstats.codeSize;
                totSize = totSize + installedApps.get(i).appsizeapp;
                // apksizeapp is the code size alone; for the 43 MB example above, that is 30 MB.
                installedApps.get(i).apksizeapp = pstats.codeSize;
                break;
            }
        }


        // The flag turns true when the callback for the last listed package arrives. It also turns
        // true on any callback when getPackageSize stored the empty literal for a null last name.
        if (lastPname == "") {
            lastPackagefound = true;
        } else {
            if (pstats.packageName.equalsIgnoreCase("" + lastPname)) {
                lastPackagefound = true;
            }
        }


    }

    /**
     * Click handler for the tabs and action buttons. The installed and move tabs switch views
     * directly. The archived tab and btn1 first need write permission and ask for it again when it
     * is missing. btn2 runs with no permission check.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bachuptabapp:
                AppUtil.appendLogcleanupmaster(TAG, "bachuptab Button Click", AppGlobalData.FILE_NAMEapp);

                backupView();
                break;
            case R.id.restoretabapp:
                AppUtil.appendLogcleanupmaster(TAG, "restoretab Button Click", AppGlobalData.FILE_NAMEapp);

                if (permissionForStorageGiven()) {
                    restoreView();
                } else {
                    super.requestAppPermissionsapp(new String[]{
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, R.string.runtime_permissions_txt, REQUEST_PERMISSIONS);
                }
                break;
            case R.id.movetabapp:
                AppUtil.appendLogcleanupmaster(TAG, "movetab Button Click", AppGlobalData.FILE_NAMEapp);

                moveView();
                break;
            case R.id.app_btn1app:
                AppUtil.appendLogcleanupmaster(TAG, "BackUP Button OR REstore Button Click", AppGlobalData.FILE_NAMEapp);

                if (permissionForStorageGiven()) {
                    actionBtn1();
                } else {
                    super.requestAppPermissionsapp(new String[]{
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, R.string.runtime_permissions_txt, REQUEST_PERMISSIONS);
                }
                break;
            case R.id.app_btn2app:
                AppUtil.appendLogcleanupmaster(TAG, "Unistall Button OR DELETE Button Click", AppGlobalData.FILE_NAMEapp);

                actionBtn2();
                break;
        }
    }


    /**
     * Shows the move panel in place of the list. Before rebuilding the panel rows it clears every
     * installed-app check, then sorts the movable apps by where they are installed now.
     */
    private void moveView() {
        textviewNoApps.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) moveLayout.getLayoutParams();
        // Panel height is 80 percent of the screen minus three action-bar heights. A 2000-pixel
        // screen with a 168-pixel bar gives 2000 * 80 / 100 - 168 * 3 = 1600 - 504 = 1096 pixels.
        params.height = deviceHeight * 80 / 100 - AppUtil.actionbarsizeapp(context) * 3;
        moveLayout.setLayoutParams(params);
        for (int i = 0; i < installedApps.size(); i++) {
            installedApps.get(i).ischeckedapp = false;

        }
        internalAppList.clear();
        externalAppList.clear();
        // The location is checked again here, not taken from the load, so an app moved in system
        // settings since the load lands in the right panel.
        for (int i = 0; i < moveAbleAppsList.size(); i++) {
            if (!isInstalledOnSdCardapp(moveAbleAppsList.get(i).pname)) {
                externalAppList.add(moveAbleAppsList.get(i));
            } else {
                internalAppList.add(moveAbleAppsList.get(i));
            }
        }
        backupTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        restoreTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // A tab is marked as selected by drawing the scroll_app drawable under its text; the other
        // two tabs have their drawables cleared.
        moveTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.scroll_app);

        moveLayout.setVisibility(View.VISIBLE);

        // createDynamicView throws when an app's icon can no longer be found, for example after an
        // uninstall. The error is logged, and the rows already added stay in place.
        try {
            createDynamicView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        btn1.setVisibility(View.GONE);
        btn2.setVisibility(View.GONE);
        btnLayout.setVisibility(View.GONE);

    }

    /**
     * Clears both panels and inflates one row per app in each. A row tap opens the system
     * app-details page for that package and then a popup hint on top of it. If the details page
     * cannot be resolved, the full manage-applications list opens instead. In the SD panel only
     * the name text is tappable; in the internal panel the whole row is.
     */
    private void createDynamicView() throws Exception {
        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        selectedExternalAppList.clear();
        selectedInternalAppList.clear();
        moveSdLayout.removeAllViews();
        moveInternalLayout.removeAllViews();
        for (int i = 0; i < externalAppList.size(); i++) {
            View view = inflater.inflate(R.layout.dynamic_movelayout_app, null);

            TextView textName = (TextView) view
                    .findViewById(R.id.appitem_nameapp);
            TextView textSize = (TextView) view
                    .findViewById(R.id.appitem_sizeapp);
            ImageView appIcon = (ImageView) view
                    .findViewById(R.id.appitem_imageapp);
            // The listener reads externalAppList by this index when tapped, not when built.
            // moveView rebuilds the rows each time it refills the list, so index and list stay in
            // step.
            final int finalI = i;
            textName.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        Intent browserIntent = new Intent(
                                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        browserIntent.setData(Uri
                                .parse("package:"
                                        + externalAppList.get(finalI).pname));
                        startActivity(browserIntent);
                        Intent intent = new Intent(context,
                                AppPopUpScreen.class);
                        intent.putExtra("MSG",
                                "Tap on move to SD Card to move app");
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {

                        Intent intent = new Intent(
                                android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                        startActivity(intent);
                        Intent intent1 = new Intent(context,
                                AppPopUpScreen.class);
                        intent1.putExtra("MSG",
                                "Tap on move to SD Card to move app");
                        startActivity(intent1);
                    }
                }
            });
            textName.setText(externalAppList.get(i).appnameapp);
            // Move rows show movesizeapp, which on API 26 and higher is the cache byte count set
            // in getPackageSize.
            textSize.setText("" + AppUtil.convertBytesapp(externalAppList.get(i).movesizeapp));
            appIcon.setImageDrawable(context.getPackageManager().getApplicationIcon(externalAppList.get(i).pname));
            moveSdLayout.addView(view);
        }

        for (int i = 0; i < internalAppList.size(); i++) {
            View view = inflater.inflate(R.layout.dynamic_movelayout_app, null);

            TextView textName = (TextView) view
                    .findViewById(R.id.appitem_nameapp);
            TextView textSize = (TextView) view
                    .findViewById(R.id.appitem_sizeapp);
            ImageView appIcon = (ImageView) view
                    .findViewById(R.id.appitem_imageapp);
            // Same index capture as in the SD loop, here reading internalAppList when the row is
            // tapped.
            final int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        Intent browserIntent = new Intent(
                                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        browserIntent.setData(Uri
                                .parse("package:"
                                        + internalAppList.get(finalI).pname));
                        startActivity(browserIntent);
                        Intent intent = new Intent(context,
                                AppPopUpScreen.class);
                        intent.putExtra("MSG",
                                "Tap on move to internal to move app");
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {

                        Intent intent = new Intent(
                                android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                        startActivity(intent);
                        Intent intent1 = new Intent(context,
                                AppPopUpScreen.class);
                        intent1.putExtra("MSG",
                                "Tap on move to internal to move app");
                        startActivity(intent1);
                    }
                }
            });
            textName.setText(internalAppList.get(i).appnameapp);
            textSize.setText("" + AppUtil.convertBytesapp(internalAppList.get(i).movesizeapp));
            appIcon.setImageDrawable(context.getPackageManager().getApplicationIcon(internalAppList.get(i).pname));
            moveInternalLayout.addView(view);
        }
    }

    /**
     * Row adapter for movable apps. The checkbox is hidden, the label offers the move opposite to
     * where the app sits now, and a row tap opens the system app-details page followed by an empty
     * popup hint.
     */
    public class MoveAppAdapter extends ArrayAdapter<PackageInfoStruct> {
        private final Context context;
        private final ArrayList<PackageInfoStruct> data;
        private LayoutInflater inflater;
        private View convertView;

        public MoveAppAdapter(Context context, int resource,
                              ArrayList<PackageInfoStruct> data) {
            super(context, resource, data);
            this.context = context;
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.data = data;
        }

        class ViewHolder {
            int id;
            ImageView imageView;
            TextView textName, textSize;
            public CheckBox checkbox;
            public TextView textMove;

        }

        /**
         * Reuses a recycled row when one is given: the holder saved as the view's tag avoids
         * repeated findViewById calls. Every view is set again for the current position, because a
         * recycled row still shows the previous app.
         */
        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            this.convertView = convertView;
            ViewHolder holdernew;
            if (convertView == null) {

                holdernew = new ViewHolder();
                convertView = inflater.inflate(R.layout.applistitemview_app,
                        null);

                holdernew.imageView = (ImageView) convertView
                        .findViewById(R.id.appitem_imageapp);
                holdernew.textName = (TextView) convertView
                        .findViewById(R.id.appitem_nameapp);
                holdernew.textSize = (TextView) convertView
                        .findViewById(R.id.appitem_sizeapp);
                holdernew.textMove = (TextView) convertView
                        .findViewById(R.id.tvmoveapp);
                holdernew.checkbox = (CheckBox) convertView
                        .findViewById(R.id.appitem_checkapp);
                convertView.setTag(holdernew);
            } else {
                holdernew = (ViewHolder) convertView.getTag();
            }
            holdernew.checkbox.setVisibility(View.GONE);
            holdernew.textMove.setVisibility(View.VISIBLE);
            final PackageInfoStruct wrapper = data.get(position);

            if (wrapper.pname != null) {
                try {
                    holdernew.imageView
                            .setImageDrawable(context.getPackageManager()
                                    .getApplicationIcon(wrapper.pname));
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // isInstalledOnSdCardapp returns false for a package that is not found, so such an app
            // is offered a move to the SD card.
            if (isInstalledOnSdCardapp(wrapper.pname)) {
                holdernew.textMove.setText("Move to internal");
            } else {
                holdernew.textMove.setText("Move to SDCard");
            }

            holdernew.textName.setText("" + wrapper.appnameapp);
            holdernew.textSize.setText("" + AppUtil.convertBytesapp(wrapper.appsizeapp));
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        Intent browserIntent = new Intent(
                                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        browserIntent.setData(Uri.parse("package:"
                                + wrapper.pname));
                        startActivity(browserIntent);
                        Intent intent = new Intent(context,
                                AppPopUpScreen.class);
                        intent.putExtra("MSG", "");
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {

                        Intent intent = new Intent(
                                android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                        startActivity(intent);
                    }
                }
            });

            return convertView;
        }

    }

    /**
     * The button label chooses the action. Delete mode needs at least one checked backup before
     * the confirmation dialog opens. Uninstall mode starts one system uninstall prompt for each
     * checked installed app, in list order, and shows a snackbar only when none is checked.
     */
    private void actionBtn2() {
        if (btn2.getText().toString().equalsIgnoreCase(BTN_TEXT_DELETE)) {
            try {
                AppTrackEvent.trackEventapp(context, "APP_MANAGER_DELETE_BTN",
                        "APP_MANAGER_DELETE_BTN");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // selected stays true only while no backup is checked, so true here means there is
            // nothing to delete.
            boolean selected = true;
            for (int i = 0; i < restoreData.size(); i++) {
                if (restoreData.get(i).ischeckedapp) {
                    selected = false;
                }
            }
            if (selected) {
                Snackbar.make(parent, "Select an app to delete", Snackbar.LENGTH_SHORT).show();
            } else {

                showCustomDialog("Delete backup", "Are you sure you want to delete selected backup file(s)?", "DP", context.getResources().getDrawable(android.R.drawable.ic_menu_delete));
            }
        } else {
            try {
                AppTrackEvent.trackEventapp(context, "APP_MANAGER_UNINSTALL_BTN",
                        "APP_MANAGER_UNINSTALL_BTN");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // total counts the prompts started. With three checked apps, three uninstall screens
            // are started at once and stack on top of each other.
            int total = 0;
            for (int i = 0; i < installedApps.size(); i++) {
                if (installedApps.get(i).ischeckedapp) {
                    total = total + 1;
                    Uri packageURI = Uri.parse("package:" + installedApps.get(i).pname);
                    Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
                    context.startActivity(uninstallIntent);
                }
            }
            if (total == 0) {
                Snackbar.make(parent, "Select an app to uninstall.", Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * @param path String type parameter is used to delete the folder
     */
    private void deleteFolder(String path) {
        // Deletes depth first: files and subfolders go before the folder itself, because a
        // directory that is not empty cannot be removed. Results of the individual deletes are not
        // checked, and any exception is only logged.
        try {
            File dir = new File(path);
            // list returns null when the path does not exist or is not a directory, so the loop is
            // skipped and the final delete removes a plain file or does nothing.
            String[] children = dir.list();
            if (dir.exists() && children != null) {
                for (int i = 0; i < children.length; i++) {
                    File f = new File(dir, children[i]);
                    if (f.isDirectory()) {
                        deleteFolder(f.getPath());
                    } else {
                        f.delete();
                    }
                }
            }
            dir.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Restore mode on API 26 and higher first needs the right to install packages. Without it the
     * unknown-sources settings page opens, and the launcher callback retries startRestore on
     * RESULT_OK. Backup mode checks write permission again before calling backup.
     */
    private void actionBtn1() {
        totalSelected = 0;
        if (btn1.getText().toString().equalsIgnoreCase(BTN_TEXT_RESTORE)) {
            try {
                AppTrackEvent.trackEventapp(context, "APP_MANAGER_RESTORE_BTN", "APP_MANAGER_RESTORE_BTN");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                if (!getPackageManager().canRequestPackageInstalls()) {
                    Intent intent = new Intent()
                            .setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                            .setData(Uri.parse(String.format("package:%s", getPackageName())));
                    unknownAppSourceDialog.launch(intent);
                } else {
                    startRestore();
                }
            } else {
                startRestore();
            }

        } else {
            if (permissionForStorageGiven()) {
                try {
                    AppTrackEvent.trackEventapp(context, "APP_MANAGER_BACKUP_BTN", "APP_MANAGER_BACKUP_BTN");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                backup();
            } else {
                super.requestAppPermissionsapp(new String[]{
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, R.string.runtime_permissions_txt, REQUEST_PERMISSIONS);
            }
        }
    }

    /**
     * Restores exactly one checked backup; none checked, or more than one, shows a snackbar
     * instead. If the backup's package is not installed, the APK goes to the installer. Otherwise
     * its index is saved in finalI and a reinstall confirmation opens.
     */
    private void startRestore() {
        totalSelected = 0;
        int selectedApp = -1;

        for (int i = 0; i < restoreData.size(); i++) {
            if (restoreData.get(i).ischeckedapp) {
                // selectedApp keeps the first checked index. With backups checked at indices 1 and
                // 2, it is 1 and totalSelected is 2, so the method stops at the second snackbar.
                if (selectedApp == -1) {
                    selectedApp = i;
                }
                totalSelected = totalSelected + 1;
            }
        }
        if (totalSelected == 0) {
            Snackbar.make(parent, getString(R.string.strAppManagerAlert1), Snackbar.LENGTH_SHORT).show();
        } else if (totalSelected > 1) {
            Snackbar.make(parent, getString(R.string.strAppManagerAlert2), Snackbar.LENGTH_SHORT).show();
        } else {

            if (selectedApp == -1 || restoreData.size() <= selectedApp) {
                return;
            }

            // isInstalled checks the list from the last load, not the package manager, so an app
            // installed since then counts as not installed.
            if (!isInstalled(restoreData.get(selectedApp).packagenameapp)) {

                Uri photoURI = null;
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW)
                            .setDataAndType(Uri.parse("file:///" + restoreData.get(selectedApp).pathapp), "application/vnd.android.package-archive"));
                } catch (Exception e) {
                    try {
                        // The FileProvider authority is the package name followed by ".provider".
                        // If the provider does not cover this path, getUriForFile throws and a
                        // plain file URI is built instead.
                        photoURI = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", new File(restoreData.get(selectedApp).pathapp));
                        LoggerM.e("tagAppInstall", "photoURI 828 " + photoURI);

                    } catch (Exception providerError) {
                        try {
                            LoggerM.e("tagAppInstall", "photoURI 830 error " + providerError.getMessage());
                            LoggerM.e("tagAppInstall", "photoURI 830 " + photoURI);
                            photoURI = Uri.fromFile(new File(restoreData.get(selectedApp).pathapp));
                        } catch (Exception fileUriError) {
                            fileUriError.printStackTrace();
                        }
                    }
                    try {
                        if (photoURI != null) {
                            LoggerM.e("tagAppInstall", "photoURI Build.VERSION_CODES.N LOWER ");
                            Intent installApp = new Intent(Intent.ACTION_VIEW)
                                    .setDataAndType(photoURI, "application/vnd.android.package-archive");
                            // The read grant lets the installer open the content URI it receives.
                            installApp.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            installApp.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            startActivity(installApp);
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }

                }


            } else {
                finalI = selectedApp;
                showCustomDialog("Restore App", "App already installed. Do you want to reinstall the app?", "RR", context.getResources().getDrawable(android.R.drawable.ic_dialog_alert));
            }
        }
    }

    /**
     * type chooses what OK does, ignoring case: "DP" deletes the checked backups, "RR" reinstalls
     * the backup at finalI, and any other type asks for storage permission again. The dialog
     * closes after the OK action completes, and cancel only closes it.
     */
    private void showCustomDialog(String title, String message, final String type, Drawable drawable) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_success_app);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // The delete confirmation reads YES and NO; every other type reads OK and CANCEL.
        if (type.equalsIgnoreCase("DP")) {
            ((TextView) dialog.findViewById(R.id.dialog_okapp)).setText("YES");
            ((TextView) dialog.findViewById(R.id.dialog_cancelapp)).setText("NO");
        } else {
            ((TextView) dialog.findViewById(R.id.dialog_okapp)).setText("OK");
            ((TextView) dialog.findViewById(R.id.dialog_cancelapp)).setText("CANCEL");
        }
        ((TextView) dialog.findViewById(R.id.dialog_descriptionapp)).setText("" + message);
        ((TextView) dialog.findViewById(R.id.dialog_titleapp)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        ((TextView) dialog.findViewById(R.id.dialog_titleapp)).setCompoundDrawablePadding(16);
        ((TextView) dialog.findViewById(R.id.dialog_titleapp)).setText("" + title);

        (dialog.findViewById(R.id.dialog_okapp)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (type.equalsIgnoreCase("DP")) {
                    {
                        // For each checked backup, both the APK and its saved icon,
                        // icons/<package>.png, are removed. A media-scan broadcast for each
                        // deleted file is posted to the main looper so the media store can update
                        // its entries.
                        for (int i = 0; i < restoreData.size(); i++) {
                            if (restoreData.get(i).ischeckedapp) {
                                final File finalFile = new File("" + restoreData.get(i).pathapp);
                                if (finalFile.exists()) {
                                    finalFile.delete();
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                            intent.setData(Uri.fromFile(finalFile));
                                            context.sendBroadcast(intent);
                                        }
                                    });
                                }
                                final File file = new File(Environment
                                        .getExternalStorageDirectory()
                                        + AppGlobalData.backuppathapp
                                        + "icons/" + restoreData.get(i).packagenameapp + ".png");
                                if (file.exists()) {
                                    file.delete();
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                            intent.setData(Uri.fromFile(file));
                                            context.sendBroadcast(intent);
                                        }
                                    });
                                }
                            }
                        }

                        // Once the icons folder is empty it is removed, and a second folder under
                        // the storage root is then deleted recursively if present. Both get a scan
                        // broadcast.
                        final File f = new File(Environment
                                .getExternalStorageDirectory()
                                + AppGlobalData.backuppathapp
                                + "icons/");
                        if (f.exists() && f.isDirectory() && f.list() != null) {
                            if (f.list().length == 0) {
                                f.delete();

                                File file1 = new File(Environment
                                        .getExternalStorageDirectory()
                                        + "/AndroidCleanerExampleVendor");
                                if (file1.exists()) {
                                    deleteFolder("" + Environment
                                            .getExternalStorageDirectory()
                                            + "/AndroidCleanerExampleVendor");
                                }
                                new Handler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                        intent.setData(Uri.fromFile(f));
                                        context.sendBroadcast(intent);
                                    }
                                });
                                new Handler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                        intent.setData(Uri.fromFile(file1));
                                        context.sendBroadcast(intent);
                                    }
                                });

                            }
                        }
                        Snackbar.make(parent, "App backup successfully deleted.", Snackbar.LENGTH_SHORT).show();

                        // restoreView reads the folder again, so deleted backups leave the list
                        // and all checks are cleared.
                        restoreView();
                    }

                } else if (type.equalsIgnoreCase("rr")) {
                    // Tries the file-URI intent first. If any step throws, including the provider
                    // lookup, the catch builds a content URI, or a file URI if the provider
                    // rejects the path, and starts the installer with a read grant.
                    try {
                        File newFile = new File(Environment
                                .getExternalStorageDirectory() + "" + restoreData.get(finalI).pathapp);
                        Uri photoURI = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", newFile);

                        Intent installApp = new Intent(Intent.ACTION_VIEW)
                                .setDataAndType(Uri.parse("file:///" + restoreData.get(finalI).pathapp), "application/vnd.android.package-archive");
                        installApp.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        installApp.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        startActivity(installApp);

                    } catch (Exception e) {
                        e.printStackTrace();

                        Uri photoURI;
                        try {
                            try {
                                photoURI = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", new File(restoreData.get(finalI).pathapp));
                            } catch (Exception e2) {
                                photoURI = Uri.fromFile(new File(restoreData.get(finalI).pathapp));
                            }
                            if (photoURI != null) {
                                Intent intentr = new Intent(Intent.ACTION_VIEW)
                                        .setDataAndType(photoURI, "application/vnd.android.package-archive")
                                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                startActivity(intentr);
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }


                    }

                } else {
                    // Any type other than the two above asks for both storage permissions when OK
                    // is tapped.
                    AppManagerScreen.super.requestAppPermissionsapp(new String[]{
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, R.string.runtime_permissions_txt, REQUEST_PERMISSIONS);

                }

                dialog.dismiss();
            }
        });
        (dialog.findViewById(R.id.dialog_cancelapp)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void redirectToSettings() {
        // Opens the app details settings page of the cleanup app package.
        Intent intent = new Intent();
        final int apiLevel = Build.VERSION.SDK_INT;

        // From API 9 the standard app-details action with a package URI is used. Below that, an
        // explicit intent to the settings class carries the package name in an extra, whose key
        // depends on whether the level is exactly 8.
        if (apiLevel >= 9) { // above 2.3
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            final Uri uri = Uri.fromParts(SCHEME, "com.cleanupmaster", null);
            intent.setData(uri);
        } else { // below 2.3
            final String appPackageName = (apiLevel == 8 ? APP_PKG_NAME_22 : APP_PKG_NAME_21);
            intent.setAction(Intent.ACTION_VIEW);

            intent.setClassName(APP_DETAILS_PACKAGE_NAME, APP_DETAILS_CLASS_NAME);
            intent.putExtra(appPackageName, "com.cleanupmaster");
        }

        try {
            context.startActivity(intent);
            // Half a second after the settings page starts, the tutorial popup is started on top
            // of it. If starting the page throws, no popup is shown.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showTutorialScreen();
                }
            }, 500);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts the popup screen with the hint text for granting storage in the permissions page.
     */
    private void showTutorialScreen() {
        Intent intent1 = new Intent(context, AppPopUpScreen.class);
        intent1.putExtra("MSG", "Tap on permissions > toggle on storage");
        startActivity(intent1);
    }

    /**
     * Chooses the backup file name for an app. If the folder already holds <name>.apk, ignoring
     * case, and that archive belongs to another package, the package name is appended: apps
     * labelled Notes with packages a.b and c.d give Notes.apk and Notesc.d.apk. An archive of the
     * same package keeps the plain name, so backing that app up again overwrites it. An archive
     * that cannot be read also leaves the plain name.
     */
    private String checkName(String name, String pkgName) {
        File file = new File(Environment.getExternalStorageDirectory()
                + AppGlobalData.backuppathapp);
        if (file.exists() && file.isDirectory() && file.list() != null) {
            if (file.listFiles().length > 0) {
                File[] files = file.listFiles();

                for (int i = 0; i < file.listFiles().length; i++) {
                    if ((name + ".apk")
                            .equalsIgnoreCase("" + file.list()[i])) {
                        PackageManager pm = getPackageManager();
                        try {
                            PackageInfo pInfo = pm.getPackageArchiveInfo(
                                    files[i].getPath() + "", 0);
                            // A backup with this name from another package exists: append the package name.
                            if (!pkgName.equalsIgnoreCase(""
                                    + pInfo.packageName)) {
                                return name + pkgName;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return name;
    }

    /**
     * A case-insensitive linear search of installedApps by package name.
     */
    private boolean isInstalled(String appname) {

        for (int i = 0; i < installedApps.size(); i++) {
            if (installedApps.get(i).pname.equalsIgnoreCase("" + appname)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Saves an app icon as icons/<name>.png in the backup folder, creating the folder first when
     * needed. Only a BitmapDrawable can be saved. Any other drawable type, such as an adaptive
     * icon, fails the cast, and backup logs that and continues without an icon.
     */
    private void writeBitmap(Drawable icon, String name) throws IOException {
        Bitmap bitmap = ((BitmapDrawable) icon).getBitmap();
        String filename = Environment.getExternalStorageDirectory()
                + AppGlobalData.backuppathapp + "icons";
        File file = new File(filename);
        if (!file.exists()) {
            file.mkdirs();
        }
        OutputStream fos = new FileOutputStream(file + "/" + name + ".png");
        // PNG is lossless, so the quality value of 85 has no effect on the result.
        bitmap.compress(Bitmap.CompressFormat.PNG, 85, fos);
        fos.flush();
        fos.close();
    }

    /**
     * Adapter for installed apps. A row tap toggles that app's ischeckedapp flag. The checkbox is
     * neither focusable nor clickable, so the tap reaches the row and the flag stays the only
     * source of the checked state.
     */
    public class AppManagerAdapter extends ArrayAdapter<PackageInfoStruct> {
        private final Context context;
        private final ArrayList<PackageInfoStruct> data;
        private LayoutInflater inflater;
        private View convertView;
        int lastPosition = -1;

        public AppManagerAdapter(Context context, int resource,
                                 ArrayList<PackageInfoStruct> data) {
            super(context, resource, data);
            this.context = context;
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.data = data;
        }

        class ViewHolder {
            int id;
            ImageView imageView;
            TextView textName, textSize;
            public CheckBox checkbox;
        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            this.convertView = convertView;
            ViewHolder holdernew;
            if (convertView == null) {

                holdernew = new ViewHolder();
                convertView = inflater.inflate(R.layout.applistitemview_app,
                        null);

                holdernew.imageView = (ImageView) convertView
                        .findViewById(R.id.appitem_imageapp);
                holdernew.textName = (TextView) convertView
                        .findViewById(R.id.appitem_nameapp);
                holdernew.textSize = (TextView) convertView
                        .findViewById(R.id.appitem_sizeapp);
                holdernew.checkbox = (CheckBox) convertView
                        .findViewById(R.id.appitem_checkapp);
                holdernew.checkbox.setFocusable(false);
                holdernew.checkbox.setClickable(false);

                convertView.setTag(holdernew);
            } else {
                holdernew = (ViewHolder) convertView.getTag();
            }
            final PackageInfoStruct wrapper = data.get(position);

            if (wrapper.pname != null) {
                try {
                    holdernew.imageView
                            .setImageDrawable(context.getPackageManager()
                                    .getApplicationIcon(wrapper.pname));
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // A label that contains a dot is treated as a package name and replaced with the label
            // from the package manager. The result is written back to the list entry, so later
            // binds skip the lookup unless the real label also has a dot.
            if (wrapper.appnameapp != null && wrapper.appnameapp.contains(".")) {
                try {
                    wrapper.appnameapp = "" + getPackageManager().getApplicationLabel(getPackageManager().getApplicationInfo(wrapper.pname, 0));
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            holdernew.textName.setText("" + wrapper.appnameapp);
            holdernew.textSize.setText("" + AppUtil.convertBytesapp(wrapper.appsizeapp));
            final ViewHolder finalHolderc = holdernew;
            // The listener uses the holder of this row view and the entry for this position. A new
            // listener is set each time the row is bound, so a recycled row never toggles the app
            // it showed before.
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (wrapper.ischeckedapp) {
                        wrapper.ischeckedapp = false;
                        finalHolderc.checkbox.setChecked(false);
                    } else {
                        wrapper.ischeckedapp = true;
                        finalHolderc.checkbox.setChecked(true);

                    }
                }
            });

            // The checkbox is set from the entry on every bind, because a recycled row may still
            // show another app's state.
            if (wrapper.ischeckedapp) {
                holdernew.checkbox.setChecked(true);
            } else {
                holdernew.checkbox.setChecked(false);

            }

            return convertView;
        }
    }

    /**
     * Adapter for backup rows with the same tap-to-check behavior. The icon comes from the
     * installed package when one exists, and otherwise from the PNG that writeBitmap saved next to
     * the backups.
     */
    public class Restoreadapterapp extends ArrayAdapter<RestoreWrapper> {
        private final Context context;
        private final ArrayList<RestoreWrapper> data;
        private LayoutInflater inflater;
        private View convertView;

        public Restoreadapterapp(Context context, int resource,
                                 ArrayList<RestoreWrapper> data) {
            super(context, resource, data);
            this.context = context;
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.data = data;
        }

        class ViewHolder {
            int id;
            ImageView imageView;
            TextView textName, textSize;
            public CheckBox checkbox;
        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            this.convertView = convertView;
            ViewHolder holdernew;
            if (convertView == null) {

                holdernew = new ViewHolder();
                convertView = inflater.inflate(R.layout.applistitemview_app,
                        null);

                holdernew.imageView = (ImageView) convertView
                        .findViewById(R.id.appitem_imageapp);
                holdernew.textName = (TextView) convertView
                        .findViewById(R.id.appitem_nameapp);
                holdernew.textSize = (TextView) convertView
                        .findViewById(R.id.appitem_sizeapp);
                holdernew.checkbox = (CheckBox) convertView
                        .findViewById(R.id.appitem_checkapp);
                holdernew.checkbox.setFocusable(false);
                holdernew.checkbox.setClickable(false);

                convertView.setTag(holdernew);
            } else {
                holdernew = (ViewHolder) convertView.getTag();
            }
            final RestoreWrapper wrapper = data.get(position);

            if (wrapper.packagenameapp != null) {
                try {
                    holdernew.imageView.setImageDrawable(context.getPackageManager()
                            .getApplicationIcon(wrapper.packagenameapp));
                } catch (PackageManager.NameNotFoundException e) {
                    // Not installed: fall back to the icon saved with the backup.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    // decodeFile returns null when no saved icon exists, and setting a null bitmap
                    // leaves the image view empty.
                    Bitmap bitmap = BitmapFactory.decodeFile(
                            Environment.getExternalStorageDirectory()
                                    + AppGlobalData.backuppathapp + "icons/"
                                    + wrapper.packagenameapp + ".png", options);
                    holdernew.imageView.setImageBitmap(bitmap);
                    e.printStackTrace();
                }
            }

            holdernew.textName.setText("" + wrapper.appnameapp);
            holdernew.textSize.setText(""
                    + AppUtil.convertBytesapp(wrapper.sizeapp));

            final ViewHolder finalHolderc = holdernew;
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (wrapper.ischeckedapp) {
                        wrapper.ischeckedapp = false;
                        finalHolderc.checkbox.setChecked(false);
                    } else {
                        wrapper.ischeckedapp = true;
                        finalHolderc.checkbox.setChecked(true);

                    }
                }
            });

            if (wrapper.ischeckedapp) {
                holdernew.checkbox.setChecked(true);
            } else {
                holdernew.checkbox.setChecked(false);

            }

            return convertView;
        }
    }

    ;

    /**
     * Switches to the archived tab. It clears the backup checks, labels the buttons RESTORE and
     * DELETE, reads the folder again and binds a new adapter. The reread builds new entries, so
     * every backup starts unchecked.
     */
    private void restoreView() {
        textviewNoApps.setVisibility(View.INVISIBLE);
        moveLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        for (int i = 0; i < restoreData.size(); i++) {
            restoreData.get(i).ischeckedapp = false;
        }
        restoreTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.scroll_app);
        backupTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        moveTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        btn1.setText(BTN_TEXT_RESTORE);
        btn2.setText(BTN_TEXT_DELETE);
        getRestoreData(Environment.getExternalStorageDirectory()
                + AppGlobalData.backuppathapp);
        Restoreadapterapp aa = new Restoreadapterapp(context,
                R.layout.junklistitemlayout_app, restoreData);
        restoreTab.setText("Archived(" + restoreData.size() + ")");
        listView.setAdapter(aa);
        aa.setNotifyOnChange(true);
        btn1.setVisibility(View.VISIBLE);
        btn2.setVisibility(View.VISIBLE);
        btnLayout.setVisibility(View.VISIBLE);
        // With no backups, a message takes the place of the list.
        if (restoreData.size() <= 0) {
            listView.setVisibility(View.GONE);
            textviewNoApps.setVisibility(View.VISIBLE);
            textviewNoApps.setText("No apps to restore.");
        }
    }

    /**
     * Switches to the installed tab with a new adapter and no checks, and labels the buttons
     * BACKUP and UNINSTALL. It shows a message in place of the list when no apps were found.
     * installedApps must already be assigned, so a load has to have reached its background step
     * first.
     */
    private void backupView() {
        textviewNoApps.setVisibility(View.INVISIBLE);
        moveLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        for (int i = 0; i < installedApps.size(); i++) {
            installedApps.get(i).ischeckedapp = false;
        }
        backupTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.scroll_app);
        restoreTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        moveTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        AppManagerAdapter aa = new AppManagerAdapter(context,
                R.layout.junklistitemlayout_app, installedApps);
        backupTab.setText("Installed (" + installedApps.size() + ")");
        listView.setAdapter(aa);
        aa.setNotifyOnChange(true);
        btn1.setText(BTN_TEXT_BACKUP);
        btn2.setText(BTN_TEXT_UNINSTALL);
        btn1.setVisibility(View.VISIBLE);
        btn2.setVisibility(View.VISIBLE);
        btnLayout.setVisibility(View.VISIBLE);
        if (installedApps.size() > 0) {
            listView.setVisibility(View.VISIBLE);
            textviewNoApps.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            textviewNoApps.setVisibility(View.VISIBLE);
            textviewNoApps.setText("No downloaded apps are available on this device.");
        }
    }

    ;

    /**
     * Copies a file to <outputPath>/<pname>.apk in 1 KB chunks, creating the folder first. Here
     * pname receives the name chosen by checkName, which is an app label and not always a package
     * name. Any exception ends the copy quietly, and the caller gets no result.
     */
    public void copyFileapp(String inputPath, String outputPath, String pname) {

        InputStream in = null;
        OutputStream out = null;
        try {
            File dir = new File(outputPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            in = new FileInputStream(inputPath);
            out = new FileOutputStream(outputPath + "/" + pname + ".apk");

            byte[] buffer = new byte[1024];
            int read;
            // read returns -1 only at end of file, and only the bytes actually read in each pass
            // are written, so the last, shorter chunk is copied exactly.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();

            out.flush();
            out.close();
            out = null;
        } catch (Exception fnfe1) {

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            // The Up button behaves like the system back button and closes the screen.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }

    /**
     * Looks for a writable SD mount. For each candidate name, in list order, it tries /mnt, then
     * /storage, then /storage/emulated, and stops at the first writable directory. On API 18 and
     * higher it stores total and free bytes as block count times block size: 1,000,000 free blocks
     * of 4096 bytes give 4,096,000,000 bytes. When nothing is found, or on older levels, both
     * fields are left unchanged.
     */
    private void getSdCardSize() {
        Iterator mounts = Arrays.asList(new String[]{"MicroSD", "external_SD", "sdcard1", "ext_card", "external_sd", "ext_sd", "external", "extSdCard", "externalSdCard"}).iterator();

        String mount;
        String mSdRoot = null;
        File root;
        while (mounts.hasNext()) {
            mount = (String) mounts.next();
            root = new File("/mnt/", mount);
            if (root.isDirectory() && root.canWrite()) {
                mSdRoot = root.getAbsolutePath();
                break;
            }

            root = new File("/storage/", mount);
            if (root.isDirectory() && root.canWrite()) {
                mSdRoot = root.getAbsolutePath();
                break;
            }

            root = new File("/storage/emulated", mount);
            if (root.isDirectory() && root.canWrite()) {
                mSdRoot = root.getAbsolutePath();
                break;
            }
        }

        long blockSize;
        long availableBlocks;
        long totalBlocks;
        if (mSdRoot != null) {
            StatFs statFs = new StatFs(mSdRoot);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                blockSize = statFs.getBlockSizeLong();
                totalBlocks = statFs.getBlockCountLong();
                availableBlocks = statFs.getAvailableBlocksLong();
                this.totalSizeSdCard = totalBlocks * blockSize;
                this.availableSizeSdCard = availableBlocks * blockSize;
            }
        }
    }


    /**
     * Refuses to start with 100 MB or less free. Otherwise a background task copies each checked
     * app's APK into the backup folder under the name from checkName and saves its icon, behind a
     * dialog that cannot be cancelled. onPostExecute reports the folder or asks for a selection,
     * refreshes the archived count and goes back to the installed view, which clears the checks.
     */
    private void backup() {
        long freeSpaceAvailable = 0;
        try {
            availableSizeSdCard = 0;
            totalSizeSdCard = 0;
            getSdCardSize();
            long availableBlocks;
            availableBlocks = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                StatFs internalStatFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
                long availableBlocksInternal = internalStatFs.getAvailableBlocksLong();
                long blockSizeInternal = internalStatFs.getBlockSizeLong();
                // Free space is the sum of primary external storage and any SD card found, for
                // example 3 GB + 1 GB = 4 GB. If measuring throws, freeSpaceAvailable stays 0 and
                // the backup is refused.
                availableBlocks = blockSizeInternal * availableBlocksInternal + availableSizeSdCard;
            } else {
                availableBlocks = Environment.getExternalStorageDirectory().getFreeSpace();
            }
            freeSpaceAvailable = availableBlocks;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The limit is 100 * 1024 * 1024 = 104,857,600 bytes, which still fits in an int before it
        // is compared with the long.
        if (freeSpaceAvailable > 100 * 1024 * 1024) {
            new AsyncTask<String, String, String>() {

                @Override
                protected void onPreExecute() {
                    progressDialog = ProgressDialog.show(context,
                            "", "Processing...", true, false);
                    totalApp = 0;
                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... params) {
                    // The checks read on this worker thread are the ones the user set before the
                    // task started. totalApp was zeroed in onPreExecute so the count covers only
                    // this run.
                    for (int i = 0; i < installedApps.size(); i++) {
                        if (installedApps.get(i).ischeckedapp) {
                            totalApp = totalApp + 1;
                            LoggerM.e("tagAppInstall", "AppManagerScreen installedApps.get(i).apkPath " + installedApps.get(i).apkPath);
                            // mFile is preferred when it is set; apkPath is used only when it is
                            // null.
                            if (installedApps.get(i).mFile != null) {
                                copyFileapp(installedApps.get(i).mFile.getAbsolutePath(), Environment.getExternalStorageDirectory()  + AppGlobalData.backuppathapp, ""+checkName(installedApps.get(i).appnameapp, installedApps.get(i).pname));
                            } else {
                                copyFileapp(installedApps.get(i).apkPath, Environment.getExternalStorageDirectory()  + AppGlobalData.backuppathapp, ""+checkName(installedApps.get(i).appnameapp, installedApps.get(i).pname));
                            }
                            try {
                                writeBitmap(context.getPackageManager().getApplicationIcon(installedApps.get(i).pname), "" + installedApps.get(i).pname);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String result) {
                    progressDialog.dismiss();
                    // totalApp is 0 only when nothing was checked, so the snackbar then asks for a
                    // selection and no folder is reread.
                    if (totalApp == 0) {
                        Snackbar.make(parent, "Select an app to backup", Snackbar.LENGTH_SHORT).show();
                    } else {
                        Snackbar.make(parent, "Application file saved to: " + Environment.getExternalStorageDirectory()
                                + AppGlobalData.backuppathapp, Snackbar.LENGTH_LONG).show();
                        getRestoreData(Environment.getExternalStorageDirectory()
                                + AppGlobalData.backuppathapp);
                        restoreTab.setText("Archived (" + restoreData.size() + ")");

                    }

                    backupView();

                }

            }.execute();
        } else {
            Snackbar.make(parent, "You are running out of space. Minimum 100MB is required to continue.", Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Answers from the FLAG_EXTERNAL_STORAGE bit of the package's ApplicationInfo. At API 7 and
     * lower, and for a package that is not found, it returns false.
     */
    public boolean isInstalledOnSdCardapp(String packageName) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1) {
            return false;
        }

        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pInfo = pm.getPackageInfo(packageName, 0);
            boolean result = ((pInfo.applicationInfo.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) == ApplicationInfo.FLAG_EXTERNAL_STORAGE);
            return result;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is checked, and only from API 23, where runtime grants exist.
     * Earlier levels grant it at install time, so the method returns true there.
     */
    private boolean permissionForStorageGiven() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is read: a grant for MY_PERMISSIONS_REQUEST_CODE2 records granted
        // and starts a backup. Every result, whatever its code, is then passed to the superclass.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CODE2:
                if (grantResults.length > 0) {
                    // Permission granted: continue with the backup.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        granted = true;
                        backup();
                    } else {
                        granted = false;

                    }
                }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * When hiddenPermissionLayout has been looked up, which happens once init has run, it hides
     * the overlay and reloads the app list. The request code is not checked.
     */
    @Override
    public void onPermissionsGrantedapp(int requestcode) {
        if (hiddenPermissionLayout != null) {
            hiddenPermissionLayout.setVisibility(View.GONE);
            context = this;
            setDeviceDimensions();
            getAllAppsDetail();
        }
    }

    private void redirectToNoti() {
        notiResultBack = getIntent().getBooleanExtra("NOTI_RESULT_BACK", false);
    }
}

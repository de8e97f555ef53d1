/*
 * Sets up the app at process start (logging, ads, analytics, crash reporting, shared caches and
 * broadcast receivers), then exposes the caches through static getters. onCreate stores the
 * instance first, so getInstanceapp and the getters that take no Context work only after it has
 * run. The roots cache is built before the package and locale receiver is registered, because that
 * receiver refreshes it. Screens reach the roots cache, SAF manager, thumbnail cache and
 * folder-size map through static lookups on the application context. As an activity lifecycle
 * listener, it records each newly created screen that is not on an exclusion list into a watched
 * list, with a stored per-screen maximum.
 */
package com.belvafen;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.format.DateUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleObserver;
import androidx.multidex.MultiDex;

import com.lorlerex.extensions.LoggerM;
import com.cloudrail.si.CloudRail;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.belvafen.adapter_app.AppRootsExpandableAdapter;
import com.belvafen.cast_app.AppCasty;
import com.belvafen.cast_app.AppExpandedControlsActivity;
import com.belvafen.cleanup_app.AppBlankScreen;
import com.belvafen.cleanup_app.AppCacheDeleteScreen;
import com.belvafen.cleanup_app.AppLockOverlayActivity;
import com.belvafen.cleanup_app.receivers_app.AppBatteryPluggedInReceiver;
import com.belvafen.cleanup_app.receivers_app.AppScreenReceiver;
import com.belvafen.cleanup_app.receivers_app.ApplicationReceiver;
import com.belvafen.cleanup_app.util_app.AppForegroundCheck;
import com.belvafen.cleanup_app.gamebooster_moduel_app.AppGameBoostMessage;
import com.belvafen.cleanup_app.model.DuplicatesData;
import com.belvafen.cleanup_app.model.JunkListWrapper;
import com.belvafen.cleanup_app.notificationcleaner_app.AppSettingOverlayScreen;
import com.belvafen.cleanup_app.shortcuts_app.AppOneTapBoost;
import com.belvafen.cleanup_app.socialapp_gird_app.AppSocialmediaModule;
import com.belvafen.cleanup_app.toolbox_module_app.AppAntivirusActivity;
import com.belvafen.cleanup_app.toolbox_module_app.AppFilesGridScreen;
import com.belvafen.cleanup_app.util_app.AppChargingScreen;
import com.belvafen.cleanup_app.util_app.AppCustomDialog;
import com.belvafen.cleanup_app.util_app.AppPopUpScreen;
import com.belvafen.contactus_app.AppChatW2Activity;
import com.belvafen.contactus_app.config_app.AppMyPreferenceManagerWebView;
import com.belvafen.contactus_app.config_app.AppUtilsWebView;
import com.belvafen.fragment_app.AppHomeFragment;
import com.belvafen.leopard_app.activity_app.AppMaintenanceActivity;
import com.belvafen.leopard_app.activity_app.AppUpdateActivity;
import com.belvafen.leopard_app.activity_app.AppWeMovedActivity;
import com.belvafen.misc_app.AppAnalyticsManager;
import com.belvafen.misc_app.AppContentProviderClientCompat;
import com.belvafen.misc_app.AppCrashReportingManager;
import com.belvafen.misc_app.AppNotificationUtils;
import com.belvafen.misc_app.AppRootsCache;
import com.belvafen.misc_app.AppSAFManager;
import com.belvafen.misc_app.AppThumbnailCache;
import com.belvafen.misc_app.AppUtils;
import com.belvafen.scan_app.AppPackageInfo;
import com.belvafen.server_app.AppSimpleWebServer;
import com.thefinestartist.finestwebview.FinestWebViewActivity;

import dagger.hilt.android.HiltAndroidApp;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

@HiltAndroidApp
public class AppDocumentsApplication extends Hilt_AppDocumentsApplication implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Twenty seconds (20 × 1000 ms = 20,000 ms), the reply time after which
     * acquireUnstableProviderOrThrowapp has a provider client flagged as not responding.
     */
    private static final long PROVIDER_ANR_TIMEOUT = 20 * DateUtils.SECOND_IN_MILLIS;

    static {
        // Runs once when the class loads, before any activity inflates a layout, so AppCompat can
        // resolve vector drawables referenced from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Cache of storage roots, created in onCreate and refreshed by mCacheReceiver, so it must
     * exist before that receiver is registered.
     */
    private AppRootsCache mRoots;
    private AppThumbnailCache mThumbnailCache;
    /**
     * Folder sizes keyed by an Integer id; getFolderSizesapp hands out this one instance, so all
     * its callers read and write the same map.
     */
    private ArrayMap<Integer, Long> mSizes = new ArrayMap<Integer, Long>();
    public static AppRootsExpandableAdapter mRootsExpandableAdapterapp;
    private AppSAFManager mSAFManager;
    private AppSimpleWebServer simpleWebServer;
    public static AppHomeFragment mHomeFragmentapp;
    public static boolean isMultiSelectEnabledapp;
    public static ArrayList<File> largeFilesapp;
    public static AppDocumentsActivity mDocumentsActivityapp;
    public static boolean isBookmarkCalledOnceapp;
    public static AppPackageInfo packageInfoWhatsApp;
    public static ApplicationInfo applicationInfoWhatsApp;
    public boolean isUpdateapp = false;
    public boolean isPackageAddedapp = false;
    public DuplicatesData duplicatesDataapp;
    private Point mThumbnailsSize;
    private boolean isStarted;

    private AppCasty mCasty;
    public HashMap<String, ArrayList<JunkListWrapper>> listDataChildapp;
    public AppSocialmediaModule spaceManagerModuleapp;
    public AppSocialmediaModule socialModuleapp;
    /**
     * Last activity passed to onActivityCreated, which is the only place it is written.
     */
    private Activity currentActivity = null;

    @Override
    public void onCreate() {
        // Set before anything else so code run during startup can already reach the instance
        // through getInstanceapp.
        sInstance = this;
        AppUtils.setAppThemeStyleapp(this.getBaseContext());
        // The adapter reports no priority or tag as loggable, so every message sent through Logger
        // is dropped.
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return false;
            }
        });
        super.onCreate();
        MultiDex.install(getApplicationContext());
        registerActivityLifecycleCallbacks(this);
        // Counts the started screens, which the virus scan and the reminders ask about.
        AppForegroundCheck.getapp(this);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Ad requests from the listed test devices are served as test requests, once this
        // configuration is applied with setRequestConfiguration below.
        RequestConfiguration configuration =
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(Arrays.asList("17B4D6A51092A0D60ED6338EA6345D48"
                                , "E291020BE5DED86363BF5D9ED9A7A44C", "8C08DDBDD713EB33D54CCE03C6CD3102", "7123982229A2AE75A90CBA77652CE6AD"
                                , "675C0FC1C4A84EF65F1BA3C5A6E21DA5", "31DEB6A5FAB4A192B44184DCF55F2D2C",
                                "330E3290DC64F18D4D29C5222AE4CEC7", "62C288D55AE9F66A0C66252C88534599"))
                        .build();

        MobileAds.setRequestConfiguration(configuration);

        AppAnalyticsManager.intialize(getApplicationContext());
        new AppOpenManager(this);

        final ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // getMemoryClass is in megabytes; for example 256 becomes 256 × 1024 × 1024 = 268,435,456
        // bytes, of which the thumbnail cache below gets 67,108,864.
        final int memoryClassBytes = am.getMemoryClass() * 1024 * 1024;


        CloudRail.setAppKey("YOUR_CLOUDRAIL_APP_KEY");


        AppCrashReportingManager.enableapp(getApplicationContext(), true);


        // Must be assigned before mCacheReceiver is registered, since that receiver calls into
        // this cache on every broadcast.
        mRoots = new AppRootsCache(this);
        mRoots.updateAsyncapp();

        mSAFManager = new AppSAFManager(this);

        // Sized to a quarter of the app's memory class.
        mThumbnailCache = new AppThumbnailCache(memoryClassBytes / 4);

        // Package installs, changes, removals and data clears all go to mCacheReceiver; the
        // package scheme is required because these broadcasts carry a package data URI and would
        // not match a filter without it.
        final IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_DATA_CLEARED);
        packageFilter.addDataScheme("package");
        registerReceiver(mCacheReceiver, packageFilter);

        // A separate filter, because a locale change carries no data URI and would not match the
        // package filter, which requires a data scheme.
        final IntentFilter localeFilter = new IntentFilter();
        localeFilter.addAction(Intent.ACTION_LOCALE_CHANGED);
        registerReceiver(mCacheReceiver, localeFilter);

        // Notification channels exist only from API 26, so they are created only on those
        // versions.
        if (AppUtils.hasOreoapp()) {
            AppNotificationUtils.createNotificationChannelsapp(this);
        }

        // From Android 8.0 these broadcasts reach only receivers registered at run time: screen
        // off opens the lock overlay, power connected the charging screen, and an install the
        // scan offer.
        final IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        // Screen-on broadcasts go to the same receiver as screen-off.
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(new AppScreenReceiver(), screenFilter);
        registerReceiver(new AppBatteryPluggedInReceiver(), new IntentFilter(Intent.ACTION_POWER_CONNECTED));
        final IntentFilter installFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        // Updates of an already installed package reach ApplicationReceiver too, not only first
        // installs.
        installFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        installFilter.addDataScheme("package");
        registerReceiver(new ApplicationReceiver(), installFilter);

    }

    private static AppDocumentsApplication sInstance;

    /**
     * Returns the instance stored at the start of onCreate, or null if called before that.
     */
    public static synchronized AppDocumentsApplication getInstanceapp() {
        return sInstance;
    }


    public void initCastyapp(Activity activity) {
        mCasty = AppCasty.createapp(activity);
    }

    public AppCasty getCastyapp() {
        return mCasty;
    }

    /**
     * Looks the cache up through the application context, so any Context of this process works,
     * such as an activity or a service.
     */
    public static AppRootsCache getRootsCacheapp(Context context) {
        return ((AppDocumentsApplication) context.getApplicationContext()).mRoots;
    }

    /**
     * Goes through getInstanceapp, so it fails with a NullPointerException if called before
     * onCreate has stored the instance.
     */
    public static AppRootsCache getRootsCacheapp() {
        return ((AppDocumentsApplication) getInstanceapp().getApplicationContext()).mRoots;
    }

    public static ArrayMap<Integer, Long> getFolderSizesapp() {
        return getInstanceapp().mSizes;
    }

    public static AppSAFManager getSAFManagerapp(Context context) {
        return ((AppDocumentsApplication) context.getApplicationContext()).mSAFManager;
    }

    public static AppThumbnailCache getThumbnailCacheapp(Context context) {
        return ((AppDocumentsApplication) context.getApplicationContext()).mThumbnailCache;
    }

    /**
     * Returns the same single cache as getThumbnailCacheapp, whatever Point is passed.
     */
    public static AppThumbnailCache getThumbnailsCacheapp(Context context, Point params) {
        return getThumbnailCacheapp(context);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Passes the same memory-pressure level on to the thumbnail cache, which onCreate created
        // before any trim callback can arrive.
        mThumbnailCache.onTrimMemoryapp(level);
    }

    /**
     * Created with the application object, before onCreate registers it for the package and locale
     * broadcasts.
     */
    private BroadcastReceiver mCacheReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final Uri data = intent.getData();
            // With a data URI, only the roots of that URI's authority are refreshed; without one,
            // as for a locale change, the whole roots cache is refreshed.
            if (data != null) {
                final String authority = data.getAuthority();
                mRoots.updateAuthorityAsyncapp(authority);
            } else {
                mRoots.updateAsyncapp();
            }
        }
    };

    /**
     * Gets an unstable client for a documents provider, so if the provider's process dies the
     * calling process is not killed with it.
     */
    public static ContentProviderClient acquireUnstableProviderOrThrowapp(ContentResolver resolver,
                                                                          String authority) throws RemoteException {
        LoggerM.e("tagContentFind", "acquireUnstableProviderOrThrow authority " + authority);
        // A null authority falls back to the external storage documents authority.
        ContentProviderClient client = AppContentProviderClientCompat.acquireUnstableContentProviderClientapp(resolver, authority == null ? "com.belvafen.externalstorage.documents" : authority);
        // When no provider answers for the authority, the method returns null instead of a client,
        // so callers must check for null.
        if (client == null) {
            LoggerM.e("tagContentFind", "acquireUnstableProviderOrThrow client == null ");
            return null;
        }
        // Arms the 20-second not-responding check on the client before handing it out.
        AppContentProviderClientCompat.setDetectNotResponding(client, PROVIDER_ANR_TIMEOUT);
        return client;
    }

    public void trackEventgoglapp(String category, String action, String label) {
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
        // Screens matched here (splash, update, maintenance, pop-up, overlay, dialog and similar)
        // are never tracked; any other activity goes through the watched-list logic below.
        if (!(activity instanceof AppSplashActivity) && !(activity instanceof AppChatW2Activity)
                && !(activity instanceof AppUpdateActivity) && !(activity instanceof AppMaintenanceActivity)
                && !(activity instanceof AppWeMovedActivity)
                && !(activity instanceof AppGameBoostMessage) && !(activity instanceof AppAntivirusActivity)
                && !(activity instanceof AppPopUpScreen) && !(activity instanceof AppChargingScreen)
                && !(activity instanceof AppFilesGridScreen) && !(activity instanceof AppBlankScreen)
                && !(activity instanceof AppCustomDialog) && !(activity instanceof AppOneTapBoost)
                && !(activity instanceof AppCacheDeleteScreen) && !(activity instanceof AppExpandedControlsActivity)
                && !(activity instanceof AppLockOverlayActivity) && !(activity instanceof AppAboutActivity)
                && !(activity instanceof FinestWebViewActivity) && !(activity instanceof AppSettingOverlayScreen)) {
            // Reads the stored list of screens recorded earlier; each entry carries a screen's
            // local class name.
            AppMyPreferenceManagerWebView myPreferenceManager = new AppMyPreferenceManagerWebView(this);
            ArrayList<AppUtilsWebView.ActivityState> activityAgainListApp = myPreferenceManager.getActivityAgainListApp();
            int activityNoOfCount = 0;
            // With no stored entries, the screen is recorded only when the list from
            // getActivityRokanListApp is also empty; otherwise nothing is recorded for it.
            if (activityAgainListApp == null || (activityAgainListApp != null && activityAgainListApp.size() == 0)) {
                if (AppUtilsWebView.Companion.getActivityRokanListApp().isEmpty()) {
                    new AppUtilsWebView().addActivityInWatchedListApp(this, currentActivity.getLocalClassName());
                    new AppUtilsWebView().updateScreenCountApp(activity);  //only for screen count
                    return;
                }
            } else {
                // Counts the stored entries that name this activity, comparing local class names.
                for (AppUtilsWebView.ActivityState app : activityAgainListApp) {
                    if (app.getNameApp().equals(activity.getLocalClassName())) {
                        activityNoOfCount++;
                    }
                }
                // The screen is recorded while its count is below the stored maximum: with a
                // maximum of 3, a screen already listed twice is recorded again, while one listed
                // three times is not.
                if (activityNoOfCount < myPreferenceManager.getMaxScreenCountApp()) {
                    new AppUtilsWebView().addActivityInWatchedListApp(this, currentActivity.getLocalClassName());
                    new AppUtilsWebView().updateScreenCountApp(activity);  //only for screen count
                    return;
                }
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }
}

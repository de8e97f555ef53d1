/*
 * Keeps, for each provider authority, the list of RootInfo read from that provider's roots URI,
 * and hands out single roots by fixed authority and root id. The constructor registers the
 * instance for the static updateRootsapp. updateAsyncapp then loads all three authorities on one
 * background thread, releases the first-load latch and broadcasts a change. Every root getter
 * first calls waitForFirstLoadapp, which either runs the first load itself or waits on the latch,
 * and then reads the map under mLockapp. The recents and cast roots are built in the constructor
 * and never touch the map.
 */
package com.belvafen.misc_app;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import com.belvafen.model.DocumentsContract;
import com.belvafen.model.DocumentsContract.Root;
import com.belvafen.model.RootInfo;
import com.belvafen.provider_app.AppExternalStorageProvider;
import com.belvafen.provider_app.AppMediaDocumentsProvider;
import com.belvafen.provider_app.AppsProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Cache of the roots the app's providers report, kept per authority. Loads run one at a time on
 * a background thread. Every getter waits for the first load to finish (at most 15 seconds), so a
 * screen that asks early still gets the roots.
 */
public class AppRootsCache {
    private static final String TAGapp = "RootsCache";

    /**
     * The upper bound a getter waits on the latch. After it, the getter reads whatever has been
     * cached so far and may get null.
     */
    private static final long FIRST_LOAD_TIMEOUT_SECONDSapp = 15;

    /**
     * The only authorities ever loaded. An unlisted authority passed to an update method triggers
     * a reload of all of these instead.
     */
    private static final String[] AUTHORITIESapp = new String[]{
            AppExternalStorageProvider.AUTHORITYapp,
            AppMediaDocumentsProvider.AUTHORITYapp,
            AppsProvider.AUTHORITYapp,
    };

    /**
     * The cache the application made, for the static refresh.
     */
    private static volatile AppRootsCache sCacheapp;

    /**
     * The application context, so the cache never holds on to a screen.
     */
    private final Context mContextapp;

    /**
     * Guards mRootsapp and mFirstLoadStartedapp; the latch and the executor need no lock.
     */
    private final Object mLockapp = new Object();
    /**
     * Each authority's list is replaced as a whole by put. An absent key means that authority has
     * not been loaded yet.
     */
    private final HashMap<String, List<RootInfo>> mRootsapp = new HashMap<>();
    /**
     * Released when the first full load finishes; later countDown calls do nothing.
     */
    private final CountDownLatch mFirstLoadapp = new CountDownLatch(1);
    /**
     * Claims the first load, so waitForFirstLoadapp loads on its own thread only when no load has
     * been started.
     */
    private boolean mFirstLoadStartedapp = false;

    /**
     * One thread runs the background reloads one after another in submission order. It is a daemon
     * thread, so it does not keep the process from exiting.
     */
    private final ExecutorService mExecutorapp = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            final Thread thread = new Thread(runnable, TAGapp);
            thread.setDaemon(true);
            return thread;
        }
    });

    /**
     * Served by no provider: the recent media are merged from the media roots by the recents
     * loader.
     */
    private final RootInfo mRecentsRootapp;

    /**
     * Served by no provider: the queue of the connected Cast device.
     */
    private final RootInfo mCastRootapp;

    public AppRootsCache(Context context) {
        mContextapp = context.getApplicationContext();

        mRecentsRootapp = new RootInfo();
        mRecentsRootapp.rootIdapp = "recents";
        mRecentsRootapp.titleapp = "Recent";
        // Local-only and recents flags, with the accepted types given as a newline-separated list.
        mRecentsRootapp.flags = Root.FLAG_LOCAL_ONLY | Root.FLAG_SUPPORTS_RECENTS;
        mRecentsRootapp.mimeTypes = "image/*\nvideo/*\naudio/*";

        mCastRootapp = new RootInfo();
        mCastRootapp.rootIdapp = "cast";
        mCastRootapp.titleapp = "Cast Queue";
        mCastRootapp.mimeTypes = "image/*\nvideo/*\naudio/*";

        // The most recently constructed cache is the one the static updateRootsapp uses.
        sCacheapp = this;
    }

    /**
     * Reloads every authority in the background. Screens hear about it through the
     * roots-changed broadcast.
     */
    public void updateAsyncapp() {
        synchronized (mLockapp) {
            // Marked before the task is queued, so a getter arriving in the meantime waits on the
            // latch rather than loading everything again on its own thread.
            mFirstLoadStartedapp = true;
        }
        mExecutorapp.execute(new Runnable() {
            @Override
            public void run() {
                for (String authority : AUTHORITIESapp) {
                    loadAuthorityapp(authority);
                }
                // The latch opens only after all authorities are stored, and the broadcast
                // follows, so a screen reacting to it finds every list.
                mFirstLoadapp.countDown();
                sendRootsChangedapp();
            }
        });
    }

    /**
     * Reloads one authority in the background. A null or unknown authority, as with a package
     * broadcast, reloads all of them.
     */
    public void updateAuthorityAsyncapp(final String authority) {
        // Empty, null and unlisted authorities all fall through to the full reload.
        if (!isKnownAuthorityapp(authority)) {
            updateAsyncapp();
            return;
        }
        // This path neither marks nor releases the first load. If it is the first call, a getter
        // still runs the full load itself.
        mExecutorapp.execute(new Runnable() {
            @Override
            public void run() {
                loadAuthorityapp(authority);
                sendRootsChangedapp();
            }
        });
    }

    /**
     * Reloads the roots of the authority now, on the calling thread, so that the cache holds them
     * when this returns.
     */
    public static void updateRootsapp(Context context, String authority) {
        final AppRootsCache cache = sCacheapp;
        if (cache == null) {
            return;
        }
        // Blocks until the first full load is done or has timed out, and runs that load here when
        // none has begun. The extra reload below then replaces whatever that load stored. No
        // broadcast is sent, unlike the async updates.
        cache.waitForFirstLoadapp();
        if (isKnownAuthorityapp(authority)) {
            cache.loadAuthorityapp(authority);
        } else {
            for (String known : AUTHORITIESapp) {
                cache.loadAuthorityapp(known);
            }
        }
    }

    private static boolean isKnownAuthorityapp(String authority) {
        // An exact, case-sensitive match against the listed authorities.
        if (TextUtils.isEmpty(authority)) {
            return false;
        }
        for (String known : AUTHORITIESapp) {
            if (known.equals(authority)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Queries the authority's roots and replaces its entry. On failure the authority has no
     * roots until the next load.
     */
    private void loadAuthorityapp(String authority) {
        // The list is filled without holding the lock, so readers are not blocked while the
        // provider is queried; only the final put is locked.
        final ArrayList<RootInfo> roots = new ArrayList<>();
        final ContentResolver resolver = mContextapp.getContentResolver();
        Cursor cursor = null;
        try {
            // The form with a cancellation signal reaches the provider in every host, including
            // one where the resolver calls the provider in process.
            cursor = resolver.query(DocumentsContract.buildRootsUri(authority), null, null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    roots.add(RootInfo.fromRootsCursor(authority, cursor));
                }
            }
        } catch (Exception e) {
            // Errors are logged and not rethrown. The list built so far is still stored below, so
            // the old entry is replaced either way.
            Log.w(TAGapp, "Failed to load roots of " + authority + ": " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        synchronized (mLockapp) {
            mRootsapp.put(authority, roots);
        }
    }

    private void sendRootsChangedapp() {
        final Intent intent = new Intent(AppsProvider.ACTION_ROOTS_CHANGEDapp);
        // Restricting the broadcast to this package keeps it within the app's own receivers.
        intent.setPackage(mContextapp.getPackageName());
        mContextapp.sendBroadcast(intent);
    }

    /**
     * Returns once the first load is done. With no load under way yet, the load runs here.
     */
    private void waitForFirstLoadapp() {
        boolean loadHere = false;
        // Tested and set under the lock, so at most one caller claims the first load.
        synchronized (mLockapp) {
            if (!mFirstLoadStartedapp) {
                mFirstLoadStartedapp = true;
                loadHere = true;
            }
        }
        if (loadHere) {
            for (String authority : AUTHORITIESapp) {
                loadAuthorityapp(authority);
            }
            // Releases any threads already waiting on the latch.
            mFirstLoadapp.countDown();
            return;
        }
        try {
            // On timeout the caller goes on with a partly filled cache, so later lookups may
            // return null.
            if (!mFirstLoadapp.await(FIRST_LOAD_TIMEOUT_SECONDSapp, TimeUnit.SECONDS)) {
                Log.w(TAGapp, "Timeout waiting for the first roots load");
            }
        } catch (InterruptedException e) {
            // The interrupt flag is restored and the caller goes on without waiting.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Returns the cached RootInfo itself, or null when the authority has no list or no root has
     * that id. rootId must not be null.
     */
    private RootInfo getRootapp(String authority, String rootId) {
        waitForFirstLoadapp();
        synchronized (mLockapp) {
            final List<RootInfo> roots = mRootsapp.get(authority);
            if (roots != null) {
                for (RootInfo root : roots) {
                    if (rootId.equals(root.rootIdapp)) {
                        return root;
                    }
                }
            }
        }
        return null;
    }

    public RootInfo getHomeRootapp() {
        return getRootapp(AppExternalStorageProvider.AUTHORITYapp, AppExternalStorageProvider.ROOT_ID_HOMEapp);
    }

    public RootInfo getPrimaryRootapp() {
        return getRootapp(AppExternalStorageProvider.AUTHORITYapp, AppExternalStorageProvider.ROOT_ID_PRIMARY_EMULATEDapp);
    }

    public RootInfo getSecondaryRootapp() {
        return getRootapp(AppExternalStorageProvider.AUTHORITYapp, AppExternalStorageProvider.ROOT_ID_SECONDARYapp);
    }

    public RootInfo getUSBRootapp() {
        return getRootapp(AppExternalStorageProvider.AUTHORITYapp, AppExternalStorageProvider.ROOT_ID_USBapp);
    }

    public RootInfo getDeviceRootapp() {
        return getRootapp(AppExternalStorageProvider.AUTHORITYapp, AppExternalStorageProvider.ROOT_ID_DEVICEapp);
    }

    public RootInfo getDownloadRootapp() {
        return getRootapp(AppExternalStorageProvider.AUTHORITYapp, AppExternalStorageProvider.ROOT_ID_DOWNLOADapp);
    }

    public RootInfo getWhatsAppRootapp() {
        return getRootapp(AppExternalStorageProvider.AUTHORITYapp, AppExternalStorageProvider.ROOT_ID_WHATSAPPapp);
    }

    public RootInfo getBluetoothRootapp() {
        return getRootapp(AppExternalStorageProvider.AUTHORITYapp, AppExternalStorageProvider.ROOT_ID_BLUETOOTHapp);
    }

    public RootInfo getAppBackUpRootapp() {
        return getRootapp(AppExternalStorageProvider.AUTHORITYapp, AppExternalStorageProvider.ROOT_ID_APP_BACKUPapp);
    }

    public RootInfo getImageRootapp() {
        return getRootapp(AppMediaDocumentsProvider.AUTHORITYapp, AppMediaDocumentsProvider.ROOT_ID_IMAGESapp);
    }

    public RootInfo getVideosRootapp() {
        return getRootapp(AppMediaDocumentsProvider.AUTHORITYapp, AppMediaDocumentsProvider.ROOT_ID_VIDEOSapp);
    }

    public RootInfo getAudioRootapp() {
        return getRootapp(AppMediaDocumentsProvider.AUTHORITYapp, AppMediaDocumentsProvider.ROOT_ID_AUDIOapp);
    }

    public RootInfo getDocumentRootapp() {
        return getRootapp(AppMediaDocumentsProvider.AUTHORITYapp, AppMediaDocumentsProvider.ROOT_ID_DOCUMENTSapp);
    }

    public RootInfo getZipsRootapp() {
        return getRootapp(AppMediaDocumentsProvider.AUTHORITYapp, AppMediaDocumentsProvider.ROOT_ID_ZIPSapp);
    }

    public RootInfo getUserAppsapp() {
        return getRootapp(AppsProvider.AUTHORITYapp, AppsProvider.ROOT_ID_USER_APPapp);
    }

    public RootInfo getProcessRootapp() {
        return getRootapp(AppsProvider.AUTHORITYapp, AppsProvider.ROOT_ID_PROCESSapp);
    }

    /**
     * Fixed instances built in the constructor, returned without waiting for any load.
     */
    public RootInfo getRecentsRootapp() {
        return mRecentsRootapp;
    }

    public RootInfo getCastRootapp() {
        return mCastRootapp;
    }

    /**
     * The folder shortcuts that exist now: downloads, WhatsApp, Bluetooth and app backups.
     */
    public ArrayList<RootInfo> getShortcutsInfoapp() {
        final ArrayList<RootInfo> shortcuts = new ArrayList<>();
        // Each getter may block on the first load. Missing roots are dropped, and the rest keep
        // the order of the four getters.
        for (RootInfo root : new RootInfo[]{
                getDownloadRootapp(), getWhatsAppRootapp(), getBluetoothRootapp(), getAppBackUpRootapp()}) {
            if (root != null) {
                shortcuts.add(root);
            }
        }
        return shortcuts;
    }
}

/*
 * Serves two read-only roots, installed user apps and running processes of other apps, as
 * documents built entirely from PackageManager and ActivityManager lookups. onCreate caches both
 * managers, and every query depends on them. Ids are parsed with the static helpers of
 * AppStorageProviderBase; a process id is mapped to its package by cutting the name at its colon,
 * and that package gives the label, the APK path and the file openDocument returns. The static
 * notify methods let other code refresh the listings or the roots, using the same uris the cursors
 * here observe.
 */
package com.belvafen.provider_app;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Debug;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsContract.Root;
import android.provider.DocumentsProvider;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves the installed user apps and the running processes as documents. Ids are
 * "user_apps:PACKAGE" and "process:PROCESS_NAME"; the top of each root is "user_apps:" and
 * "process:".
 */
public class AppsProvider extends DocumentsProvider {
    /**
     * Used for the roots uri and for every child listing uri that is notified or observed here.
     */
    public static final String AUTHORITYapp = "com.belvafen.apps.documents";

    public static final String ROOT_ID_USER_APPapp = "user_apps";
    public static final String ROOT_ID_PROCESSapp = "process";

    /**
     * Sent to this app's receivers after the roots changed, for example after a RAM clean.
     */
    public static final String ACTION_ROOTS_CHANGEDapp = "android.intent.action.ROOTS_CHANGED";

    /**
     * Every document and both roots use this type, so pickers filtering on APKs see both roots.
     */
    private static final String MIME_APKapp = "application/vnd.android.package-archive";

    /**
     * Same default columns as the file providers, path column included.
     */
    private static final String[] DEFAULT_ROOT_PROJECTIONapp = new String[]{
            Root.COLUMN_ROOT_ID, Root.COLUMN_FLAGS, Root.COLUMN_TITLE, Root.COLUMN_SUMMARY,
            Root.COLUMN_DOCUMENT_ID, Root.COLUMN_AVAILABLE_BYTES, Root.COLUMN_CAPACITY_BYTES,
            Root.COLUMN_MIME_TYPES, AppStorageProviderBase.COLUMN_PATHapp,
    };

    private static final String[] DEFAULT_DOCUMENT_PROJECTIONapp = new String[]{
            Document.COLUMN_DOCUMENT_ID, Document.COLUMN_MIME_TYPE, Document.COLUMN_DISPLAY_NAME,
            Document.COLUMN_LAST_MODIFIED, Document.COLUMN_FLAGS, Document.COLUMN_SIZE,
            Document.COLUMN_SUMMARY, AppStorageProviderBase.COLUMN_PATHapp,
    };

    /**
     * Set in onCreate and null until then.
     */
    private PackageManager mPackageManagerapp;
    private ActivityManager mActivityManagerapp;

    @Override
    public boolean onCreate() {
        mPackageManagerapp = getContext().getPackageManager();
        mActivityManagerapp = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        return true;
    }

    /**
     * In-process callers can reach a provider through this older form; it is answered as the
     * platform answers the bundle form (Android 8.0 and up), instead of being refused.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder,
                        CancellationSignal cancellationSignal) {
        // From Android 8.0 the call is sent on to the bundle overload, as in
        // AppStorageProviderBase.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return query(uri, projection,
                    ContentResolver.createSqlQueryBundle(selection, selectionArgs, sortOrder), cancellationSignal);
        }
        return super.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal);
    }

    /**
     * The package a document stands for. For a process that is the process name up to its first
     * colon, as in "com.example:remote".
     */
    public static String getPackageForDocIdapp(String docId) {
        // "process:com.example:remote" gives rest "com.example:remote" and then "com.example";
        // "user_apps:com.example" gives "com.example".
        final String rest = AppStorageProviderBase.getDocPathapp(docId);
        final int split = rest.indexOf(':');
        return split < 0 ? rest : rest.substring(0, split);
    }

    public static void notifyDocumentsChangedapp(Context context, String rootId) {
        // rootId + ":" is the top document of the root, and its child uri is the one
        // queryChildDocuments sets as the notification uri, so open listings of that root refresh.
        context.getContentResolver().notifyChange(
                DocumentsContract.buildChildDocumentsUri(AUTHORITYapp, rootId + ":"), null, false);
    }

    /**
     * Tells observers of the roots uri, and this app's own receivers, that the roots changed.
     */
    public static void notifyRootsChangedapp(Context context) {
        // Observers of the roots uri are told first; the broadcast then goes only to this package
        // because setPackage limits its receivers.
        context.getContentResolver().notifyChange(DocumentsContract.buildRootsUri(AUTHORITYapp), null, false);
        final Intent intent = new Intent(ACTION_ROOTS_CHANGEDapp);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /**
     * Running processes of other apps. This app's own processes are left out, so cleaning never
     * stops the app itself. Recent Android versions only report the caller's processes, and then
     * the list is empty.
     */
    public static List<ActivityManager.RunningAppProcessInfo> getRunningAppProcessInfoapp(Context context) {
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningAppProcessInfo> result = new ArrayList<>();
        final List<ActivityManager.RunningAppProcessInfo> processes =
                activityManager == null ? null : activityManager.getRunningAppProcesses();
        // A missing service or a null list gives an empty list, never null.
        if (processes == null) {
            return result;
        }
        final String ownPackage = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.processName == null) {
                continue;
            }
            // The name is run through the id parser, so "own.package:worker" maps to the own
            // package and is dropped as well.
            final String packageName = getPackageForDocIdapp(ROOT_ID_PROCESSapp + ":" + info.processName);
            if (!packageName.equals(ownPackage)) {
                result.add(info);
            }
        }
        return result;
    }

    @Override
    public Cursor queryRoots(String[] projection) throws FileNotFoundException {
        // Two fixed rows; only the process root reports sizes.
        final MatrixCursor result = new MatrixCursor(projection != null ? projection : DEFAULT_ROOT_PROJECTIONapp);

        final MatrixCursor.RowBuilder apps = result.newRow();
        apps.add(Root.COLUMN_ROOT_ID, ROOT_ID_USER_APPapp);
        apps.add(Root.COLUMN_FLAGS, Root.FLAG_LOCAL_ONLY);
        apps.add(Root.COLUMN_TITLE, "Apps");
        apps.add(Root.COLUMN_DOCUMENT_ID, ROOT_ID_USER_APPapp + ":");
        apps.add(Root.COLUMN_MIME_TYPES, MIME_APKapp);

        // The process root measures memory: free and total RAM.
        final ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // availMem and totalMem are in bytes, which is the unit the available and capacity columns
        // use.
        mActivityManagerapp.getMemoryInfo(memoryInfo);
        final MatrixCursor.RowBuilder process = result.newRow();
        process.add(Root.COLUMN_ROOT_ID, ROOT_ID_PROCESSapp);
        process.add(Root.COLUMN_FLAGS, Root.FLAG_LOCAL_ONLY);
        process.add(Root.COLUMN_TITLE, "Process");
        process.add(Root.COLUMN_DOCUMENT_ID, ROOT_ID_PROCESSapp + ":");
        process.add(Root.COLUMN_AVAILABLE_BYTES, memoryInfo.availMem);
        process.add(Root.COLUMN_CAPACITY_BYTES, memoryInfo.totalMem);
        process.add(Root.COLUMN_MIME_TYPES, MIME_APKapp);
        return result;
    }

    @Override
    public Cursor queryDocument(String documentId, String[] projection) throws FileNotFoundException {
        final MatrixCursor result = new MatrixCursor(projection != null ? projection : DEFAULT_DOCUMENT_PROJECTIONapp);
        final String rootId = AppStorageProviderBase.getRootIdapp(documentId);
        final String rest = AppStorageProviderBase.getDocPathapp(documentId);
        // A top document such as "process:" gets a folder row with flags 0, so nothing can be
        // created in it.
        if (rest.isEmpty()) {
            // An unknown root such as "foo:" is refused.
            if (!ROOT_ID_USER_APPapp.equals(rootId) && !ROOT_ID_PROCESSapp.equals(rootId)) {
                throw new FileNotFoundException("No root for " + documentId);
            }
            final MatrixCursor.RowBuilder row = result.newRow();
            row.add(Document.COLUMN_DOCUMENT_ID, documentId);
            row.add(Document.COLUMN_DISPLAY_NAME, ROOT_ID_USER_APPapp.equals(rootId) ? "Apps" : "Process");
            row.add(Document.COLUMN_MIME_TYPE, Document.MIME_TYPE_DIR);
            row.add(Document.COLUMN_FLAGS, 0);
            return result;
        }
        if (ROOT_ID_USER_APPapp.equals(rootId)) {
            try {
                // The package is looked up directly, so, unlike the child listing, a system app's
                // id is still answered here.
                final PackageInfo packageInfo = mPackageManagerapp.getPackageInfo(rest, 0);
                includeAppapp(result, packageInfo);
            } catch (PackageManager.NameNotFoundException e) {
                throw new FileNotFoundException("No app " + rest);
            }
        } else if (ROOT_ID_PROCESSapp.equals(rootId)) {
            // Processes are found by a linear scan of the current list; a process that has ended
            // gives FileNotFoundException.
            for (ActivityManager.RunningAppProcessInfo info : getRunningAppProcessInfoapp(getContext())) {
                if (rest.equals(info.processName)) {
                    includeProcessapp(result, info);
                    return result;
                }
            }
            throw new FileNotFoundException("No process " + rest);
        } else {
            throw new FileNotFoundException("No root for " + documentId);
        }
        // Reached only by the apps branch, the others having returned or thrown.
        return result;
    }

    @Override
    public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder)
            throws FileNotFoundException {
        final MatrixCursor result = new MatrixCursor(projection != null ? projection : DEFAULT_DOCUMENT_PROJECTIONapp);
        // Only the root id of the parent is used, so any parent id under a root, such as
        // "user_apps:com.example", lists the whole root.
        final String rootId = AppStorageProviderBase.getRootIdapp(parentDocumentId);
        if (ROOT_ID_USER_APPapp.equals(rootId)) {
            for (PackageInfo packageInfo : mPackageManagerapp.getInstalledPackages(0)) {
                final ApplicationInfo appInfo = packageInfo.applicationInfo;
                // Entries without an ApplicationInfo, and system apps that were not updated, are
                // skipped.
                if (appInfo == null || isSystemAppapp(appInfo)) {
                    continue;
                }
                includeAppapp(result, packageInfo);
            }
        } else if (ROOT_ID_PROCESSapp.equals(rootId)) {
            for (ActivityManager.RunningAppProcessInfo info : getRunningAppProcessInfoapp(getContext())) {
                includeProcessapp(result, info);
            }
        } else {
            throw new FileNotFoundException("No root for " + parentDocumentId);
        }
        // The same uri that notifyDocumentsChangedapp notifies.
        result.setNotificationUri(getContext().getContentResolver(),
                DocumentsContract.buildChildDocumentsUri(AUTHORITYapp, rootId + ":"));
        return result;
    }

    /**
     * Updated system apps count as user apps, as the user installed the update.
     */
    private static boolean isSystemAppapp(ApplicationInfo appInfo) {
        // FLAG_SYSTEM alone makes a system app; with FLAG_UPDATED_SYSTEM_APP also set it counts as
        // a user app.
        return (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                && (appInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0;
    }

    private void includeAppapp(MatrixCursor result, PackageInfo packageInfo) {
        final ApplicationInfo appInfo = packageInfo.applicationInfo;
        final MatrixCursor.RowBuilder row = result.newRow();
        row.add(Document.COLUMN_DOCUMENT_ID, ROOT_ID_USER_APPapp + ":" + packageInfo.packageName);
        row.add(Document.COLUMN_DISPLAY_NAME, getLabelapp(appInfo, packageInfo.packageName));
        row.add(Document.COLUMN_MIME_TYPE, MIME_APKapp);
        row.add(Document.COLUMN_FLAGS, 0);
        // "com.example 1.2" when a version name exists, otherwise the package name alone.
        row.add(Document.COLUMN_SUMMARY, TextUtils.isEmpty(packageInfo.versionName)
                ? packageInfo.packageName : packageInfo.packageName + " " + packageInfo.versionName);
        // Size and path come from the APK at sourceDir when one is known; otherwise both columns
        // stay empty.
        if (appInfo != null && appInfo.sourceDir != null) {
            final File apk = new File(appInfo.sourceDir);
            row.add(Document.COLUMN_SIZE, apk.length());
            row.add(AppStorageProviderBase.COLUMN_PATHapp, appInfo.sourceDir);
        }
        // An update time of 0 leaves the column empty.
        if (packageInfo.lastUpdateTime > 0) {
            row.add(Document.COLUMN_LAST_MODIFIED, packageInfo.lastUpdateTime);
        }
    }

    /**
     * The size of a process is the memory it holds (its total PSS).
     */
    private void includeProcessapp(MatrixCursor result, ActivityManager.RunningAppProcessInfo info) {
        // A process whose package cannot be found keeps appInfo null, so the row shows the process
        // name as its label and has no path.
        final String packageName = getPackageForDocIdapp(ROOT_ID_PROCESSapp + ":" + info.processName);
        ApplicationInfo appInfo = null;
        try {
            appInfo = mPackageManagerapp.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        final MatrixCursor.RowBuilder row = result.newRow();
        row.add(Document.COLUMN_DOCUMENT_ID, ROOT_ID_PROCESSapp + ":" + info.processName);
        row.add(Document.COLUMN_DISPLAY_NAME, getLabelapp(appInfo, info.processName));
        row.add(Document.COLUMN_MIME_TYPE, MIME_APKapp);
        row.add(Document.COLUMN_FLAGS, 0);
        row.add(Document.COLUMN_SUMMARY, info.processName);
        try {
            // getTotalPss is in kilobytes and is turned into bytes with long arithmetic: 2048
            // becomes 2097152. Any failure leaves the size empty.
            final Debug.MemoryInfo[] memoryInfo = mActivityManagerapp.getProcessMemoryInfo(new int[]{info.pid});
            if (memoryInfo != null && memoryInfo.length > 0 && memoryInfo[0] != null) {
                row.add(Document.COLUMN_SIZE, memoryInfo[0].getTotalPss() * 1024L);
            }
        } catch (Exception ignored) {
        }
        if (appInfo != null && appInfo.sourceDir != null) {
            row.add(AppStorageProviderBase.COLUMN_PATHapp, appInfo.sourceDir);
        }
    }

    private String getLabelapp(ApplicationInfo appInfo, String fallback) {
        if (appInfo == null) {
            return fallback;
        }
        // An empty label falls back to the package or process name.
        final CharSequence label = appInfo.loadLabel(mPackageManagerapp);
        return TextUtils.isEmpty(label) ? fallback : label.toString();
    }

    /**
     * Apps can be read as their APK file, for sharing or copying.
     */
    @Override
    public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal)
            throws FileNotFoundException {
        // Only "r" passes; "w" or "rw" is refused, and an unknown mode string makes parseMode
        // throw.
        if (ParcelFileDescriptor.parseMode(mode) != ParcelFileDescriptor.MODE_READ_ONLY) {
            throw new FileNotFoundException("Apps are read only: " + documentId);
        }
        // Works for both roots: a process id opens its package's APK.
        final String packageName = getPackageForDocIdapp(documentId);
        try {
            final ApplicationInfo appInfo = mPackageManagerapp.getApplicationInfo(packageName, 0);
            return ParcelFileDescriptor.open(new File(appInfo.sourceDir), ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (PackageManager.NameNotFoundException e) {
            throw new FileNotFoundException("No app " + packageName);
        }
    }
}

/*
 * Publishes the device's folders as document roots and carries out file operations on them.
 * updateRootsapp builds a fresh ordered map of roots from the mounted volumes and known folders,
 * then swaps it in under mRootsLockapp. Every lookup goes through getRootEntryapp, which rebuilds
 * the map once when a root id is unknown. A document id becomes a file by resolving its root and
 * appending the relative path, and a file becomes an id by stripping the root's folder prefix.
 * Create, copy and move rely on the base class's naming, copying, scanning and notification
 * helpers, and notifyFolderChangedapp tells every root that holds the changed folder.
 */
package com.belvafen.provider_app;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsContract.Root;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.belvafen.cleanup_app.util_app.AppGlobalData;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Serves the device's storage as documents: the home root and the primary external storage (both
 * the same folder), removable cards and USB drives, the device root "/", and folder shortcuts
 * (downloads, WhatsApp, Bluetooth, app backups).
 * Document ids are "rootId:relative/path", so the top of a root is "rootId:".
 */
public class AppExternalStorageProvider extends AppStorageProviderBase {
    private static final String TAGapp = "ExternalStorage";

    public static final String AUTHORITYapp = "com.belvafen.externalstorage.documents";

    /**
     * Root ids form the part of each document id before the colon. Removable volumes after the
     * first get a counter suffix, e.g. "secondary1" or "usb2".
     */
    public static final String ROOT_ID_HOMEapp = "home";
    public static final String ROOT_ID_PRIMARY_EMULATEDapp = "primary";
    public static final String ROOT_ID_SECONDARYapp = "secondary";
    public static final String ROOT_ID_USBapp = "usb";
    public static final String ROOT_ID_DEVICEapp = "device";
    public static final String ROOT_ID_DOWNLOADapp = "download";
    public static final String ROOT_ID_WHATSAPPapp = "whatsapp";
    public static final String ROOT_ID_BLUETOOTHapp = "bluetooth";
    public static final String ROOT_ID_APP_BACKUPapp = "app_backup";

    /**
     * One published root: its id, its Root flags, the title shown, the folder it maps to, and the
     * document id of its top, which is always rootId followed by a colon.
     */
    private static class RootEntryapp {
        public String rootId;
        public int flags;
        public String title;
        public File path;
        public String docId;
    }

    /**
     * Guards only the assignment and reading of mRootsapp. A map is never changed after it is
     * assigned, so readers get from it or copy it under the lock and use the copy outside.
     */
    private final Object mRootsLockapp = new Object();
    /**
     * Insertion order is the order queryRoots lists roots in: home, internal, removable volumes,
     * device, then the folder shortcuts.
     */
    private LinkedHashMap<String, RootEntryapp> mRootsapp = new LinkedHashMap<>();

    @Override
    public String getAuthorityapp() {
        return AUTHORITYapp;
    }

    @Override
    public boolean onCreate() {
        // Roots are read once at start; queryRoots and lookups of unknown root ids rebuild them
        // later.
        updateRootsapp();
        return true;
    }

    /**
     * Reads the volumes and folders present now. Folder shortcuts appear only while their folder
     * exists.
     */
    public void updateRootsapp() {
        // A new map is filled completely and only then published, so a concurrent reader sees
        // either the old set or the whole new one, never a half-built map.
        final LinkedHashMap<String, RootEntryapp> roots = new LinkedHashMap<>();
        final Context context = getContext();

        // The Downloads, WhatsApp, Bluetooth and backup folders are all looked for under this
        // directory, even when it is not usable itself.
        final File primary = Environment.getExternalStorageDirectory();
        if (isUsableFolderapp(primary)) {
            // The home screen's root. Listed as a folder it shows the primary storage.
            addRootapp(roots, ROOT_ID_HOMEapp, "Home", primary, true);
            addRootapp(roots, ROOT_ID_PRIMARY_EMULATEDapp, "Internal Storage", primary, true);
        }

        // An id depends on the volume's position in the list: the first USB drive is "usb", the
        // second "usb1", and cards likewise. So an id can change when a volume listed before it
        // goes away.
        int secondaryCount = 0;
        int usbCount = 0;
        for (Volumeapp volume : getRemovableVolumesapp(context, primary)) {
            if (volume.usb) {
                final String id = usbCount == 0 ? ROOT_ID_USBapp : ROOT_ID_USBapp + usbCount;
                addRootapp(roots, id, TextUtils.isEmpty(volume.description) ? "USB" : volume.description, volume.path, true);
                usbCount++;
            } else {
                final String id = secondaryCount == 0 ? ROOT_ID_SECONDARYapp : ROOT_ID_SECONDARYapp + secondaryCount;
                addRootapp(roots, id, TextUtils.isEmpty(volume.description) ? "SD Card" : volume.description, volume.path, true);
                secondaryCount++;
            }
        }

        // The filesystem root is listed only when it is readable. It is the one root not marked
        // local only.
        final File device = new File("/");
        if (device.canRead()) {
            addRootapp(roots, ROOT_ID_DEVICEapp, "Device", device, false);
        }

        final File download = new File(primary, Environment.DIRECTORY_DOWNLOADS);
        if (isUsableFolderapp(download)) {
            addRootapp(roots, ROOT_ID_DOWNLOADapp, "Downloads", download, true);
        }

        // Since Android 11 WhatsApp keeps its files under Android/media.
        final File whatsApp = firstFolderapp(
                new File(primary, "Android/media/com.whatsapp/WhatsApp"),
                new File(primary, "WhatsApp"));
        if (whatsApp != null) {
            addRootapp(roots, ROOT_ID_WHATSAPPapp, "WhatsApp", whatsApp, true);
        }

        // Received Bluetooth files are looked for at the top of the storage first, then inside
        // Downloads.
        final File bluetooth = firstFolderapp(
                new File(primary, "Bluetooth"),
                new File(download, "Bluetooth"));
        if (bluetooth != null) {
            addRootapp(roots, ROOT_ID_BLUETOOTHapp, "Bluetooth", bluetooth, true);
        }

        // The folder the app manager writes its APK backups to.
        final File backup = new File(primary, AppGlobalData.backuppathapp);
        if (isUsableFolderapp(backup)) {
            addRootapp(roots, ROOT_ID_APP_BACKUPapp, "App Backup", backup, true);
        }

        synchronized (mRootsLockapp) {
            mRootsapp = roots;
        }
    }

    private static void addRootapp(LinkedHashMap<String, RootEntryapp> roots, String rootId, String title,
                                   File path, boolean local) {
        final RootEntryapp root = new RootEntryapp();
        root.rootId = rootId;
        root.title = title;
        root.path = path;
        // Every root's top document has an empty relative path, which queryDocument uses to show
        // the root's title.
        root.docId = rootId + ":";
        // Every root answers isChildDocument. Create is offered only where the folder was writable
        // when the roots were built, so a read-only card gets no create flag.
        root.flags = Root.FLAG_SUPPORTS_IS_CHILD;
        if (local) {
            root.flags |= Root.FLAG_LOCAL_ONLY;
        }
        if (path.canWrite()) {
            root.flags |= Root.FLAG_SUPPORTS_CREATE;
        }
        roots.put(rootId, root);
    }

    private static boolean isUsableFolderapp(File folder) {
        // The null check lets callers pass any File without checking it first; non-folders and
        // unreadable folders are rejected.
        return folder != null && folder.isDirectory() && folder.canRead();
    }

    private static File firstFolderapp(File... folders) {
        for (File folder : folders) {
            if (isUsableFolderapp(folder)) {
                return folder;
            }
        }
        return null;
    }

    /**
     * Result of volume discovery: the mount folder, the user-visible description when the platform
     * gives one, and whether the volume was judged to be a USB drive.
     */
    private static class Volumeapp {
        File path;
        String description;
        boolean usb;
    }

    /**
     * Mounted volumes other than the primary one. From Android 11 the storage manager names each
     * volume's folder; before that the volume is found from the app's own folder on it, which ends
     * in Android/data/PACKAGE/files.
     */
    private static ArrayList<Volumeapp> getRemovableVolumesapp(Context context, File primary) {
        final ArrayList<Volumeapp> volumes = new ArrayList<>();
        final StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        try {
            // From Android 11 every storage volume can be listed with its folder. Older releases
            // only expose one app-specific folder per volume, which is handled in the else branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && storageManager != null) {
                for (StorageVolume storageVolume : storageManager.getStorageVolumes()) {
                    final File dir = storageVolume.getDirectory();
                    // The primary volume is already listed as home and internal storage, so it is
                    // skipped by its flag and by comparing canonical paths. A volume with no
                    // directory is skipped as well.
                    if (storageVolume.isPrimary() || dir == null || sameFileapp(dir, primary)) {
                        continue;
                    }
                    final String state = storageVolume.getState();
                    // Only mounted volumes, writable or read-only, are listed. Any other state is
                    // skipped.
                    if (!Environment.MEDIA_MOUNTED.equals(state) && !Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
                        continue;
                    }
                    volumes.add(toVolumeapp(context, storageVolume, dir));
                }
            } else {
                final File[] appDirs = context.getExternalFilesDirs(null);
                // Index 0 of getExternalFilesDirs is the primary storage, so the scan starts at 1.
                // Entries are null for volumes that are not available.
                for (int i = 1; i < appDirs.length; i++) {
                    final File appDir = appDirs[i];
                    if (appDir == null) {
                        continue;
                    }
                    final String path = appDir.getAbsolutePath();
                    // Cutting at "/Android/data/" gives the volume's mount folder, e.g.
                    // "/storage/card/Android/data/pkg/files" gives "/storage/card". No match (-1)
                    // or a match at 0 leaves nothing usable.
                    final int split = path.indexOf("/Android/data/");
                    if (split <= 0) {
                        continue;
                    }
                    final File dir = new File(path.substring(0, split));
                    if (!isUsableFolderapp(dir) || sameFileapp(dir, primary)) {
                        continue;
                    }
                    StorageVolume storageVolume = null;
                    // getStorageVolume(File) needs Android 7, so on older releases the volume has
                    // no description and takes the default title.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && storageManager != null) {
                        storageVolume = storageManager.getStorageVolume(dir);
                    }
                    volumes.add(toVolumeapp(context, storageVolume, dir));
                }
            }
        } catch (Exception e) {
            // The catch is outside the loop, so the volumes found before a failure are still
            // returned and those after it are lost.
            Log.w(TAGapp, "Failed to read volumes: " + e);
        }
        return volumes;
    }

    private static Volumeapp toVolumeapp(Context context, StorageVolume storageVolume, File dir) {
        final Volumeapp volume = new Volumeapp();
        volume.path = dir;
        // getDescription also needs Android 7. Without a description, only the path decides
        // whether the volume is USB.
        if (storageVolume != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            volume.description = storageVolume.getDescription(context);
        }
        // The platform names USB drives in the volume description and mounts them apart from cards.
        final String description = volume.description == null ? "" : volume.description.toLowerCase(Locale.US);
        // "usb" in any case, found in either the description or the mount path, marks a USB drive.
        // For example, description "Generic USB drive" or path "/mnt/media_rw/usb0".
        volume.usb = description.contains("usb") || dir.getAbsolutePath().toLowerCase(Locale.US).contains("usb");
        return volume;
    }

    private static boolean sameFileapp(File a, File b) {
        try {
            // Canonical paths resolve symbolic links, so two paths to the same storage compare
            // equal. If resolving fails, the plain absolute paths are compared.
            return a.getCanonicalPath().equals(b.getCanonicalPath());
        } catch (IOException e) {
            return a.getAbsolutePath().equals(b.getAbsolutePath());
        }
    }

    /**
     * Looks the root up under the lock. On a miss it rebuilds the roots once, outside the lock,
     * and looks again, throwing only if the id is still unknown.
     */
    private RootEntryapp getRootEntryapp(String rootId) throws FileNotFoundException {
        RootEntryapp root;
        synchronized (mRootsLockapp) {
            root = mRootsapp.get(rootId);
        }
        if (root == null) {
            // A card may have been put in since the last look.
            updateRootsapp();
            synchronized (mRootsLockapp) {
                root = mRootsapp.get(rootId);
            }
        }
        if (root == null) {
            throw new FileNotFoundException("No root for " + rootId);
        }
        return root;
    }

    @Override
    protected File getFileForDocIdapp(String docId) throws FileNotFoundException {
        final RootEntryapp root = getRootEntryapp(getRootIdapp(docId));
        final String path = getDocPathapp(docId);
        // A relative path that steps up with a whole ".." segment is refused, e.g.
        // "secondary:../x", so an id cannot reach above its root folder. Names such as "a..b" are
        // not affected.
        if (path.equals("..") || path.startsWith("../") || path.contains("/../") || path.endsWith("/..")) {
            throw new FileNotFoundException("Invalid path in " + docId);
        }
        // An empty path, as in "home:", means the root folder itself.
        final File file = path.isEmpty() ? root.path : new File(root.path, path);
        // Only existing files resolve, so the id of a deleted file fails with
        // FileNotFoundException.
        if (!file.exists()) {
            throw new FileNotFoundException("Missing file for " + docId + " at " + file);
        }
        return file;
    }

    /**
     * Turns a file back into "rootId:relative". For example, root "/storage/emulated/0" and file
     * "/storage/emulated/0/Music/a.mp3" give "primary:Music/a.mp3". A file outside the root
     * throws.
     */
    private static String getDocIdForFileapp(RootEntryapp root, File file) throws FileNotFoundException {
        final String rootPath = root.path.getAbsolutePath();
        final String path = file.getAbsolutePath();
        final String relative;
        if (path.equals(rootPath)) {
            relative = "";
        } else if (rootPath.endsWith("/") && path.startsWith(rootPath)) {
            relative = path.substring(rootPath.length());
        } else if (path.startsWith(rootPath + "/")) {
            relative = path.substring(rootPath.length() + 1);
        } else {
            throw new FileNotFoundException("Failed to find root that contains " + path);
        }
        return root.rootId + ":" + relative;
    }

    @Override
    protected String getDocIdForFileapp(String siblingDocId, File file) throws FileNotFoundException {
        // The sibling id only picks the root; the file is then made relative to that root's
        // folder.
        return getDocIdForFileapp(getRootEntryapp(getRootIdapp(siblingDocId)), file);
    }

    @Override
    public Cursor queryRoots(String[] projection) throws FileNotFoundException {
        // Roots are rebuilt on every query, so a card put in or taken out shows up the next time
        // the client asks.
        updateRootsapp();
        final MatrixCursor result = new MatrixCursor(resolveRootProjectionapp(projection));
        final ArrayList<RootEntryapp> roots;
        synchronized (mRootsLockapp) {
            roots = new ArrayList<>(mRootsapp.values());
        }
        for (RootEntryapp root : roots) {
            final MatrixCursor.RowBuilder row = result.newRow();
            row.add(Root.COLUMN_ROOT_ID, root.rootId);
            row.add(Root.COLUMN_FLAGS, root.flags);
            row.add(Root.COLUMN_TITLE, root.title);
            row.add(Root.COLUMN_DOCUMENT_ID, root.docId);
            // Free and total space are read live from each root's folder, so home and primary
            // report the same numbers.
            row.add(Root.COLUMN_AVAILABLE_BYTES, root.path.getUsableSpace());
            row.add(Root.COLUMN_CAPACITY_BYTES, root.path.getTotalSpace());
            // An extra column beyond the standard Root columns. MatrixCursor ignores it unless the
            // resolved projection includes it.
            row.add(COLUMN_PATHapp, root.path.getAbsolutePath());
        }
        return result;
    }

    @Override
    public Cursor queryDocument(String documentId, String[] projection) throws FileNotFoundException {
        final MatrixCursor result = new MatrixCursor(resolveDocumentProjectionapp(projection));
        // The root is fetched along with the file so that the top of a root can be named by its
        // title instead of the folder name.
        final RootEntryapp root = getRootEntryapp(getRootIdapp(documentId));
        final File file = getFileForDocIdapp(documentId);
        // The top of a root carries the root's title.
        includeFileapp(result, documentId, file, getDocPathapp(documentId).isEmpty() ? root.title : null);
        return result;
    }

    @Override
    public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder)
            throws FileNotFoundException {
        final MatrixCursor result = new MatrixCursor(resolveDocumentProjectionapp(projection));
        final RootEntryapp root = getRootEntryapp(getRootIdapp(parentDocumentId));
        final File parent = getFileForDocIdapp(parentDocumentId);
        // listFiles returns null when the folder cannot be read, and the result is then an empty
        // listing rather than an error.
        final File[] children = parent.listFiles();
        if (children != null) {
            for (File file : children) {
                // Child ids are built from the parent's root, so the same file listed under home
                // and under primary gets a different id in each.
                includeFileapp(result, getDocIdForFileapp(root, file), file);
            }
        }
        // Registers the cursor at the parent's change URI, which notifyFolderChangedapp later
        // notifies.
        setNotificationUriapp(result, parentDocumentId);
        return result;
    }

    /**
     * A name without an extension gets the one of the mime type, when the platform knows it.
     */
    @Override
    public String createDocument(String parentDocumentId, String mimeType, String displayName)
            throws FileNotFoundException {
        final File parent = getFileForDocIdapp(parentDocumentId);
        if (!parent.isDirectory()) {
            throw new IllegalArgumentException("Parent " + parentDocumentId + " is not a directory");
        }
        final boolean directory = Document.MIME_TYPE_DIR.equals(mimeType);
        String name = displayName;
        // Names with no dot, or with only a leading dot, get the extension. For example, "notes"
        // with "text/plain" becomes "notes.txt" and ".profile" gets one too, while "a.b" is kept
        // as is.
        if (!directory && name != null && name.lastIndexOf('.') <= 0 && mimeType != null) {
            final String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            if (extension != null) {
                name = name + "." + extension;
            }
        }
        final File file = buildUniqueFileapp(parent, name, directory);
        final boolean created;
        if (directory) {
            // mkdir and createNewFile both return false when the file already exists, and that
            // ends in the IllegalStateException below.
            created = file.mkdir();
        } else {
            boolean made;
            try {
                made = file.createNewFile();
            } catch (IOException e) {
                // An IOException is treated like a false return.
                made = false;
            }
            created = made;
        }
        if (!created) {
            throw new IllegalStateException("Failed to create " + file);
        }
        // The new file is scanned and its folder's listing notified before the id is returned.
        scanFilesapp(file);
        notifyFolderChangedapp(parent);
        return getDocIdForFileapp(parentDocumentId, file);
    }

    @Override
    public String copyDocument(String sourceDocumentId, String targetParentDocumentId) throws FileNotFoundException {
        final File source = getFileForDocIdapp(sourceDocumentId);
        final File targetParent = getFileForDocIdapp(targetParentDocumentId);
        final File target = buildUniqueFileapp(targetParent, source.getName(), source.isDirectory());
        // A folder cannot be copied into itself or below itself. For example, copying "/a" into
        // "/a/b" gives the target "/a/b/a", which lies inside the source.
        if (isInsideapp(source, target)) {
            throw new IllegalArgumentException("Cannot copy " + source + " into itself");
        }
        if (!copyRecursiveapp(source, target)) {
            // The target is removed before the error is thrown, so a failed copy does not leave
            // what it had written in place.
            deleteRecursiveapp(target);
            throw new IllegalStateException("Failed to copy " + source + " to " + target);
        }
        scanFilesapp(target);
        notifyFolderChangedapp(targetParent);
        return getDocIdForFileapp(targetParentDocumentId, target);
    }

    /**
     * A rename when both folders are on the same volume, otherwise a copy then a delete.
     */
    @Override
    public String moveDocument(String sourceDocumentId, String sourceParentDocumentId, String targetParentDocumentId)
            throws FileNotFoundException {
        final File source = getFileForDocIdapp(sourceDocumentId);
        // The parent to notify is taken from the source file, not from sourceParentDocumentId.
        final File sourceParent = source.getParentFile();
        final File targetParent = getFileForDocIdapp(targetParentDocumentId);
        final File target = buildUniqueFileapp(targetParent, source.getName(), source.isDirectory());
        if (isInsideapp(source, target)) {
            throw new IllegalArgumentException("Cannot move " + source + " into itself");
        }
        // renameTo fails across volumes, and a false result falls back to copy then delete. If the
        // copy fails, the target is removed and the source is kept.
        if (!source.renameTo(target)) {
            if (!copyRecursiveapp(source, target)) {
                deleteRecursiveapp(target);
                throw new IllegalStateException("Failed to move " + source + " to " + target);
            }
            // If the delete fails, both the copy and the source remain when this throws.
            if (!deleteRecursiveapp(source)) {
                throw new IllegalStateException("Copied but failed to remove " + source);
            }
        }
        // Both the old and the new path are scanned, and both parents are notified.
        scanFilesapp(source, target);
        notifyFolderChangedapp(sourceParent);
        notifyFolderChangedapp(targetParent);
        return getDocIdForFileapp(targetParentDocumentId, target);
    }

    @Override
    public boolean isChildDocument(String parentDocumentId, String documentId) {
        try {
            final File parent = getFileForDocIdapp(parentDocumentId);
            final File doc = getFileForDocIdapp(documentId);
            // Uses canonical paths, so a document counts as its own child, and any id that does
            // not resolve gives false.
            return isInsideapp(parent, doc);
        } catch (FileNotFoundException e) {
            return false;
        }
    }

    /**
     * True when child is folder itself or lies anywhere below it.
     */
    private static boolean isInsideapp(File folder, File child) {
        try {
            final String folderPath = folder.getCanonicalPath();
            final String childPath = child.getCanonicalPath();
            // The trailing slash keeps "/a/bc" from counting as inside "/a/b". A folder path that
            // already ends in "/", such as the device root, is used as it is.
            return childPath.equals(folderPath)
                    || childPath.startsWith(folderPath.endsWith("/") ? folderPath : folderPath + "/");
        } catch (IOException e) {
            // When either path cannot be resolved, the child is treated as not inside.
            return false;
        }
    }

    /**
     * Every root that holds the folder gets told that its listing changed.
     */
    @Override
    protected void notifyFolderChangedapp(File folder) {
        // getParentFile returns null for "/", so a null folder is ignored.
        if (folder == null) {
            return;
        }
        final ArrayList<RootEntryapp> roots;
        synchronized (mRootsLockapp) {
            roots = new ArrayList<>(mRootsapp.values());
        }
        // One folder can sit under several roots; home, primary and device all hold the primary
        // storage. Each root that holds it gets its own notification under its own id.
        for (RootEntryapp root : roots) {
            try {
                notifyUriapp(buildChildDocumentsUriapp(getDocIdForFileapp(root, folder)));
            } catch (FileNotFoundException ignored) {
                // This root does not hold the folder.
            }
        }
    }
}

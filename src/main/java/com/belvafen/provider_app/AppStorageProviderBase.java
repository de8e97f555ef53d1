/*
 * Exposes plain files through the Storage Access Framework as a base that subclasses finish. A
 * document id is split at its first colon into a root id and a rest, and each subclass turns an id
 * into a File through getFileForDocIdapp. Every other operation starts from that File: cursor rows
 * with flags and MIME type, opening, thumbnails, delete and rename. Delete and rename then call
 * scanFilesapp, so the media store follows the change, and notifyFolderChangedapp, so listings can
 * refresh. The only shared state is the static extension-to-MIME table, which is filled once when
 * the class loads.
 */
package com.belvafen.provider_app;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsContract.Root;
import android.provider.DocumentsProvider;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Size;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Shared file handling for the providers whose documents are plain files. A document id is
 * "rootId:rest"; each subclass decides what rest means and maps ids to files.
 */
public abstract class AppStorageProviderBase extends DocumentsProvider {

    /**
     * Extra column with the absolute file path, on roots and on documents.
     */
    public static final String COLUMN_PATHapp = "path";

    /**
     * Used when a caller passes a null projection; it carries the extra path column next to the
     * standard root columns.
     */
    public static final String[] DEFAULT_ROOT_PROJECTIONapp = new String[]{
            Root.COLUMN_ROOT_ID, Root.COLUMN_FLAGS, Root.COLUMN_TITLE, Root.COLUMN_SUMMARY,
            Root.COLUMN_DOCUMENT_ID, Root.COLUMN_AVAILABLE_BYTES, Root.COLUMN_CAPACITY_BYTES,
            Root.COLUMN_MIME_TYPES, COLUMN_PATHapp,
    };

    /**
     * Default document columns for a null projection; RowBuilder.add(column, value) skips any name
     * not in the cursor's projection, so rows can always add every column.
     */
    public static final String[] DEFAULT_DOCUMENT_PROJECTIONapp = new String[]{
            Document.COLUMN_DOCUMENT_ID, Document.COLUMN_MIME_TYPE, Document.COLUMN_DISPLAY_NAME,
            Document.COLUMN_LAST_MODIFIED, Document.COLUMN_FLAGS, Document.COLUMN_SIZE,
            Document.COLUMN_SUMMARY, COLUMN_PATHapp,
    };

    /**
     * Also put in the fallback table below, so "apk" resolves even when the platform and JDK
     * tables miss it.
     */
    protected static final String MIME_APKapp = "application/vnd.android.package-archive";

    /**
     * Used when neither the platform nor the JDK knows an extension.
     */
    private static final HashMap<String, String> EXTRA_MIME_TYPESapp = new HashMap<>();

    static {
        // Keys are lower case because getTypeForNameapp lower-cases the extension before the
        // lookup. The table is read only after the platform and JDK lookups both return null, so
        // an entry here never overrides their answer.
        EXTRA_MIME_TYPESapp.put("apk", MIME_APKapp);
        EXTRA_MIME_TYPESapp.put("jpg", "image/jpeg");
        EXTRA_MIME_TYPESapp.put("jpeg", "image/jpeg");
        EXTRA_MIME_TYPESapp.put("png", "image/png");
        EXTRA_MIME_TYPESapp.put("gif", "image/gif");
        EXTRA_MIME_TYPESapp.put("bmp", "image/bmp");
        EXTRA_MIME_TYPESapp.put("webp", "image/webp");
        EXTRA_MIME_TYPESapp.put("heic", "image/heic");
        EXTRA_MIME_TYPESapp.put("heif", "image/heif");
        EXTRA_MIME_TYPESapp.put("mp4", "video/mp4");
        EXTRA_MIME_TYPESapp.put("3gp", "video/3gpp");
        EXTRA_MIME_TYPESapp.put("mkv", "video/x-matroska");
        EXTRA_MIME_TYPESapp.put("webm", "video/webm");
        EXTRA_MIME_TYPESapp.put("avi", "video/avi");
        EXTRA_MIME_TYPESapp.put("mov", "video/quicktime");
        EXTRA_MIME_TYPESapp.put("mp3", "audio/mpeg");
        EXTRA_MIME_TYPESapp.put("m4a", "audio/mp4");
        EXTRA_MIME_TYPESapp.put("aac", "audio/aac");
        EXTRA_MIME_TYPESapp.put("ogg", "audio/ogg");
        EXTRA_MIME_TYPESapp.put("opus", "audio/ogg");
        EXTRA_MIME_TYPESapp.put("flac", "audio/flac");
        EXTRA_MIME_TYPESapp.put("wav", "audio/x-wav");
        EXTRA_MIME_TYPESapp.put("amr", "audio/amr");
        EXTRA_MIME_TYPESapp.put("pdf", "application/pdf");
        EXTRA_MIME_TYPESapp.put("doc", "application/msword");
        EXTRA_MIME_TYPESapp.put("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        EXTRA_MIME_TYPESapp.put("xls", "application/vnd.ms-excel");
        EXTRA_MIME_TYPESapp.put("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        EXTRA_MIME_TYPESapp.put("ppt", "application/vnd.ms-powerpoint");
        EXTRA_MIME_TYPESapp.put("pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation");
        EXTRA_MIME_TYPESapp.put("odt", "application/vnd.oasis.opendocument.text");
        EXTRA_MIME_TYPESapp.put("ods", "application/vnd.oasis.opendocument.spreadsheet");
        EXTRA_MIME_TYPESapp.put("odp", "application/vnd.oasis.opendocument.presentation");
        EXTRA_MIME_TYPESapp.put("rtf", "application/rtf");
        EXTRA_MIME_TYPESapp.put("txt", "text/plain");
        EXTRA_MIME_TYPESapp.put("csv", "text/csv");
        EXTRA_MIME_TYPESapp.put("zip", "application/zip");
        EXTRA_MIME_TYPESapp.put("rar", "application/x-rar-compressed");
        EXTRA_MIME_TYPESapp.put("7z", "application/x-7z-compressed");
        EXTRA_MIME_TYPESapp.put("tar", "application/x-tar");
        EXTRA_MIME_TYPESapp.put("gz", "application/gzip");
        EXTRA_MIME_TYPESapp.put("tgz", "application/gzip");
        EXTRA_MIME_TYPESapp.put("bz2", "application/x-bzip2");
        EXTRA_MIME_TYPESapp.put("xz", "application/x-xz");
    }

    /**
     * Null means the default columns, matching how DocumentsProvider callers ask for everything.
     */
    public static String[] resolveRootProjectionapp(String[] projection) {
        return projection != null ? projection : DEFAULT_ROOT_PROJECTIONapp;
    }

    public static String[] resolveDocumentProjectionapp(String[] projection) {
        return projection != null ? projection : DEFAULT_DOCUMENT_PROJECTIONapp;
    }

    /**
     * Splits at the first colon only: "primary:DCIM/a:b.jpg" gives "primary", and an id with no
     * colon is returned whole as its own root id.
     */
    public static String getRootIdapp(String docId) {
        final int split = docId.indexOf(':');
        return split < 0 ? docId : docId.substring(0, split);
    }

    /**
     * The part after the first colon, empty for a root document.
     */
    public static String getDocPathapp(String docId) {
        // "primary:DCIM/a.jpg" gives "DCIM/a.jpg"; both "primary:" and "primary" give "", which
        // callers use to recognise a root document.
        final int split = docId.indexOf(':');
        return split < 0 ? "" : docId.substring(split + 1);
    }

    /**
     * Used by buildChildDocumentsUriapp to build the uris that cursors observe.
     */
    public abstract String getAuthorityapp();

    /**
     * Document flags this provider can honour; the others are cleared from every row.
     */
    protected int getDocumentFlagsMaskapp() {
        // All bits set, so the AND in includeFileapp keeps every flag; a subclass returning, for
        // example, ~Document.FLAG_SUPPORTS_THUMBNAIL removes just that one.
        return ~0;
    }

    /**
     * Returns the file of the document, or throws when the id names nothing this provider serves.
     */
    protected abstract File getFileForDocIdapp(String docId) throws FileNotFoundException;

    /**
     * No setup is needed here, as every operation works from the File the subclass returns.
     */
    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * In-process callers can reach a provider through this older form; it is answered as the
     * platform answers the bundle form (Android 8.0 and up), instead of being refused.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder,
                        CancellationSignal cancellationSignal) {
        // From Android 8.0 the bundle overload is where DocumentsProvider handles document uris,
        // so the selection, args and sort order are packed into a bundle and sent there; older
        // releases keep the superclass behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return query(uri, projection,
                    ContentResolver.createSqlQueryBundle(selection, selectionArgs, sortOrder), cancellationSignal);
        }
        return super.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal);
    }

    /**
     * Adds one row for the file. Columns the projection does not ask for are left out.
     */
    protected void includeFileapp(MatrixCursor result, String docId, File file) {
        // A null display name makes the row use file.getName().
        includeFileapp(result, docId, file, null);
    }

    /**
     * Flags are built from the file's read and write access and its MIME type, and then masked by
     * the subclass.
     */
    protected void includeFileapp(MatrixCursor result, String docId, File file, String displayName) {
        final String mimeType = getTypeForFileapp(file);
        int flags = 0;

        // Write access allows delete, rename and move; a folder gets create instead of write, as
        // it has no content to open for writing.
        if (file.canWrite()) {
            if (file.isDirectory()) {
                flags |= Document.FLAG_DIR_SUPPORTS_CREATE;
            } else {
                flags |= Document.FLAG_SUPPORTS_WRITE;
            }
            flags |= Document.FLAG_SUPPORTS_DELETE;
            flags |= Document.FLAG_SUPPORTS_RENAME;
            flags |= Document.FLAG_SUPPORTS_MOVE;
        }
        // Copying only needs the source to be readable.
        if (file.canRead()) {
            flags |= Document.FLAG_SUPPORTS_COPY;
        }
        // Only these two families get the flag, because they are the only ones
        // openDocumentThumbnail answers instead of throwing.
        if (mimeType.startsWith("image/") || mimeType.startsWith("video/")) {
            flags |= Document.FLAG_SUPPORTS_THUMBNAIL;
        }
        // Applied last, so the subclass mask can clear any flag set above.
        flags &= getDocumentFlagsMaskapp();

        final MatrixCursor.RowBuilder row = result.newRow();
        row.add(Document.COLUMN_DOCUMENT_ID, docId);
        row.add(Document.COLUMN_DISPLAY_NAME, TextUtils.isEmpty(displayName) ? file.getName() : displayName);
        // Folders report no size; a file reports its length in bytes.
        row.add(Document.COLUMN_SIZE, file.isDirectory() ? null : file.length());
        row.add(Document.COLUMN_MIME_TYPE, mimeType);
        row.add(Document.COLUMN_FLAGS, flags);
        row.add(COLUMN_PATHapp, file.getAbsolutePath());
        if (file.isDirectory()) {
            // list() returns null when the folder cannot be read, and then the summary stays null;
            // a folder with three entries shows "3 items". This lists the folder once for every
            // row that is built.
            final String[] names = file.list();
            row.add(Document.COLUMN_SUMMARY, names != null ? names.length + " items" : null);
        }

        // Only report the last modified time when it is known.
        final long lastModified = file.lastModified();
        // lastModified() returns 0 for a missing file or on error; values at or below this limit
        // are left out, so the column stays empty instead of showing a meaningless time.
        if (lastModified > 31536000000L) {
            row.add(Document.COLUMN_LAST_MODIFIED, lastModified);
        }
    }

    /**
     * Directories give Document.MIME_TYPE_DIR. Files are looked up by extension, first in the
     * platform table and then in the JDK one; unknown extensions give application/octet-stream.
     */
    public static String getTypeForFileapp(File file) {
        // Checked before the name, so a folder named "photos.jpg" is still reported as a folder.
        if (file.isDirectory()) {
            return Document.MIME_TYPE_DIR;
        }
        return getTypeForNameapp(file.getName());
    }

    public static String getTypeForNameapp(String name) {
        // Only the text after the last dot counts: "backup.tar.gz" is looked up as "gz",
        // "Photo.JPG" as "jpg", and a name with no dot goes straight to application/octet-stream.
        final int lastDot = name.lastIndexOf('.');
        if (lastDot >= 0) {
            final String extension = name.substring(lastDot + 1).toLowerCase(Locale.US);
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (mime == null) {
                // The JDK only guesses from a whole file name, so a throwaway name with the
                // extension is built for it.
                mime = URLConnection.guessContentTypeFromName("a." + extension);
            }
            if (mime == null) {
                mime = EXTRA_MIME_TYPESapp.get(extension);
            }
            if (mime != null) {
                return mime;
            }
        }
        return "application/octet-stream";
    }

    @Override
    public String getDocumentType(String documentId) throws FileNotFoundException {
        // A failure to map the id comes from the subclass as FileNotFoundException.
        return getTypeForFileapp(getFileForDocIdapp(documentId));
    }

    @Override
    public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal)
            throws FileNotFoundException {
        // Only files have content; asking for a folder throws.
        final File file = getFileForDocIdapp(documentId);
        if (file.isDirectory()) {
            throw new FileNotFoundException("Directory " + documentId + " has no content");
        }
        // parseMode turns "r", "w", "rw", "rwt" and the like into mode bits and throws
        // IllegalArgumentException for an unknown mode string.
        final int pfdMode = ParcelFileDescriptor.parseMode(mode);
        // Read-only opens get no close listener, so reading never triggers a media scan.
        if (pfdMode == ParcelFileDescriptor.MODE_READ_ONLY) {
            return ParcelFileDescriptor.open(file, pfdMode);
        }
        // Written files are handed to the media scanner once the caller closes them.
        try {
            // The listener overload needs a Handler; the main looper runs onClose, and the scan
            // runs even when e reports an error.
            return ParcelFileDescriptor.open(file, pfdMode, new Handler(getContext().getMainLooper()),
                    new ParcelFileDescriptor.OnCloseListener() {
                        @Override
                        public void onClose(IOException e) {
                            scanFilesapp(file);
                        }
                    });
        } catch (IOException e) {
            // The listener overload can throw IOException, which is rewrapped because this
            // override only declares FileNotFoundException.
            throw new FileNotFoundException("Failed to open " + documentId + ": " + e.getMessage());
        }
    }

    /**
     * Images are handed back whole; the caller scales them. Videos get a frame made into a JPEG
     * in the cache folder.
     */
    @Override
    public AssetFileDescriptor openDocumentThumbnail(String documentId, Point sizeHint, CancellationSignal signal)
            throws FileNotFoundException {
        final File file = getFileForDocIdapp(documentId);
        final String mimeType = getTypeForFileapp(file);
        if (mimeType.startsWith("image/")) {
            // The original image is returned whole; offset 0 with UNKNOWN_LENGTH means the whole
            // file from its start.
            final ParcelFileDescriptor pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            return new AssetFileDescriptor(pfd, 0, AssetFileDescriptor.UNKNOWN_LENGTH);
        }
        if (mimeType.startsWith("video/")) {
            Bitmap bitmap = null;
            try {
                // From Android 10 the frame is sized from sizeHint and can be cancelled; older
                // releases use the fixed MINI_KIND size and ignore the hint.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    bitmap = ThumbnailUtils.createVideoThumbnail(file, new Size(sizeHint.x, sizeHint.y), signal);
                } else {
                    bitmap = ThumbnailUtils.createVideoThumbnail(file.getAbsolutePath(), MediaStore.Video.Thumbnails.MINI_KIND);
                }
            } catch (IOException e) {
                // Only the newer call throws; a failure is treated like a null result.
                bitmap = null;
            }
            if (bitmap == null) {
                throw new FileNotFoundException("No thumbnail for " + documentId);
            }
            // The result of mkdirs is not checked; if the folder is missing, the FileOutputStream
            // below throws, and that surfaces as the FileNotFoundException in the catch.
            final File thumbs = new File(getContext().getCacheDir(), "thumbs");
            thumbs.mkdirs();
            // The name comes from the hash of the path in hex, so the same video always maps to
            // the same cache file and each request overwrites it.
            final File thumb = new File(thumbs, Integer.toHexString(file.getAbsolutePath().hashCode()) + ".jpg");
            try (OutputStream out = new FileOutputStream(thumb)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                throw new FileNotFoundException("Failed to write thumbnail for " + documentId);
            } finally {
                // Runs on success and on failure; the bitmap is not used after the JPEG has been
                // written.
                bitmap.recycle();
            }
            // The cache file is returned, not the video.
            final ParcelFileDescriptor pfd = ParcelFileDescriptor.open(thumb, ParcelFileDescriptor.MODE_READ_ONLY);
            return new AssetFileDescriptor(pfd, 0, AssetFileDescriptor.UNKNOWN_LENGTH);
        }
        // Any type other than image or video, including folders, has no thumbnail.
        throw new FileNotFoundException("No thumbnail for " + documentId);
    }

    @Override
    public void deleteDocument(String documentId) throws FileNotFoundException {
        final File file = getFileForDocIdapp(documentId);
        // Checked first so that a missing document gives FileNotFoundException and not the
        // IllegalStateException below.
        if (!file.exists()) {
            throw new FileNotFoundException("Missing file for " + documentId);
        }
        // Taken from the path before deleting, for the change notice afterwards.
        final File parent = file.getParentFile();
        // A partial failure can leave part of a folder deleted, as deleteRecursiveapp stops at the
        // first child it cannot remove.
        if (!deleteRecursiveapp(file)) {
            throw new IllegalStateException("Failed to delete " + file);
        }
        // Scanning the removed path makes the media store drop its entry.
        scanFilesapp(file);
        notifyFolderChangedapp(parent);
    }

    /**
     * Renames in place. The new id is returned, as the id carries the name.
     */
    @Override
    public String renameDocument(String documentId, String displayName) throws FileNotFoundException {
        final File before = getFileForDocIdapp(documentId);
        // The new name is made valid and kept in the same folder: "a/b.txt" becomes "a_b.txt"
        // there.
        final File after = new File(before.getParentFile(), buildValidFilenameapp(displayName));
        // An existing target is never overwritten.
        if (after.exists()) {
            throw new IllegalStateException("Already exists " + after);
        }
        if (!before.renameTo(after)) {
            throw new IllegalStateException("Failed to rename to " + after);
        }
        // Both paths are scanned, so the old entry goes away and the new one is added.
        scanFilesapp(before, after);
        notifyFolderChangedapp(after.getParentFile());
        // Returning null tells the framework that the id did not change; otherwise the new id
        // replaces the old one.
        final String afterId = getDocIdForFileapp(documentId, after);
        return TextUtils.equals(documentId, afterId) ? null : afterId;
    }

    /**
     * Id of another file in the same root as the given document. Subclasses whose ids are not
     * paths override this.
     */
    protected String getDocIdForFileapp(String siblingDocId, File file) throws FileNotFoundException {
        throw new FileNotFoundException("Not supported for " + siblingDocId);
    }

    /**
     * Called with the parent folder after delete and rename; it does nothing here, and subclasses
     * can notify observers.
     */
    protected void notifyFolderChangedapp(File folder) {
    }

    /**
     * Tells the media store about added, changed or removed files, so media lists follow.
     */
    protected void scanFilesapp(File... files) {
        // Null entries are skipped, so callers may pass a parent that getParentFile() returned as
        // null.
        final ArrayList<String> paths = new ArrayList<>();
        for (File file : files) {
            if (file != null) {
                paths.add(file.getAbsolutePath());
            }
        }
        try {
            // No MIME types and no callback are given; any exception is swallowed, so a scanner
            // problem never fails the file operation that asked for the scan.
            MediaScannerConnection.scanFile(getContext(), paths.toArray(new String[0]), null, null);
        } catch (Exception ignored) {
        }
    }

    /**
     * Depth first: the children go before their folder, because a folder that is not empty cannot
     * be deleted.
     */
    public static boolean deleteRecursiveapp(File file) {
        if (file.isDirectory()) {
            final File[] children = file.listFiles();
            // listFiles() returns null for an unreadable folder; the loop is then skipped and only
            // the delete of the folder itself is tried.
            if (children != null) {
                for (File child : children) {
                    if (!deleteRecursiveapp(child)) {
                        return false;
                    }
                }
            }
        }
        // Also true when the file is already gone, so a file removed by someone else counts as
        // deleted.
        return file.delete() || !file.exists();
    }

    /**
     * Copies a file or a whole folder. Returns false on the first failure.
     */
    public static boolean copyRecursiveapp(File source, File target) {
        // An existing target folder is merged into, not replaced.
        if (source.isDirectory()) {
            if (!target.exists() && !target.mkdirs()) {
                return false;
            }
            final File[] children = source.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (!copyRecursiveapp(child, new File(target, child.getName()))) {
                        return false;
                    }
                }
            }
            return true;
        }
        // A file is copied in 64 KiB chunks; an existing target file is overwritten, and a copy
        // that fails part way is left as it is.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            final byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            return false;
        }
        // The source's time is carried over; the result of setLastModified is not checked.
        target.setLastModified(source.lastModified());
        return true;
    }

    /**
     * Returns a file in the folder named after displayName that does not exist yet: "a.txt", then
     * "a (1).txt", "a (2).txt" and so on. Folders keep the whole name as base.
     */
    public static File buildUniqueFileapp(File parent, String displayName, boolean directory) {
        // The name is made valid first. If "a.txt" exists, the result is "a (1).txt", then "a
        // (2).txt"; a folder "my.dir" becomes "my.dir (1)".
        final String name = buildValidFilenameapp(displayName);
        String base = name;
        String ext = "";
        if (!directory) {
            final int lastDot = name.lastIndexOf('.');
            // lastDot > 0 keeps a leading-dot name whole, so ".nomedia" becomes ".nomedia (1)" and
            // not " (1).nomedia".
            if (lastDot > 0) {
                base = name.substring(0, lastDot);
                ext = name.substring(lastDot);
            }
        }
        File file = new File(parent, name);
        int n = 0;
        // Counts up until a free name is found, with no upper limit.
        while (file.exists()) {
            n++;
            file = new File(parent, base + " (" + n + ")" + ext);
        }
        return file;
    }

    /**
     * Replaces the characters that FAT and most file systems refuse with an underscore.
     */
    public static String buildValidFilenameapp(String name) {
        // Null, empty, "." and ".." would name nothing or the folder itself or its parent, so they
        // become a fixed placeholder.
        if (TextUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)) {
            return "(invalid)";
        }
        final StringBuilder res = new StringBuilder(name.length());
        for (int i = 0; i < name.length(); i++) {
            final char c = name.charAt(i);
            // Control characters below 0x20, DEL and the listed punctuation are replaced one for
            // one, so the length stays the same: "a:b?.txt" becomes "a_b_.txt". All other
            // characters, including non-ASCII, are kept.
            if (c < 0x20 || c == '"' || c == '*' || c == '/' || c == ':' || c == '<' || c == '>'
                    || c == '?' || c == '\\' || c == '|' || c == 0x7F) {
                res.append('_');
            } else {
                res.append(c);
            }
        }
        return res.toString();
    }

    protected void notifyUriapp(Uri uri) {
        final ContentResolver resolver = getContext().getContentResolver();
        // No observer is excluded, and syncToNetwork is false.
        resolver.notifyChange(uri, null, false);
    }

    protected Uri buildChildDocumentsUriapp(String parentDocId) {
        // Uri of the listing under parentDocId on this provider's authority.
        return DocumentsContract.buildChildDocumentsUri(getAuthorityapp(), parentDocId);
    }

    protected void setNotificationUriapp(Cursor cursor, String parentDocId) {
        // The cursor watches the child listing uri, so a notifyChange on that uri makes clients
        // query again.
        cursor.setNotificationUri(getContext().getContentResolver(), buildChildDocumentsUriapp(parentDocId));
    }
}

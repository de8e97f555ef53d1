/*
 * Publishes five fixed roots, each listing every file of one kind as a single flat folder.
 * listFilesapp asks the media store for that kind's files and walks the primary storage only when
 * this yields nothing. Every candidate is checked with matchesRootapp, and the result is sorted
 * newest first. Document ids carry the absolute path after the root id, so getFileForDocIdapp
 * rebuilds the file directly and accepts only existing files of the root's kind. The flag mask
 * limits documents to write, delete, rename and thumbnails, and any change notifies all five
 * lists.
 */
package com.belvafen.provider_app;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsContract.Root;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * Serves the files of one kind as flat lists: images, videos, audio, documents and zips. The list
 * comes from the media store; when the media store has nothing, the primary storage is walked.
 * Document ids are "rootId:/absolute/path", the top of a root is "rootId:".
 */
public class AppMediaDocumentsProvider extends AppStorageProviderBase {
    private static final String TAGapp = "MediaDocuments";

    public static final String AUTHORITYapp = "com.belvafen.media.documents";

    public static final String ROOT_ID_IMAGESapp = "images";
    public static final String ROOT_ID_VIDEOSapp = "videos";
    public static final String ROOT_ID_AUDIOapp = "audio";
    public static final String ROOT_ID_DOCUMENTSapp = "documents";
    public static final String ROOT_ID_ZIPSapp = "zips";

    /**
     * The order of roots in queryRoots; isRootIdapp also checks ids against this array.
     */
    private static final String[] ROOT_IDSapp = new String[]{
            ROOT_ID_IMAGESapp, ROOT_ID_VIDEOSapp, ROOT_ID_AUDIOapp, ROOT_ID_DOCUMENTSapp, ROOT_ID_ZIPSapp};

    /**
     * Cap on rows from queryRecentDocuments. The full list is still built and sorted first.
     */
    private static final int MAX_RECENTSapp = 64;

    /**
     * Used in three places: as the documents root's advertised mime types, as the media store
     * selection arguments, and as a match test for single files.
     */
    public static final String[] DOCUMENT_MIMESapp = new String[]{
            "application/pdf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/vnd.oasis.opendocument.text",
            "application/vnd.oasis.opendocument.spreadsheet",
            "application/vnd.oasis.opendocument.presentation",
            "application/rtf",
            "text/plain",
            "text/csv",
    };

    public static final String[] ARCHIVE_MIMESapp = new String[]{
            "application/zip",
            "application/x-zip-compressed",
            "application/x-rar-compressed",
            "application/vnd.rar",
            "application/rar",
            "application/x-7z-compressed",
            "application/x-tar",
            "application/gzip",
            "application/x-gzip",
            "application/x-bzip2",
            "application/x-xz",
    };

    /**
     * Extensions are accepted even when the name maps to another mime type or to none, compared
     * after lower-casing, so "report.CSV" matches.
     */
    private static final HashSet<String> DOCUMENT_EXTENSIONSapp = new HashSet<>(Arrays.asList(
            "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "odt", "ods", "odp", "rtf", "txt", "csv"));

    private static final HashSet<String> ARCHIVE_EXTENSIONSapp = new HashSet<>(Arrays.asList(
            "zip", "rar", "7z", "tar", "gz", "tgz", "bz2", "xz"));

    @Override
    public String getAuthorityapp() {
        return AUTHORITYapp;
    }

    /**
     * Lists are flat, so there is nothing to create in, copy or move to.
     */
    @Override
    protected int getDocumentFlagsMaskapp() {
        return Document.FLAG_SUPPORTS_WRITE | Document.FLAG_SUPPORTS_DELETE
                | Document.FLAG_SUPPORTS_RENAME | Document.FLAG_SUPPORTS_THUMBNAIL;
    }

    private static boolean isRootIdapp(String rootId) {
        for (String id : ROOT_IDSapp) {
            if (id.equals(rootId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id that is not matched falls through to "Zips", so ids coming from callers are checked
     * with isRootIdapp first.
     */
    private static String getTitleapp(String rootId) {
        switch (rootId) {
            case ROOT_ID_IMAGESapp:
                return "Images";
            case ROOT_ID_VIDEOSapp:
                return "Videos";
            case ROOT_ID_AUDIOapp:
                return "Audio";
            case ROOT_ID_DOCUMENTSapp:
                return "Documents";
            default:
                return "Zips";
        }
    }

    private static String getMimeTypesapp(String rootId) {
        switch (rootId) {
            case ROOT_ID_IMAGESapp:
                return "image/*";
            case ROOT_ID_VIDEOSapp:
                return "video/*";
            case ROOT_ID_AUDIOapp:
                // Several mime types go into one newline-separated string, the format of
                // Root.COLUMN_MIME_TYPES.
                return "audio/*\napplication/ogg\napplication/x-flac";
            case ROOT_ID_DOCUMENTSapp:
                return TextUtils.join("\n", DOCUMENT_MIMESapp);
            default:
                return TextUtils.join("\n", ARCHIVE_MIMESapp);
        }
    }

    /**
     * Whether a file belongs to the list of the root, by its mime type or, for documents and zips,
     * by its extension.
     */
    private static boolean matchesRootapp(String rootId, File file) {
        final String name = file.getName();
        final String mimeType = getTypeForNameapp(name);
        final int lastDot = name.lastIndexOf('.');
        // The extension is the text after the last dot, lower-cased, e.g. "archive.tar.gz" gives
        // "gz". A name with no dot gives "", which neither set contains.
        final String extension = lastDot < 0 ? "" : name.substring(lastDot + 1).toLowerCase(Locale.US);
        switch (rootId) {
            case ROOT_ID_IMAGESapp:
                return mimeType.startsWith("image/");
            case ROOT_ID_VIDEOSapp:
                return mimeType.startsWith("video/");
            case ROOT_ID_AUDIOapp:
                // Besides any audio/ type, Ogg files count as audio.
                return mimeType.startsWith("audio/") || mimeType.equals("application/ogg");
            case ROOT_ID_DOCUMENTSapp:
                return DOCUMENT_EXTENSIONSapp.contains(extension) || Arrays.asList(DOCUMENT_MIMESapp).contains(mimeType);
            case ROOT_ID_ZIPSapp:
                return ARCHIVE_EXTENSIONSapp.contains(extension) || Arrays.asList(ARCHIVE_MIMESapp).contains(mimeType);
            default:
                return false;
        }
    }

    @Override
    protected File getFileForDocIdapp(String docId) throws FileNotFoundException {
        final String rootId = getRootIdapp(docId);
        final String path = getDocPathapp(docId);
        // The top id, e.g. "images:", has no file, and an unknown root id is refused before its
        // path is used.
        if (!isRootIdapp(rootId) || path.isEmpty()) {
            throw new FileNotFoundException("No file for " + docId);
        }
        final File file = new File(path);
        // The file must exist, be a regular file and be of the root's kind, so
        // "images:/sdcard/a.pdf" fails.
        if (!file.isFile() || !matchesRootapp(rootId, file)) {
            throw new FileNotFoundException("Missing file for " + docId);
        }
        return file;
    }

    @Override
    protected String getDocIdForFileapp(String siblingDocId, File file) {
        // Keeps the sibling's root id and appends the absolute path. For example, sibling
        // "audio:/sdcard/a.mp3" and file "/sdcard/b.mp3" give "audio:/sdcard/b.mp3".
        return getRootIdapp(siblingDocId) + ":" + file.getAbsolutePath();
    }

    @Override
    public String getDocumentType(String documentId) throws FileNotFoundException {
        // Root tops are reported as directories without resolving a file, because
        // getFileForDocIdapp would reject them.
        if (getDocPathapp(documentId).isEmpty()) {
            return Document.MIME_TYPE_DIR;
        }
        return super.getDocumentType(documentId);
    }

    @Override
    public Cursor queryRoots(String[] projection) throws FileNotFoundException {
        final MatrixCursor result = new MatrixCursor(resolveRootProjectionapp(projection));
        for (String rootId : ROOT_IDSapp) {
            // Every root is marked local only; recents are added only for the three media kinds.
            int flags = Root.FLAG_LOCAL_ONLY;
            // Recent media feeds the home screen's recent strip.
            if (ROOT_ID_IMAGESapp.equals(rootId) || ROOT_ID_VIDEOSapp.equals(rootId) || ROOT_ID_AUDIOapp.equals(rootId)) {
                flags |= Root.FLAG_SUPPORTS_RECENTS;
            }
            final MatrixCursor.RowBuilder row = result.newRow();
            row.add(Root.COLUMN_ROOT_ID, rootId);
            row.add(Root.COLUMN_FLAGS, flags);
            row.add(Root.COLUMN_TITLE, getTitleapp(rootId));
            row.add(Root.COLUMN_DOCUMENT_ID, rootId + ":");
            row.add(Root.COLUMN_MIME_TYPES, getMimeTypesapp(rootId));
        }
        return result;
    }

    @Override
    public Cursor queryDocument(String documentId, String[] projection) throws FileNotFoundException {
        final MatrixCursor result = new MatrixCursor(resolveDocumentProjectionapp(projection));
        final String rootId = getRootIdapp(documentId);
        // A root top gets a directory row with flags 0, titled after the root.
        if (getDocPathapp(documentId).isEmpty()) {
            if (!isRootIdapp(rootId)) {
                throw new FileNotFoundException("No root for " + documentId);
            }
            final MatrixCursor.RowBuilder row = result.newRow();
            row.add(Document.COLUMN_DOCUMENT_ID, documentId);
            row.add(Document.COLUMN_DISPLAY_NAME, getTitleapp(rootId));
            row.add(Document.COLUMN_MIME_TYPE, Document.MIME_TYPE_DIR);
            row.add(Document.COLUMN_FLAGS, 0);
            return result;
        }
        includeFileapp(result, documentId, getFileForDocIdapp(documentId));
        return result;
    }

    @Override
    public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder)
            throws FileNotFoundException {
        final String rootId = getRootIdapp(parentDocumentId);
        // Only a root top can be listed; a file id is refused because the lists are flat.
        if (!isRootIdapp(rootId) || !getDocPathapp(parentDocumentId).isEmpty()) {
            throw new FileNotFoundException("Not a list: " + parentDocumentId);
        }
        final MatrixCursor result = new MatrixCursor(resolveDocumentProjectionapp(projection));
        for (File file : listFilesapp(rootId)) {
            includeFileapp(result, rootId + ":" + file.getAbsolutePath(), file);
        }
        // Registers the list at its top id's change URI, which notifyFolderChangedapp notifies.
        setNotificationUriapp(result, parentDocumentId);
        return result;
    }

    /**
     * The newest files of the root, newest first.
     */
    @Override
    public Cursor queryRecentDocuments(String rootId, String[] projection) throws FileNotFoundException {
        if (!isRootIdapp(rootId)) {
            throw new FileNotFoundException("No root " + rootId);
        }
        final MatrixCursor result = new MatrixCursor(resolveDocumentProjectionapp(projection));
        final List<File> files = listFilesapp(rootId);
        // Stops at the end of the list or at MAX_RECENTSapp, e.g. 200 images give 64 rows and 10
        // give 10.
        for (int i = 0; i < files.size() && i < MAX_RECENTSapp; i++) {
            final File file = files.get(i);
            includeFileapp(result, rootId + ":" + file.getAbsolutePath(), file);
        }
        // Recent lists are registered at the recents URI for this authority and root.
        result.setNotificationUri(getContext().getContentResolver(),
                DocumentsContract.buildRecentDocumentsUri(AUTHORITYapp, rootId));
        return result;
    }

    /**
     * Files of the root that exist now, newest first.
     */
    private List<File> listFilesapp(String rootId) {
        // The set drops a path seen twice, e.g. the same file in two media rows, and keeps
        // first-seen order until the sort.
        final LinkedHashSet<File> files = new LinkedHashSet<>();
        queryMediaStoreapp(rootId, files);
        // The walk runs only when the media store gave no matching file, which includes a failed
        // query or a null cursor.
        if (files.isEmpty()) {
            walkapp(Environment.getExternalStorageDirectory(), rootId, files);
        }
        final ArrayList<File> list = new ArrayList<>(files);
        Collections.sort(list, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // The arguments are swapped for descending order. lastModified is read on every
                // comparison and is 0 for a file that has vanished, which sorts it last.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        return list;
    }

    private void queryMediaStoreapp(String rootId, LinkedHashSet<File> files) {
        final ContentResolver resolver = getContext().getContentResolver();
        Uri uri;
        String selection = null;
        String[] selectionArgs = null;
        switch (rootId) {
            case ROOT_ID_IMAGESapp:
                uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                break;
            case ROOT_ID_VIDEOSapp:
                uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                break;
            case ROOT_ID_AUDIOapp:
                uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                break;
            default:
                // Documents and zips have no media table of their own, so the files table is
                // filtered by mime type.
                uri = MediaStore.Files.getContentUri("external");
                selectionArgs = ROOT_ID_DOCUMENTSapp.equals(rootId) ? DOCUMENT_MIMESapp : ARCHIVE_MIMESapp;
                final StringBuilder in = new StringBuilder(MediaStore.MediaColumns.MIME_TYPE + " IN (");
                // One placeholder per mime type: the 13 document types give "mime_type IN
                // (?,?,...,?)" with 13 marks, and the 11 archive types give 11.
                for (int i = 0; i < selectionArgs.length; i++) {
                    in.append(i == 0 ? "?" : ",?");
                }
                selection = in.append(")").toString();
                break;
        }
        Cursor cursor = null;
        try {
            // Only the DATA column, the file path, is read, newest first by date modified. The
            // last null is the cancellation signal.
            cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, selectionArgs,
                    MediaStore.MediaColumns.DATE_MODIFIED + " DESC", null);
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                final String path = cursor.getString(0);
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                final File file = new File(path);
                // Each row is rechecked against the file system and the root's rules, so rows for
                // missing files or other kinds are dropped.
                if (file.isFile() && matchesRootapp(rootId, file)) {
                    files.add(file);
                }
            }
        } catch (Exception e) {
            // On an error, such as a missing permission, the set keeps what was added so far; if
            // it is empty, the walk follows.
            Log.w(TAGapp, "Media store query failed for " + rootId + ": " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Hidden folders and the private app folders under Android are skipped.
     */
    private static void walkapp(File folder, String rootId, LinkedHashSet<File> files) {
        final File[] children = folder.listFiles();
        // listFiles gives null for an unreadable folder, which ends that branch quietly.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.getName().startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                final String path = child.getAbsolutePath();
                // Matching the end of the path skips any Android/data or Android/obb folder, at
                // any depth.
                if (path.endsWith("/Android/data") || path.endsWith("/Android/obb")) {
                    continue;
                }
                walkapp(child, rootId, files);
            } else if (matchesRootapp(rootId, child)) {
                files.add(child);
            }
        }
    }

    /**
     * A changed file may sit in any list, so every list is told.
     */
    @Override
    protected void notifyFolderChangedapp(File folder) {
        // The folder argument is not used; all five root lists are notified at their top ids.
        for (String rootId : ROOT_IDSapp) {
            notifyUriapp(buildChildDocumentsUriapp(rootId + ":"));
        }
    }
}

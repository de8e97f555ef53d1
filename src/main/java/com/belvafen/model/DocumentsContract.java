/*
 * Mirrors the platform DocumentsContract under the app's own package. The nested Root and Document
 * classes copy the platform's column names and flags, and the static methods pass straight through
 * to the platform calls. Other classes read cursors and build uris through these names, so any
 * extra column a provider adds to its rows needs a constant here, as "path" has. Both path
 * constants use the same literal, so root rows and document rows name their file path the same
 * way.
 */
package com.belvafen.model;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;

import java.io.FileNotFoundException;

/**
 * The app's entry to android.provider.DocumentsContract: the columns and flags its providers
 * fill, plus the one extra column "path" that carries a document's or root's file path. Calls
 * that the platform only offers on newer versions return null below them.
 */
public final class DocumentsContract {

    /**
     * Private, so the class is used only through its static members.
     */
    private DocumentsContract() {
    }

    /**
     * Column and flag names for rows of a provider's roots query, read by
     * RootInfo.fromRootsCursor.
     */
    public static final class Root {
        public static final String COLUMN_ROOT_ID = android.provider.DocumentsContract.Root.COLUMN_ROOT_ID;
        public static final String COLUMN_FLAGS = android.provider.DocumentsContract.Root.COLUMN_FLAGS;
        public static final String COLUMN_ICON = android.provider.DocumentsContract.Root.COLUMN_ICON;
        public static final String COLUMN_TITLE = android.provider.DocumentsContract.Root.COLUMN_TITLE;
        public static final String COLUMN_DOCUMENT_ID = android.provider.DocumentsContract.Root.COLUMN_DOCUMENT_ID;
        /**
         * The available and capacity columns hold byte counts; RootInfo keeps -1 when a row leaves
         * them out.
         */
        public static final String COLUMN_AVAILABLE_BYTES = android.provider.DocumentsContract.Root.COLUMN_AVAILABLE_BYTES;
        public static final String COLUMN_CAPACITY_BYTES = android.provider.DocumentsContract.Root.COLUMN_CAPACITY_BYTES;
        /**
         * Newline-separated, as the platform defines it.
         */
        public static final String COLUMN_MIME_TYPES = android.provider.DocumentsContract.Root.COLUMN_MIME_TYPES;
        /**
         * Not a platform column, so only providers that add it fill it; otherwise RootInfo.path
         * stays null.
         */
        public static final String COLUMN_PATH = "path";

        /**
         * FLAG_LOCAL_ONLY marks roots whose documents are on the device itself.
         */
        public static final int FLAG_LOCAL_ONLY = android.provider.DocumentsContract.Root.FLAG_LOCAL_ONLY;
        public static final int FLAG_SUPPORTS_RECENTS = android.provider.DocumentsContract.Root.FLAG_SUPPORTS_RECENTS;

        private Root() {
        }
    }

    /**
     * Column and flag names for document rows, read by DocumentInfo.updateFromCursor.
     */
    public static final class Document {
        public static final String COLUMN_DOCUMENT_ID = android.provider.DocumentsContract.Document.COLUMN_DOCUMENT_ID;
        public static final String COLUMN_MIME_TYPE = android.provider.DocumentsContract.Document.COLUMN_MIME_TYPE;
        public static final String COLUMN_DISPLAY_NAME = android.provider.DocumentsContract.Document.COLUMN_DISPLAY_NAME;
        public static final String COLUMN_SUMMARY = android.provider.DocumentsContract.Document.COLUMN_SUMMARY;
        public static final String COLUMN_LAST_MODIFIED = android.provider.DocumentsContract.Document.COLUMN_LAST_MODIFIED;
        public static final String COLUMN_ICON = android.provider.DocumentsContract.Document.COLUMN_ICON;
        public static final String COLUMN_FLAGS = android.provider.DocumentsContract.Document.COLUMN_FLAGS;
        public static final String COLUMN_SIZE = android.provider.DocumentsContract.Document.COLUMN_SIZE;
        /**
         * Same literal as Root.COLUMN_PATH; DocumentInfo reads it into pathapp and gets null when
         * a provider leaves it out.
         */
        public static final String COLUMN_PATH = "path";

        /**
         * DocumentInfo.isDirectory compares a row's mime type with this value.
         */
        public static final String MIME_TYPE_DIR = android.provider.DocumentsContract.Document.MIME_TYPE_DIR;

        /**
         * The four FLAG_SUPPORTS bits are tested against the flags field by DocumentInfo's
         * is...Supported methods.
         */
        public static final int FLAG_SUPPORTS_DELETE = android.provider.DocumentsContract.Document.FLAG_SUPPORTS_DELETE;
        public static final int FLAG_SUPPORTS_RENAME = android.provider.DocumentsContract.Document.FLAG_SUPPORTS_RENAME;
        public static final int FLAG_SUPPORTS_COPY = android.provider.DocumentsContract.Document.FLAG_SUPPORTS_COPY;
        public static final int FLAG_SUPPORTS_MOVE = android.provider.DocumentsContract.Document.FLAG_SUPPORTS_MOVE;
        /**
         * The two FLAG_DIR_PREFERS bits are hints from a folder about how its children should be
         * shown and sorted.
         */
        public static final int FLAG_DIR_PREFERS_GRID = android.provider.DocumentsContract.Document.FLAG_DIR_PREFERS_GRID;
        public static final int FLAG_DIR_PREFERS_LAST_MODIFIED = android.provider.DocumentsContract.Document.FLAG_DIR_PREFERS_LAST_MODIFIED;

        private Document() {
        }
    }

    public static Uri buildRootsUri(String authority) {
        // Querying this uri lists a provider's roots, and each row can be read with
        // RootInfo.fromRootsCursor.
        return android.provider.DocumentsContract.buildRootsUri(authority);
    }

    public static Uri buildDocumentUri(String authority, String documentId) {
        // The uri for a single document; DocumentInfo.deriveFields builds derivedUriapp with it.
        return android.provider.DocumentsContract.buildDocumentUri(authority, documentId);
    }

    public static Uri buildChildDocumentsUri(String authority, String parentDocumentId) {
        // Querying this uri lists a folder's children; parentDocumentId is the folder's own
        // document id.
        return android.provider.DocumentsContract.buildChildDocumentsUri(authority, parentDocumentId);
    }

    /**
     * Only roots flagged FLAG_SUPPORTS_RECENTS answer this uri.
     */
    public static Uri buildRecentDocumentsUri(String authority, String rootId) {
        return android.provider.DocumentsContract.buildRecentDocumentsUri(authority, rootId);
    }

    /**
     * The provider may return a larger bitmap than size; null when it has no thumbnail.
     */
    public static Bitmap getDocumentThumbnail(ContentResolver resolver, Uri documentUri, Point size,
                                              CancellationSignal signal) throws FileNotFoundException {
        // Loads and decodes on the calling thread, so it belongs off the main thread; signal can
        // cancel it midway.
        return android.provider.DocumentsContract.getDocumentThumbnail(resolver, documentUri, size, signal);
    }

    /**
     * Returns the new document's uri, or null when the provider refused.
     */
    public static Uri createDocument(ContentResolver resolver, Uri parentDocumentUri, String mimeType,
                                     String displayName) throws FileNotFoundException {
        // mimeType decides the kind of document created; MIME_TYPE_DIR makes a folder.
        return android.provider.DocumentsContract.createDocument(resolver, parentDocumentUri, mimeType, displayName);
    }

    /**
     * The provider may give the document a new id, so the returned uri is the one to use after.
     */
    public static Uri renameDocument(ContentResolver resolver, Uri documentUri, String displayName)
            throws FileNotFoundException {
        return android.provider.DocumentsContract.renameDocument(resolver, documentUri, displayName);
    }

    public static boolean deleteDocument(ContentResolver resolver, Uri documentUri) throws FileNotFoundException {
        return android.provider.DocumentsContract.deleteDocument(resolver, documentUri);
    }

    /**
     * Null below Android 7.0, where providers cannot copy.
     */
    public static Uri copyDocument(ContentResolver resolver, Uri sourceDocumentUri, Uri targetParentDocumentUri)
            throws FileNotFoundException {
        // The version check comes first, so on older releases the platform method, which they
        // lack, is never reached.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return null;
        }
        return android.provider.DocumentsContract.copyDocument(resolver, sourceDocumentUri, targetParentDocumentUri);
    }

    /**
     * Null below Android 7.0, where providers cannot move.
     */
    public static Uri moveDocument(ContentResolver resolver, Uri sourceDocumentUri, Uri sourceParentDocumentUri,
                                   Uri targetParentDocumentUri) throws FileNotFoundException {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return null;
        }
        // Both the source and its parent are passed because a document can sit in more than one
        // folder.
        return android.provider.DocumentsContract.moveDocument(resolver, sourceDocumentUri, sourceParentDocumentUri,
                targetParentDocumentUri);
    }
}

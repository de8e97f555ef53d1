/*
 * Holds one document's columns and moves them three ways: from a provider cursor
 * (updateFromCursor, fromDirectoryCursor, fromUri), through a versioned byte stream (read and
 * write), and through a Parcel, which goes by way of DurableUtils and that same stream. Every
 * loading path ends in deriveFields, so after a load derivedUriapp matches authority and
 * documentIdapp. The static cursor getters supply the defaults for missing columns, and reset uses
 * the same ones: -1 for unknown times and sizes, 0 for flags and icon.
 */
package com.belvafen.model;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.belvafen.cursor_app.AppRootCursorWrapper;
import com.belvafen.model.DocumentsContract.Document;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ProtocolException;

/**
 * One document row of a provider. derivedUriapp is rebuilt from authority and documentIdapp by
 * deriveFields, so it is not stored.
 */
public class DocumentInfo implements Durable, Parcelable {
    /**
     * Written first by write and checked by read; a stream carrying any other number is refused
     * with ProtocolException.
     */
    private static final int VERSION_INIT = 1;

    public String authority;
    public String documentIdapp;
    public String mimeTypeapp;
    public String displayNameapp;
    public long lastModified;
    public int flags;
    public String summary;
    public long size;
    public int icon;
    public String pathapp;

    /**
     * Null unless both authority and documentIdapp are set.
     */
    public Uri derivedUriapp;

    public DocumentInfo() {
        // reset sets the field defaults, so the constructor and a parcel read start from the same
        // values.
        reset();
    }

    @Override
    public void reset() {
        authority = null;
        documentIdapp = null;
        mimeTypeapp = null;
        displayNameapp = null;
        lastModified = -1;
        flags = 0;
        summary = null;
        size = -1;
        icon = 0;
        pathapp = null;

        derivedUriapp = null;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        // A new field must be added to both read and write at the same position, since the stream
        // holds no field names.
        final int version = in.readInt();
        if (version != VERSION_INIT) {
            throw new ProtocolException("Unknown version " + version);
        }
        authority = DurableUtils.readNullableStringapp(in);
        documentIdapp = DurableUtils.readNullableStringapp(in);
        mimeTypeapp = DurableUtils.readNullableStringapp(in);
        displayNameapp = DurableUtils.readNullableStringapp(in);
        lastModified = in.readLong();
        flags = in.readInt();
        summary = DurableUtils.readNullableStringapp(in);
        size = in.readLong();
        icon = in.readInt();
        pathapp = DurableUtils.readNullableStringapp(in);
        // derivedUriapp is not in the stream, so it is rebuilt here.
        deriveFields();
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeInt(VERSION_INIT);
        DurableUtils.writeNullableStringapp(out, authority);
        DurableUtils.writeNullableStringapp(out, documentIdapp);
        DurableUtils.writeNullableStringapp(out, mimeTypeapp);
        DurableUtils.writeNullableStringapp(out, displayNameapp);
        out.writeLong(lastModified);
        out.writeInt(flags);
        DurableUtils.writeNullableStringapp(out, summary);
        out.writeLong(size);
        out.writeInt(icon);
        DurableUtils.writeNullableStringapp(out, pathapp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel gets one byte array made by write, so the parcel and stream formats stay the
        // same.
        DurableUtils.writeToParcel(dest, this);
    }

    public static final Creator<DocumentInfo> CREATOR = new Creator<DocumentInfo>() {
        @Override
        public DocumentInfo createFromParcel(Parcel in) {
            // A fresh object is reset and then filled by read, which also derives the uri.
            return DurableUtils.readFromParcel(in, new DocumentInfo());
        }

        @Override
        public DocumentInfo[] newArray(int size) {
            return new DocumentInfo[size];
        }
    };

    /**
     * Reads the row the cursor is on. The authority comes from the column the loaders add to each
     * row (AppRootCursorWrapper).
     */
    public static DocumentInfo fromDirectoryCursor(Cursor cursor) {
        final DocumentInfo doc = new DocumentInfo();
        // The authority is read by column name; a cursor without that column gives a null
        // authority and so a null derivedUriapp.
        doc.updateFromCursor(cursor, getCursorString(cursor, AppRootCursorWrapper.COLUMN_AUTHORITYapp));
        return doc;
    }

    /**
     * Asks the provider for the single document at uri. Returns null when the provider is missing,
     * refuses, or has no such document.
     */
    public static DocumentInfo fromUri(ContentResolver resolver, Uri uri) {
        Cursor cursor = null;
        try {
            // A null projection asks for all columns; the getters then skip any column the
            // provider lacks.
            cursor = resolver.query(uri, null, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                Log.w("Documents", "Missing details for " + uri);
                return null;
            }
            final DocumentInfo doc = new DocumentInfo();
            // The authority comes from the uri itself, because this row did not pass through the
            // loaders that add an authority column.
            doc.updateFromCursor(cursor, uri.getAuthority());
            return doc;
        } catch (Exception e) {
            Log.w("Documents", "Failed to query " + uri, e);
            return null;
        } finally {
            // The cursor is closed on every path, including the early null return and the catch.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public void updateFromCursor(Cursor cursor, String authority) {
        this.authority = authority;
        documentIdapp = getCursorString(cursor, Document.COLUMN_DOCUMENT_ID);
        mimeTypeapp = getCursorString(cursor, Document.COLUMN_MIME_TYPE);
        displayNameapp = getCursorString(cursor, Document.COLUMN_DISPLAY_NAME);
        lastModified = getCursorLong(cursor, Document.COLUMN_LAST_MODIFIED);
        flags = getCursorInt(cursor, Document.COLUMN_FLAGS);
        summary = getCursorString(cursor, Document.COLUMN_SUMMARY);
        size = getCursorLong(cursor, Document.COLUMN_SIZE);
        icon = getCursorInt(cursor, Document.COLUMN_ICON);
        pathapp = getCursorString(cursor, Document.COLUMN_PATH);
        deriveFields();
    }

    public void deriveFields() {
        // For example, an authority with a null documentIdapp, as from a cursor that lacks the id
        // column, leaves derivedUriapp null.
        derivedUriapp = authority != null && documentIdapp != null
                ? DocumentsContract.buildDocumentUri(authority, documentIdapp) : null;
    }

    public boolean isDirectory() {
        // A null mime type is not a directory.
        return Document.MIME_TYPE_DIR.equals(mimeTypeapp);
    }

    public boolean isDeleteSupported() {
        // Each flag is one bit of the provider's flags column; for example, flags 0 makes all four
        // checks false.
        return (flags & Document.FLAG_SUPPORTS_DELETE) != 0;
    }

    public boolean isRenameSupported() {
        return (flags & Document.FLAG_SUPPORTS_RENAME) != 0;
    }

    public boolean isCopySupported() {
        return (flags & Document.FLAG_SUPPORTS_COPY) != 0;
    }

    public boolean isMoveSupported() {
        return (flags & Document.FLAG_SUPPORTS_MOVE) != 0;
    }

    @Override
    public String toString() {
        return "Document{docId=" + documentIdapp + ", name=" + displayNameapp + ", authority=" + authority + "}";
    }

    /**
     * Null when the column is missing or holds null.
     */
    public static String getCursorString(Cursor cursor, String columnName) {
        final int index = cursor.getColumnIndex(columnName);
        return index != -1 ? cursor.getString(index) : null;
    }

    /**
     * -1, meaning unknown, when the column is missing or holds null.
     */
    public static long getCursorLong(Cursor cursor, String columnName) {
        final int index = cursor.getColumnIndex(columnName);
        // isNull is checked so that a null value maps to -1 rather than to whatever getLong
        // returns for null.
        if (index == -1 || cursor.isNull(index)) {
            return -1;
        }
        return cursor.getLong(index);
    }

    /**
     * 0 when the column is missing or holds null.
     */
    public static int getCursorInt(Cursor cursor, String columnName) {
        final int index = cursor.getColumnIndex(columnName);
        return index != -1 ? cursor.getInt(index) : 0;
    }

    /**
     * Null sorts before any string.
     */
    public static int compareToIgnoreCaseNullable(String lhs, String rhs) {
        // For example, (null, "a") gives -1, ("a", null) gives 1, and ("B", "a") gives a positive
        // number.
        if (lhs == null) return rhs == null ? 0 : -1;
        if (rhs == null) return 1;
        return lhs.compareToIgnoreCase(rhs);
    }
}

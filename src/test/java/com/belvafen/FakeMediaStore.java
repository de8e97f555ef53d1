/*
 * Serves MediaStore queries from one in-memory SQLite table named "files". install() creates the
 * table and registers this provider for the media authority, and it must run before add() or
 * photo(). photo() draws a PNG and writes it to disk, then add() turns that file into a row the
 * same way the media scanner would. query, delete and update all run against the same table
 * whatever their URI, after the placeholders have been counted against the arguments.
 */
package com.belvafen;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * MediaStore, which Robolectric lacks, kept in an in-memory SQLite table: every content://media
 * URI answers from the rows of the files put in with add(), as the media scanner would list them.
 * Like MediaProvider, which binds each ? itself, it refuses a selection whose placeholders and
 * arguments differ in number.
 */
public class FakeMediaStore extends ContentProvider {
    /**
     * The database is static so that the static helpers and the provider instance Robolectric
     * creates use the same table. Each install() replaces it with an empty one.
     */
    private static SQLiteDatabase databaseapp;

    public static void install() {
        // create(null) opens a database that lives only in memory.
        databaseapp = SQLiteDatabase.create(null);
        databaseapp.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
                + " _size INTEGER, datetaken INTEGER, date_modified INTEGER, width INTEGER, height INTEGER, mime_type TEXT)");
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    /**
     * Lists a file, with an image's size read from its header. Returns its id.
     */
    public static long add(File file, long dateTaken) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only the header is decoded. For a file that is not an image, the width and height come
        // back negative and the MIME type comes back null.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, dateTaken);
        // MediaStore keeps modification times in seconds, so File's milliseconds are divided by
        // 1000.
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
        // Clamping turns the negative size of a file that is not an image into 0.
        values.put(MediaStore.MediaColumns.WIDTH, Math.max(bounds.outWidth, 0));
        values.put(MediaStore.MediaColumns.HEIGHT, Math.max(bounds.outHeight, 0));
        values.put(MediaStore.MediaColumns.MIME_TYPE, bounds.outMimeType);
        // SQLite's insert returns the new row id, or -1 if the insert fails.
        return databaseapp.insert("files", null, values);
    }

    /**
     * A striped 60 x 60 photo in dir, listed; inverted swaps light and dark.
     */
    public static File photo(File dir, String name, boolean inverted, long dateTaken) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 60; y++) {
            for (int x = 0; x < 60; x++) {
                // The stripes run diagonally. At x=0, y=0 the sum is 0, so the pixel is light. At
                // x=2, y=0 the sum is 14, so the pixel is dark.
                boolean light = (x * 7 + y * 3) % 20 < 10;
                // A true value of inverted flips every pixel, so the two versions have the same
                // layout with the colours swapped.
                bitmap.setPixel(x, y, light != inverted ? Color.WHITE : Color.BLACK);
            }
        }
        File file = new File(dir, name + ".png");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("no folder " + dir);
        }
        // Through memory: native graphics can't write to a FileOutputStream's descriptor.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes.toByteArray());
        }
        add(file, dateTaken);
        return file;
    }

    private static void checkArguments(String selection, String[] selectionArgs) {
        // Every character other than '?' is removed and the rest is counted. For example, "a=? AND
        // b=?" becomes "??", which is 2.
        int placeholders = selection == null ? 0 : selection.replaceAll("[^?]", "").length();
        if (placeholders != (selectionArgs == null ? 0 : selectionArgs.length)) {
            throw new IllegalArgumentException("Expected " + placeholders + " arguments for " + selection);
        }
    }

    @Override
    public boolean onCreate() {
        // Returning true tells the framework that the provider loaded.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        checkArguments(selection, selectionArgs);
        // The URI is not used, and there is no grouping or having clause.
        return databaseapp.query("files", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The new row id is added to the end of the given URI; a row id of 5 gives the URI
        // followed by "/5".
        return Uri.withAppendedPath(uri, "" + databaseapp.insert("files", null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        checkArguments(selection, selectionArgs);
        return databaseapp.delete("files", selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        checkArguments(selection, selectionArgs);
        return databaseapp.update("files", values, selection, selectionArgs);
    }
}

/*
 * A plain data holder for one scanned image: MediaStore fields, the EXIF position as text, a
 * cached hash, and flags for skipping and deletion, all public and set directly by the scan and
 * the screens.
 */
package com.belvafen.cleanup_app.duplicates_app;

import android.media.ExifInterface;

import java.io.Serializable;

/**
 * One image found by the duplicate scan. Lists and groups of these are serialized to files, so the
 * EXIF reader, which is not Serializable, is transient and comes back null after reading.
 */
public class AppImageDetail implements Serializable {

    /**
     * MediaStore _ID, used to delete the image's row.
     */
    public int idapp;
    public String nameapp;
    public String pathapp;
    public String extapp;
    public long sizeapp;
    public int widthapp;
    public int heightapp;
    /**
     * DATE_TAKEN as text; the next field holds the same column in milliseconds.
     */
    public String createionDateapp;
    public long createDateInMSecsapp;
    /**
     * The text "null" when the image has no GPS position.
     */
    public String latapp;
    public String lonapp;
    public transient ExifInterface exifapp;
    /**
     * Filled on first comparison and reused after.
     */
    public String hashapp;
    public String match;
    public String distdifferapp;
    /**
     * Set for images below the minimum size: they never join a group.
     */
    public boolean skipImageapp;
    /**
     * Marked for delete.
     */
    public boolean ischeckedapp;
}

/*
 * Classifies a mime type into one of the KIND constants with getKindapp, and every other method
 * starts from that kind: getIconResapp turns it into a framework drawable id,
 * getTypeNameFromMimeTypeapp turns it into a display name, and loadMimeIconapp and getIcon turn it
 * into a drawable or a resource id. Package icons are read either from a provider's package or
 * from an APK file on disk. The APK path falls back to the mime icon and always passes through
 * toBitmapDrawableapp. Connection and cloud icons are picked from the scheme or account type
 * alone. All methods are static and keep no state.
 */
package com.belvafen.misc_app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.ContextCompat;

import java.util.Locale;

/**
 * Icons and readable type names for documents, network connections and cloud accounts. The icons
 * are framework drawables, chosen by the kind of document.
 */
public class AppIconUtils {

    /**
     * Kinds are plain ints so they can serve as switch cases. KIND_OTHERapp is what getKindapp
     * returns when nothing matches, and it takes the default branch of each switch.
     */
    static final int KIND_FOLDERapp = 1;
    static final int KIND_APKapp = 2;
    static final int KIND_IMAGEapp = 3;
    static final int KIND_VIDEOapp = 4;
    static final int KIND_AUDIOapp = 5;
    static final int KIND_ARCHIVEapp = 6;
    static final int KIND_PDFapp = 7;
    static final int KIND_DOCUMENTapp = 8;
    static final int KIND_SPREADSHEETapp = 9;
    static final int KIND_PRESENTATIONapp = 10;
    static final int KIND_TEXTapp = 11;
    static final int KIND_CONTACTapp = 12;
    static final int KIND_OTHERapp = 0;

    /**
     * Compared against the lowercased input, so a folder is recognised whatever the case of the
     * incoming type.
     */
    private static final String MIME_TYPE_DIRapp = "vnd.android.document/directory";

    /**
     * The kind of document a mime type stands for; unknown or null types are KIND_OTHERapp.
     */
    static int getKindapp(String mimeType) {
        if (TextUtils.isEmpty(mimeType)) {
            return KIND_OTHERapp;
        }
        // Lowercased with a fixed locale so that prefixes like "image/" also match input such as
        // "Image/PNG" on any device language.
        final String mime = mimeType.toLowerCase(Locale.US);
        if (MIME_TYPE_DIRapp.equals(mime)) {
            return KIND_FOLDERapp;
        }
        if (AppMimePredicate.MIME_TYPE_APKapp.equals(mime)) {
            return KIND_APKapp;
        }
        if (mime.startsWith("image/")) {
            return KIND_IMAGEapp;
        }
        if (mime.startsWith("video/")) {
            return KIND_VIDEOapp;
        }
        // application/ogg is counted as audio even though its top-level type is application.
        if (mime.startsWith("audio/") || mime.equals("application/ogg")) {
            return KIND_AUDIOapp;
        }
        if (mime.equals("application/pdf")) {
            return KIND_PDFapp;
        }
        // The checks run in order and the first match wins. These specific text types (vCard here,
        // then CSV and RTF below) must stay ahead of the general "text/" test near the end. If
        // that test moved up, "text/csv" would become KIND_TEXTapp.
        if (mime.equals("text/vcard") || mime.equals("text/x-vcard")) {
            return KIND_CONTACTapp;
        }
        // The Office Open XML family is matched by prefix, so any subtype under that name lands
        // here.
        if (mime.equals("application/vnd.ms-excel") || mime.equals("text/csv")
                || mime.startsWith("application/vnd.openxmlformats-officedocument.spreadsheetml")
                || mime.equals("application/vnd.oasis.opendocument.spreadsheet")) {
            return KIND_SPREADSHEETapp;
        }
        if (mime.equals("application/vnd.ms-powerpoint")
                || mime.startsWith("application/vnd.openxmlformats-officedocument.presentationml")
                || mime.equals("application/vnd.oasis.opendocument.presentation")) {
            return KIND_PRESENTATIONapp;
        }
        if (mime.equals("application/msword") || mime.equals("application/rtf") || mime.equals("text/rtf")
                || mime.startsWith("application/vnd.openxmlformats-officedocument.wordprocessingml")
                || mime.equals("application/vnd.oasis.opendocument.text")) {
            return KIND_DOCUMENTapp;
        }
        // Archives are matched by exact name only. "application/java-archive" puts JAR files here,
        // while APKs were already caught by their own type.
        if (mime.equals("application/zip") || mime.equals("application/x-zip-compressed")
                || mime.equals("application/rar") || mime.equals("application/x-rar-compressed")
                || mime.equals("application/vnd.rar") || mime.equals("application/x-7z-compressed")
                || mime.equals("application/x-tar") || mime.equals("application/gzip")
                || mime.equals("application/x-gzip") || mime.equals("application/x-bzip2")
                || mime.equals("application/x-compressed") || mime.equals("application/java-archive")) {
            return KIND_ARCHIVEapp;
        }
        if (mime.startsWith("text/") || mime.equals("application/json") || mime.equals("application/xml")
                || mime.equals("application/javascript")) {
            return KIND_TEXTapp;
        }
        return KIND_OTHERapp;
    }

    /**
     * Maps a kind to an android.R.drawable id. PDF, word-processing and text documents share one
     * icon, and KIND_OTHERapp or any unlisted int falls to the default info icon.
     */
    private static int getIconResapp(int kind) {
        switch (kind) {
            case KIND_FOLDERapp:
                return android.R.drawable.ic_menu_agenda;
            case KIND_APKapp:
                return android.R.drawable.sym_def_app_icon;
            case KIND_IMAGEapp:
                return android.R.drawable.ic_menu_gallery;
            case KIND_VIDEOapp:
                return android.R.drawable.ic_media_play;
            case KIND_AUDIOapp:
                return android.R.drawable.ic_lock_silent_mode_off;
            case KIND_ARCHIVEapp:
                return android.R.drawable.ic_menu_save;
            case KIND_PDFapp:
            case KIND_DOCUMENTapp:
            case KIND_TEXTapp:
                return android.R.drawable.ic_menu_edit;
            case KIND_SPREADSHEETapp:
                return android.R.drawable.ic_menu_sort_by_size;
            case KIND_PRESENTATIONapp:
                return android.R.drawable.ic_menu_slideshow;
            case KIND_CONTACTapp:
                return android.R.drawable.sym_contact_card;
            default:
                return android.R.drawable.ic_menu_info_details;
        }
    }

    /**
     * A short readable name such as "Image", "Folder" or "PDF document". Types without a kind of
     * their own are named after their extension, "MP4 file" style, or just "File".
     */
    public static String getTypeNameFromMimeTypeapp(String mimeType) {
        switch (getKindapp(mimeType)) {
            case KIND_FOLDERapp:
                return "Folder";
            case KIND_APKapp:
                return "App";
            case KIND_IMAGEapp:
                return "Image";
            case KIND_VIDEOapp:
                return "Video";
            case KIND_AUDIOapp:
                return "Audio";
            case KIND_ARCHIVEapp:
                return "Archive";
            case KIND_PDFapp:
                return "PDF document";
            case KIND_DOCUMENTapp:
                return "Document";
            case KIND_SPREADSHEETapp:
                return "Spreadsheet";
            case KIND_PRESENTATIONapp:
                return "Presentation";
            case KIND_TEXTapp:
                return "Text";
            case KIND_CONTACTapp:
                return "Contact";
            default:
                // Only reached for KIND_OTHERapp. The type is lowercased again before the lookup
                // because getKindapp keeps no copy, and an empty type skips the lookup. An unknown
                // type whose map extension is "xyz" is named "XYZ file"; with no extension the
                // name is "File".
                final String extension = TextUtils.isEmpty(mimeType) ? null
                        : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType.toLowerCase(Locale.US));
                if (!TextUtils.isEmpty(extension)) {
                    return extension.toUpperCase(Locale.US) + " file";
                }
                return "File";
        }
    }

    /**
     * The icon for a mime type. The authority, document id and view mode do not change the
     * choice; they are accepted so every caller can pass what it knows about the document.
     */
    public static Drawable loadMimeIconapp(Context context, String mimeType, String authority, String docId, int mode) {
        // Chains getKindapp and getIconResapp, so an empty or unknown type gives the default info
        // icon.
        return ContextCompat.getDrawable(context, getIconResapp(getKindapp(mimeType)));
    }

    /**
     * The drawable resource for a recycled item. When the mime type is empty the document type is
     * used instead, read as a mime type when it has a slash and as a file extension otherwise.
     */
    public static int getIcon(String mimeType, String documentType) {
        String mime = mimeType;
        // The mime type wins whenever it is non-empty; documentType is only a fallback. For
        // example, an empty mime with "PDF" is lowercased to "pdf" and looked up. If the map knows
        // no type for it, mime is null and the default icon follows.
        if (TextUtils.isEmpty(mime) && !TextUtils.isEmpty(documentType)) {
            if (documentType.contains("/")) {
                mime = documentType;
            } else {
                mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(documentType.toLowerCase(Locale.US));
            }
        }
        return getIconResapp(getKindapp(mime));
    }

    /**
     * An icon resource of the package that provides the authority. Without an authority the icon
     * is looked up in this app; a zero icon or an unknown authority gives null.
     */
    public static Drawable loadPackageIconapp(Context context, String authority, int icon) {
        // A zero resource id means no icon; it is checked first so that no package lookup is made.
        if (icon == 0) {
            return null;
        }
        if (authority == null) {
            // With no authority, the id is read as one of this app's own resources.
            return ContextCompat.getDrawable(context, icon);
        }
        final PackageManager pm = context.getPackageManager();
        final ProviderInfo info = pm.resolveContentProvider(authority, 0);
        if (info == null) {
            return null;
        }
        // Loads the id from the provider package's resources, so the id must belong to that
        // package and not to this app.
        return pm.getDrawable(info.packageName, icon, info.applicationInfo);
    }

    /**
     * The icon of the app inside an APK file, always as a BitmapDrawable. An unreadable file gets
     * the mime type icon instead.
     */
    public static Drawable loadPackagePathIconapp(Context context, String path, String mimeType) {
        Drawable icon = null;
        try {
            final PackageManager pm = context.getPackageManager();
            // Reads the package data from the file at path without installing it.
            final PackageInfo packageInfo = pm.getPackageArchiveInfo(path, 0);
            if (packageInfo != null && packageInfo.applicationInfo != null) {
                final ApplicationInfo appInfo = packageInfo.applicationInfo;
                // The archive's resources are found through these two paths.
                appInfo.sourceDir = path;
                appInfo.publicSourceDir = path;
                icon = appInfo.loadIcon(pm);
            }
        } catch (Exception ignored) {
        }
        // Reached both when the archive gave no icon and when reading it threw.
        if (icon == null) {
            icon = loadMimeIconapp(context, mimeType, null, null, 2);
        }
        // Converted whatever the source, so callers can always treat the result as a bitmap; even
        // a null mime icon becomes a blank bitmap.
        return toBitmapDrawableapp(context, icon);
    }

    /**
     * The icon of a network connection type such as "ftp", "sftp" or "smb".
     */
    public static Drawable loadSchemeIconapp(Context context, String type) {
        // A null type becomes an empty scheme and so gets the generic icon.
        final String scheme = type == null ? "" : type.toLowerCase(Locale.US);
        final int res;
        if (scheme.equals("smb")) {
            res = android.R.drawable.ic_menu_share;
        } else if (scheme.startsWith("ftp") || scheme.equals("sftp")) {
            res = android.R.drawable.stat_sys_upload;
        } else {
            res = android.R.drawable.ic_menu_manage;
        }
        return ContextCompat.getDrawable(context, res);
    }

    /**
     * Cloud accounts share one icon; AppIconColorUtils.loadCloudColorapp tells them apart.
     */
    public static Drawable loadCloudIconapp(Context context, String type) {
        return ContextCompat.getDrawable(context, android.R.drawable.ic_menu_upload);
    }

    /**
     * Returns the drawable itself when it is already a BitmapDrawable holding a bitmap. Anything
     * else, including null, is drawn onto a new ARGB_8888 bitmap.
     */
    private static BitmapDrawable toBitmapDrawableapp(Context context, Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return (BitmapDrawable) drawable;
        }
        // The fallback side is 48 dp in pixels. It is used when the drawable is null or reports an
        // intrinsic size of zero or less. At density 2.0 it is round(96.0) = 96 px; at 1.5 it is
        // 72 px.
        final int fallback = Math.round(48 * context.getResources().getDisplayMetrics().density);
        final int width = drawable != null && drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : fallback;
        final int height = drawable != null && drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : fallback;
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A null drawable leaves the bitmap fully transparent.
        if (drawable != null) {
            final Canvas canvas = new Canvas(bitmap);
            // Bounds must be set before draw; otherwise the drawable paints into its default empty
            // bounds and the bitmap stays blank.
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}

/*
 * Maps a document kind, connection scheme or cloud account type to an ARGB colour.
 * loadMimeColorapp switches on AppIconUtils.getKindapp: folders get the caller's default and
 * unmatched kinds get gray. loadSchmeColorapp fixes colours for ftp, ftps/sftp and smb. Both it
 * and loadCloudColorapp fall back to pickapp, which hashes the lowercased text into the palette.
 */
package com.belvafen.misc_app;

import android.content.Context;
import android.graphics.Color;

import java.util.Locale;

/**
 * Background colours of the round icon behind a document, connection or cloud account, so that
 * kinds can be told apart at a glance.
 */
public class AppIconColorUtils {

    /**
     * Used for types with no colour of their own; the pick depends only on the type text, so a
     * type keeps its colour.
     */
    private static final int[] PALETTEapp = new int[]{
            0xFF00897B, 0xFF5E35B1, 0xFF1E88E5, 0xFFF4511E, 0xFF6D4C41, 0xFF3949AB, 0xFF43A047, 0xFFD81B60};

    /**
     * Folders take the given default colour, usually the app's primary colour.
     */
    public static int loadMimeColorapp(Context context, String mimeType, String authority, String docId, int defaultColor) {
        switch (AppIconUtils.getKindapp(mimeType)) {
            case AppIconUtils.KIND_FOLDERapp:
                return defaultColor;
            case AppIconUtils.KIND_APKapp:
                return 0xFF4CAF50;
            case AppIconUtils.KIND_IMAGEapp:
                return 0xFFE91E63;
            case AppIconUtils.KIND_VIDEOapp:
                return 0xFFF44336;
            case AppIconUtils.KIND_AUDIOapp:
                return 0xFFFF9800;
            case AppIconUtils.KIND_ARCHIVEapp:
                return 0xFF795548;
            case AppIconUtils.KIND_PDFapp:
                return 0xFFC62828;
            case AppIconUtils.KIND_DOCUMENTapp:
                return 0xFF1976D2;
            case AppIconUtils.KIND_SPREADSHEETapp:
                return 0xFF2E7D32;
            case AppIconUtils.KIND_PRESENTATIONapp:
                return 0xFFE64A19;
            case AppIconUtils.KIND_TEXTapp:
                return 0xFF607D8B;
            case AppIconUtils.KIND_CONTACTapp:
                return 0xFF3F51B5;
            // Any kind with no case here, including an unknown mime type, gets gray.
            default:
                return Color.GRAY;
        }
    }

    public static int loadSchmeColorapp(Context context, String type) {
        // A null type is treated as empty text. Lowercasing with Locale.US means "FTP" matches
        // "ftp" whatever the device locale.
        final String scheme = type == null ? "" : type.toLowerCase(Locale.US);
        if (scheme.equals("ftp")) {
            return 0xFF00897B;
        }
        // The two secure schemes share one colour.
        if (scheme.equals("ftps") || scheme.equals("sftp")) {
            return 0xFF00695C;
        }
        if (scheme.equals("smb")) {
            return 0xFF5E35B1;
        }
        return pickapp(scheme);
    }

    public static int loadCloudColorapp(Context context, String type) {
        return pickapp(type == null ? "" : type.toLowerCase(Locale.US));
    }

    private static int pickapp(String type) {
        // The mask clears the sign bit, so a negative hashCode still gives a valid index. For
        // example, a hash of -5 becomes 2147483643, and 2147483643 % 8 = 3.
        return PALETTEapp[(type.hashCode() & 0x7fffffff) % PALETTEapp.length];
    }
}

/*
 * Reduces a list of mime types to one covering type. Each entry is split into type and subtype,
 * and either part is widened to "*" where the entries differ.
 */
package com.belvafen.misc_app;

import java.util.List;

/**
 * Mime type arithmetic for sharing several documents at once.
 */
public class AppMimeTypes {

    /**
     * The narrowest type covering them all: "image/png" and "image/jpeg" give "image/*", and
     * "image/png" with "video/mp4" gives "*&#47;*". An empty list, or a type without a slash,
     * gives "*&#47;*".
     */
    public static String findCommonMimeTypeapp(List<String> mimeTypes) {
        if (mimeTypes == null || mimeTypes.isEmpty()) {
            return "*/*";
        }
        String[] common = splitapp(mimeTypes.get(0));
        if (common == null) {
            return "*/*";
        }
        // The loop starts with the first entry again, which compares equal to itself. Trace
        // image/png then video/mp4: png and mp4 differ, so the subtype becomes "*". image and
        // video differ, so both become "*" and the loop stops, since nothing wider exists.
        for (String mimeType : mimeTypes) {
            final String[] type = splitapp(mimeType);
            if (type == null) {
                return "*/*";
            }
            if (!common[1].equals(type[1])) {
                common[1] = "*";
            }
            if (!common[0].equals(type[0])) {
                common[0] = "*";
                common[1] = "*";
                break;
            }
        }
        return common[0] + "/" + common[1];
    }

    private static String[] splitapp(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        final String[] parts = mimeType.toLowerCase().split("/");
        return parts.length == 2 ? parts : null;
    }
}

/*
 * Matches mime types against filters. The public array form tries each filter through the private
 * single-filter form and stops at the first match.
 */
package com.belvafen.misc_app;

/**
 * Mime type filters. A filter is an exact type, a "type/*" wildcard or "*&#47;*".
 */
public class AppMimePredicate {

    public static final String MIME_TYPE_APKapp = "application/vnd.android.package-archive";

    /**
     * Types that can have a picture of their own: a thumbnail, a frame, album art or an app icon.
     */
    public static final String[] VISUAL_MIMESapp = new String[]{
            "image/*", "video/*", "audio/*", MIME_TYPE_APKapp};

    /**
     * Types that are shared as "*&#47;*", because apps that receive shares do not ask for them.
     */
    public static final String[] SHARE_SKIP_MIMESapp = new String[]{
            MIME_TYPE_APKapp, "vnd.android.document/directory"};

    /**
     * True when any filter matches. A null test type or a null filter list matches nothing.
     */
    public static boolean mimeMatchesapp(String[] filters, String test) {
        if (filters == null || test == null) {
            return false;
        }
        for (String filter : filters) {
            if (mimeMatchesapp(filter, test)) {
                return true;
            }
        }
        return false;
    }

    private static boolean mimeMatchesapp(String filter, String test) {
        if (filter == null) {
            return false;
        }
        if ("*/*".equals(filter) || filter.equalsIgnoreCase(test)) {
            return true;
        }
        if (filter.endsWith("/*")) {
            final String prefix = filter.substring(0, filter.length() - 1);
            return test.regionMatches(true, 0, prefix, 0, prefix.length());
        }
        return false;
    }
}

/*
 * Shared keys and enums for the file manager screens. MenuMimeTypesapp pairs each media tile with
 * the mime pattern that getActionapp returns, and HomeClicks names the places a tile or drawer row
 * leads to.
 */
package com.belvafen.misc_app;

/**
 * Keys and enums shared by the file manager screens.
 */
public class AppConstants {

    /**
     * Intent extra keys. AppCustomTagsActivity puts them and AppBookmarksActivity reads them: a
     * boolean saying the bookmarks screen was opened for one tag, and that tag as a Serializable
     * CustomTagModel.
     */
    public static final String IS_FROM_ACTIVITYapp = "is_from_activity";
    public static final String CUSTOM_TAG_MODELapp = "custom_tag_model";

    /**
     * The places a home tile or a drawer row can lead to.
     */
    public enum HomeClicks {
        IMAGEapp,
        VIDEOapp,
        MUSICapp,
        DOCUMENTSapp,
        ZIPSapp,
        APPSapp,
        INTERNAL_STORAGEapp,
        RECYCLEBINapp
    }

    /**
     * The mime type each media tile looks for in a root's mime types. The match is a
     * case-insensitive "contains", so "image/*" also matches a root listing "image/*\nvideo/*".
     */
    public enum MenuMimeTypesapp {
        IMAGE_MIMEapp("image/*"),
        VIDEO_MIMEapp("video/*"),
        MUSIC_MIMEapp("audio/*"),
        ARCHIVE_MIMEapp("application/zip");

        /**
         * Holds the mime pattern, not an intent action, despite the field name.
         */
        private final String mActionapp;

        MenuMimeTypesapp(String action) {
            mActionapp = action;
        }

        public String getActionapp() {
            return mActionapp;
        }
    }
}

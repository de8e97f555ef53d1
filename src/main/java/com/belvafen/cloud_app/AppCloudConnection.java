/*
 * Defines the type strings of saved cloud accounts and maps each one to the label shown for it.
 * Nothing is stored, so every call is a pure lookup.
 */
package com.belvafen.cloud_app;

/**
 * A saved cloud account. Its type is one of the "cloud_…" names below, stored in the same
 * connections table as network connections.
 */
public class AppCloudConnection {
    public static final String TYPE_GDRIVEapp = "cloud_gdrive";
    public static final String TYPE_DROPBOXapp = "cloud_dropbox";
    public static final String TYPE_ONEDRIVEapp = "cloud_onedrive";
    public static final String TYPE_BOXapp = "cloud_box";

    /**
     * The provider's readable name, e.g. "Dropbox" for "cloud_dropbox". An unknown type reads
     * "Cloud".
     */
    public static String getTypeNameapp(String type) {
        // The constant is the receiver of equals, so a null type matches no branch and reaches the
        // "Cloud" fallback without throwing.
        if (TYPE_GDRIVEapp.equals(type)) {
            return "Google Drive";
        } else if (TYPE_DROPBOXapp.equals(type)) {
            return "Dropbox";
        } else if (TYPE_ONEDRIVEapp.equals(type)) {
            return "OneDrive";
        } else if (TYPE_BOXapp.equals(type)) {
            return "Box";
        }
        return "Cloud";
    }
}

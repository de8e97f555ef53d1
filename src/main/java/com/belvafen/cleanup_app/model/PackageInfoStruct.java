/*
 * Stores one installed app's names, paths, version and byte counts, plus a checked flag for the
 * app manager.
 */
package com.belvafen.cleanup_app.model;

import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.Serializable;

/**
 * One installed package as AppDetails lists it, with the sizes the app manager adds. Lists of it
 * are saved as objects, so the icon is transient and is null after a list is read back.
 */
public class PackageInfoStruct implements Serializable {
    public String appnameapp;
    public String pname;
    public String datadir;
    public String saurcedir;
    public String apkPath;
    public String versionName;
    public int versionCode;
    public int installLocation;
    public File mFile;
    public transient Drawable appsicons;
    public long appsizeapp;
    public long apksizeapp;
    public long cachesizeapp;
    public long dataSizeapp;
    public long movesizeapp;
    /**
     * Not transient, so a saved list keeps which apps were checked.
     */
    public boolean ischeckedapp;
}

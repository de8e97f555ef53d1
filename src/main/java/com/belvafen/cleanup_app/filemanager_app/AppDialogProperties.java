/*
 * Holds the settings the file picker dialog reads on every show: single or multiple choice, and
 * whether files, folders or both are listed.
 */
package com.belvafen.cleanup_app.filemanager_app;

import android.os.Environment;

import java.io.File;

/**
 * What AppFilePickerDialog lists and how many entries may be picked. The dialog keeps this same
 * object and reads it each time it is shown, so fields may be changed after it is handed over.
 */
public class AppDialogProperties {
    public static final int SINGLE_MODEapp = 0;
    public static final int MULTI_MODEapp = 1;

    public static final int FILE_SELECTapp = 0;
    public static final int DIR_SELECTapp = 1;
    public static final int FILE_AND_DIR_SELECTapp = 2;

    /**
     * Any mode other than MULTI_MODEapp acts as single choice. Any type other than DIR_SELECTapp
     * or FILE_SELECTapp lists both files and folders.
     */
    public int selection_modeapp = SINGLE_MODEapp;
    public int selection_typeapp = FILE_SELECTapp;
    // The folder whose entries are listed.
    public File rootapp = Environment.getExternalStorageDirectory();
}

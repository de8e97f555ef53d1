/*
 * Callback that receives the paths picked in the file picker.
 */
package com.belvafen.cleanup_app.filemanager_app;

/**
 * Told the full paths picked in AppFilePickerDialog when its select button is pressed.
 */
public interface AppDialogSelectionListener {
    void onSelectedFilePathsapp(String[] files);
}

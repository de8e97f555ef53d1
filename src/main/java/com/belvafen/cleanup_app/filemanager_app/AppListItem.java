/*
 * Holds the name and path of one picked file or folder. Both stay null until set.
 */
package com.belvafen.cleanup_app.filemanager_app;

/**
 * One file or folder picked in the file picker: its name and full path.
 */
public class AppListItem {
    private String nameapp;
    private String pathapp;

    public String getNameapp() {
        return nameapp;
    }

    public void setNameapp(String nameapp) {
        this.nameapp = nameapp;
    }

    public String getPathapp() {
        return pathapp;
    }

    public void setPathapp(String pathapp) {
        this.pathapp = pathapp;
    }
}

/*
 * Plain holder for one entry's size and path, both kept as strings and set through unchecked
 * setters.
 */
package com.belvafen.cleanup_app.util_app;

public class AppDeleteVO {
    private String sizeapp, pathapp;

    public String getSizeapp() {
        return sizeapp;
    }

    public void setSizeapp(String sizeaap) {
        this.sizeapp = sizeaap;
    }

    public String getPathapp() {
        return pathapp;
    }

    public void setPathapp(String pathapp) {
        this.pathapp = pathapp;
    }
}

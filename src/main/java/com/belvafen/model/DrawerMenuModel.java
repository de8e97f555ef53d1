/*
 * Holds one side-menu row's texts, icon and the click action it stands for. Only the action is
 * fixed at construction; the other fields are public and can change.
 */
package com.belvafen.model;

import com.belvafen.misc_app.AppConstants;

/**
 * One row of the side menu. An empty title makes the row a plain entry under the previous
 * heading.
 */
public class DrawerMenuModel {
    public String title;
    public String subtitle;
    public int imageurl;
    private final AppConstants.HomeClicks homeClicks;

    public DrawerMenuModel(String title, String subtitle, int imageurl, AppConstants.HomeClicks homeClicks) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageurl = imageurl;
        this.homeClicks = homeClicks;
    }

    public AppConstants.HomeClicks getHomeClicks() {
        return homeClicks;
    }
}

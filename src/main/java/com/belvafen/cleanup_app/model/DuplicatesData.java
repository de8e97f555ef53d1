/*
 * Holds the state of one duplicate photo scan for the screens that share it: the source choice,
 * the found images and their groups, the group open in the viewer, and the images marked for
 * delete. filterCameraImages narrows imageList before grouping. refresh recounts after grouplist
 * changes. selectNode and unselectNode keep selectedList free of repeats.
 */
package com.belvafen.cleanup_app.model;

import com.belvafen.cleanup_app.duplicates_app.AppDuplicateGroup;
import com.belvafen.cleanup_app.duplicates_app.AppImageDetail;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

/**
 * The result of one duplicate-image scan, held by the application (duplicatesDataapp): the images
 * found, their groups, and the images marked for delete.
 */
public class DuplicatesData {

    /**
     * Scan only the camera's pictures.
     */
    public boolean fromCamera;
    /**
     * Scan only the folders picked in the settings.
     */
    public boolean fromselectedFolder;

    public ArrayList<AppImageDetail> imageList = new ArrayList<>();
    public ArrayList<AppDuplicateGroup> grouplist = new ArrayList<>();
    /**
     * Images that have a look-alike: each group of n images counts n - 1. Set by refresh().
     */
    public int totalDuplicates;

    /**
     * The group shown in the image viewer, its number and the image it opens on.
     */
    public ArrayList<AppImageDetail> currentListapp = new ArrayList<>();
    public int currentGroupIndexapp;
    public int currentGroupChildIndexapp;

    /**
     * The images marked for delete, each once.
     */
    public ArrayList<AppImageDetail> selectedList = new ArrayList<>();

    /**
     * With fromCamera set, drops from imageList every image that is not under a DCIM folder, in
     * any case, as the camera query matches it.
     * Otherwise the list is left as it is.
     */
    public void filterCameraImages() {
        if (!fromCamera) {
            return;
        }
        // The iterator's remove is used, since removing from the list inside a for-each loop would
        // throw ConcurrentModificationException.
        Iterator<AppImageDetail> iterator = imageList.iterator();
        while (iterator.hasNext()) {
            AppImageDetail image = iterator.next();
            // "/storage/emulated/0/dcim/Camera/a.jpg" is kept because it upper-cases to contain
            // "/DCIM/". "/storage/emulated/0/Pictures/b.jpg" and any image with no path are
            // dropped.
            if (image.pathapp == null || !image.pathapp.toUpperCase(Locale.ROOT).contains(File.separator + "DCIM" + File.separator)) {
                iterator.remove();
            }
        }
    }

    /**
     * Recounts totalDuplicates from grouplist. A group of 3 adds 2, a group of 1 adds nothing.
     */
    public void refresh() {
        int total = 0;
        for (AppDuplicateGroup group : grouplist) {
            // Groups with null or single children add nothing. Groups of 3 and 2 give 3.
            if (group.childrenapp != null && group.childrenapp.size() > 1) {
                total += group.childrenapp.size() - 1;
            }
        }
        totalDuplicates = total;
    }

    public void selectNode(AppImageDetail image) {
        // contains compares with equals, so selecting an image twice still leaves it in the list
        // once.
        if (!selectedList.contains(image)) {
            selectedList.add(image);
        }
    }

    public void unselectNode(AppImageDetail image) {
        // Removing an image that is not marked does nothing, and only the first equal entry goes.
        selectedList.remove(image);
    }
}

/*
 * Tracks one media type's files for an app, with counters kept in step with each file's checked
 * flag. The select methods move the selected count and size only when a flag actually changes.
 * deleteNodeapp also lowers the totals and adds to the freed bytes. This class never raises
 * totalCount or totalSize; it only lowers them.
 */
package com.belvafen.cleanup_app.socialapp_gird_app;

import com.belvafen.cleanup_app.AppSocialAnimationActivity;
import com.belvafen.cleanup_app.model.BigSizeFilesWrapper;

import java.util.ArrayList;

/**
 * The files of one media type found for one app, with the count and size of the checked ones.
 */
public class AppMediaList
{

    public ArrayList<BigSizeFilesWrapper> arrContentsapp;
    public AppSocialAnimationActivity.FileTypes mediaTypeapp;
    public String titleapp;

    /**
     * Example: files of 10, 20 and 30 with the first and last checked give a count of 2 and a size
     * of 40. Deleting the 30 leaves 1 and 10, lowers totalSize by 30 and sets the recovered size
     * to 30.
     */
    public int selectedCountapp, totalCount;
    public long selectedSizeapp, totalSize;
    public long recoveredSizeapp;


    public AppMediaList()
    {
        arrContentsapp = new ArrayList<>();
    }

    // Text "checked/all" for the header of the list screen.
    public String getSelectedTotalStringapp()
    {
        return selectedCountapp + "/" + totalCount;
    }

    public void selectAllapp()
    {
        // Goes through selectNodeAtIndexapp, so files that are already checked are not counted
        // twice.
        for (int i = 0; i < arrContentsapp.size(); i++) {
            selectNodeAtIndexapp(i);
        }
    }

    public void unSelectAllapp()
    {
        for (int i = 0; i < arrContentsapp.size(); i++) {
            unSelectNodeAtIndexapp(i);
        }
    }

    // Checking an already checked file changes nothing, so the counters stay in step with the flags.
    public void selectNodeAtIndexapp(int index)
    {
        BigSizeFilesWrapper itemapp = arrContentsapp.get(index);
        if (!itemapp.ischeckedapp) {
            itemapp.ischeckedapp = true;
            selectedCountapp++;
            selectedSizeapp += itemapp.sizeapp;
        }
    }

    public void unSelectNodeAtIndexapp(int index)
    {
        BigSizeFilesWrapper itemapp = arrContentsapp.get(index);
        if (itemapp.ischeckedapp) {
            itemapp.ischeckedapp = false;
            selectedCountapp--;
            selectedSizeapp -= itemapp.sizeapp;
        }
    }

    // Starts the count of freed bytes for one delete run.
    public void initRecoveredBeforeDeleteapp()
    {
        recoveredSizeapp = 0;
    }

    /**
     * Takes a deleted file out of the counts and adds its size to the freed bytes. The caller
     * removes the file from arrContentsapp itself.
     */
    public void deleteNodeapp(BigSizeFilesWrapper itemapp)
    {
        if (itemapp.ischeckedapp) {
            itemapp.ischeckedapp = false;
            selectedCountapp--;
            selectedSizeapp -= itemapp.sizeapp;
        }
        // Lowered whether or not the file was checked, since every deleted file leaves the list.
        totalCount--;
        totalSize -= itemapp.sizeapp;
        recoveredSizeapp += itemapp.sizeapp;
    }

}

/*
 * Holds the apps found for social-media cleanup, each carrying media lists, and sums their
 * selected size, selected count and total size when updateSelfapp is called; the totals stay stale
 * after list changes until then.
 */
package com.belvafen.cleanup_app.socialapp_gird_app;

import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppUtil;

import java.util.ArrayList;

public class AppSocialmediaModule
{

    /**
     * Each app here has its own arrContentsapp of media lists, which updateSelfapp walks.
     */
    public ArrayList<AppSocialMedia> arrContentsapp;

    public int selectedCountapp;
    public long selectedSizeapp, totalSizeapp;
    /**
     * Starts null in the constructor.
     */
    public AppMediaList currentListapp;
    public long recoveredSizeapp;
    public String TAGapp = "SocialmediaModule";


    public AppSocialmediaModule()
    {
        AppUtil.appendLogcleanupmaster(TAGapp," Constractor calling SocialmediaModule", AppGlobalData.FILE_NAMEapp);

        arrContentsapp = new ArrayList<>();
        currentListapp = null;
    }

    // Recomputes the selected and total sizes over all media lists of all apps.
    public void updateSelfapp()
    {
        AppUtil.appendLogcleanupmaster(TAGapp,"  method updateSelf call ",AppGlobalData.FILE_NAMEapp);
        // Totals are zeroed first so repeated calls don't accumulate; two lists with 10 and 5
        // selected bytes give selectedSizeapp 15.
        totalSizeapp = 0;
        selectedSizeapp = 0;
        selectedCountapp = 0;
        totalSizeapp = 0;
        for (int i = 0; i < arrContentsapp.size(); i++) {
            AppSocialMedia app = arrContentsapp.get(i);
            for (int j = 0; j < app.arrContentsapp.size(); j++) {
                AppMediaList listapp = app.arrContentsapp.get(j);
                selectedSizeapp += listapp.selectedSizeapp;
                selectedCountapp += listapp.selectedCountapp;
                totalSizeapp += listapp.totalSize;
            }
        }
    }

}

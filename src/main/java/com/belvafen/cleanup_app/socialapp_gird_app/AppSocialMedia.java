/*
 * Groups media lists under one source; AppSpaceManagerActivity fills one list per FileTypes value,
 * indexed by ordinal.
 */
package com.belvafen.cleanup_app.socialapp_gird_app;

import java.util.ArrayList;

/**
 * One social app, with one media list per file type found in its folders.
 */
public class AppSocialMedia
{

    public ArrayList<AppMediaList> arrContentsapp;


    public AppSocialMedia()
    {
        arrContentsapp = new ArrayList<>();
    }

}

/*
 * Shows the Cast framework's expanded media controller and adds the Cast route button to the menu
 * the superclass builds, through an AppCasty helper created in onCreate.
 */
package com.belvafen.cast_app;

import android.os.Bundle;
import android.view.Menu;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/**
 * The full-screen cast controls, opened from the mini controller (AppCasty.addMiniController), with
 * the Cast button in its toolbar. The application leaves it out of the watched-screen count
 * (AppDocumentsApplication.onActivityCreated).
 */
public class AppExpandedControlsActivity extends ExpandedControllerActivity {
    private AppCasty mCastyapp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCastyapp = AppCasty.createapp(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // mCastyapp is set in onCreate, which runs before the options menu is built, so it is
        // ready here.
        mCastyapp.addMediaRouteMenuItem(menu);
        return true;
    }
}

/*
 * Stores the application context taken from whatever context is given, so holding an instance does
 * not keep an activity alive.
 */
package com.belvafen.misc_app;

import android.content.Context;

/**
 * Holds the application context for Storage Access Framework work on secondary storage.
 */
public class AppSAFManager {

    private final Context mContextapp;

    public AppSAFManager(Context context) {
        mContextapp = context.getApplicationContext();
    }
}

package com.belvafen.cleanup_app.duplicates_app;

/**
 * Refresh of the duplicate photo groups. Screens that leave the duplicates flow set
 * stopExecutingapp so a running refresh stops.
 */
public class AppDuplicacyRefreshAsyncTask {

    public static boolean stopExecutingapp;
}

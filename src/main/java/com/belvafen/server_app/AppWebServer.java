/*
 * Keeps one AppSimpleWebServer behind a singleton that is created lazily. startServerapp replaces
 * the inner server with a fresh one rooted at the primary external storage, getPortapp exposes its
 * port, and stopServerapp stops and drops it. All three are synchronized on the singleton, so
 * start, stop and port reads never interleave.
 */
package com.belvafen.server_app;

import android.app.Activity;
import android.os.Environment;
import android.util.Log;

import java.io.IOException;

/**
 * The one web server of the app. It is started when a Cast device connects, so that the device
 * can fetch the media it is sent, and stopped when the device goes.
 */
public class AppWebServer {
    private static final String TAGapp = "WebServer";

    private static AppWebServer sServerapp;

    private AppSimpleWebServer mServerapp;

    private AppWebServer() {
    }

    /**
     * Synchronized on the class, so two threads calling this first cannot create two instances.
     */
    public static synchronized AppWebServer getServerapp() {
        if (sServerapp == null) {
            sServerapp = new AppWebServer();
        }
        return sServerapp;
    }

    /**
     * Serves the primary storage on a free port. A second start while running does nothing; a
     * failed start is logged and leaves the server stopped.
     */
    public synchronized void startServerapp(Activity activity) {
        if (mServerapp != null && mServerapp.isRunningapp()) {
            return;
        }
        // Port 0 means the system may pick a different port on each start, so callers must read
        // getPortapp after starting rather than keep an old number.
        mServerapp = new AppSimpleWebServer(0, Environment.getExternalStorageDirectory());
        try {
            mServerapp.startapp();
        } catch (IOException e) {
            Log.w(TAGapp, "Failed to start the web server", e);
            // Clearing the field makes getPortapp return -1 after a failed start.
            mServerapp = null;
        }
    }

    /**
     * The port that the device fetches from while the server runs, else -1.
     */
    public synchronized int getPortapp() {
        return mServerapp != null ? mServerapp.getPortapp() : -1;
    }

    public synchronized void stopServerapp() {
        if (mServerapp != null) {
            mServerapp.stopapp();
            // The next start after this builds a new inner server, which may get a different port.
            mServerapp = null;
        }
    }
}

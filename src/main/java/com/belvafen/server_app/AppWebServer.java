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

    public static final int PORTapp = 8089;

    private static AppWebServer sServerapp;

    private AppSimpleWebServer mServerapp;

    private AppWebServer() {
    }

    public static synchronized AppWebServer getServerapp() {
        if (sServerapp == null) {
            sServerapp = new AppWebServer();
        }
        return sServerapp;
    }

    /**
     * Serves the primary storage. A second start while running does nothing; a port in use is
     * logged and leaves the server stopped.
     */
    public synchronized void startServerapp(Activity activity) {
        if (mServerapp != null && mServerapp.isRunningapp()) {
            return;
        }
        mServerapp = new AppSimpleWebServer(PORTapp, Environment.getExternalStorageDirectory());
        try {
            mServerapp.startapp();
        } catch (IOException e) {
            Log.w(TAGapp, "Failed to start the web server", e);
            mServerapp = null;
        }
    }

    public synchronized void stopServerapp() {
        if (mServerapp != null) {
            mServerapp.stopapp();
            mServerapp = null;
        }
    }
}

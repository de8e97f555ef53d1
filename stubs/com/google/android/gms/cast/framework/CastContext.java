/* Stand-in for Google Cast (play-services-cast-framework), which no registry here serves: it reaches no receiver; a session connects when SessionManager.startSession is called (by the host or a test, standing for the device the user picks) and ends with endCurrentSession. */
package com.google.android.gms.cast.framework;

import android.content.Context;

/** The app-wide entry point of the Cast framework: one per process. */
public class CastContext {
    private static CastContext instance;

    private final SessionManager sessionManager = new SessionManager();

    private CastContext() {
    }

    /**
     * No main-thread check, whereas the SDK throws IllegalStateException when this is called off
     * the main thread.
     */
    public static synchronized CastContext getSharedInstance(Context context) {
        if (instance == null) {
            instance = new CastContext();
        }
        return instance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}

/* Stand-in for Google Cast (play-services-cast-framework), which no registry here serves: it reaches no receiver; a session connects when SessionManager.startSession is called (by the host or a test, standing for the device the user picks) and ends with endCurrentSession. */
package com.google.android.gms.cast.framework;

/** A session with a receiver: connected from its start until it ends. */
public abstract class Session {
    private volatile boolean connected;

    Session() {
    }

    public boolean isConnected() {
        return connected;
    }

    void setConnected(boolean connected) {
        this.connected = connected;
    }
}

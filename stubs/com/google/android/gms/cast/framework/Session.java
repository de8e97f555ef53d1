/* Stand-in for Google Cast (play-services-cast-framework), which no registry here serves: finds no receiver, so there is never a connected session. */
package com.google.android.gms.cast.framework;

/** A session with a receiver. No receiver is ever reached here, so it is never connected. */
public abstract class Session {
    Session() {
    }

    public boolean isConnected() {
        return false;
    }
}

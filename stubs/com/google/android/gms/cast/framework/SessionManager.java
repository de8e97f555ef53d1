/* Stand-in for Google Cast (play-services-cast-framework), which no registry here serves: finds no receiver, so there is never a connected session. */
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;

/** Keeps the session listeners. No session ever starts here, so they are kept and never called. */
public class SessionManager {
    private final List<SessionManagerListener<?>> listeners = new ArrayList<>();

    SessionManager() {
    }

    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        if (listener == null) {
            throw new IllegalArgumentException("listener must not be null");
        }
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /** The current Cast session: none, as no receiver is ever found. */
    public CastSession getCurrentCastSession() {
        return null;
    }
}

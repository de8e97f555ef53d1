/* Stand-in for Google Cast (play-services-cast-framework), which no registry here serves: it reaches no receiver; a session connects when SessionManager.startSession is called (by the host or a test, standing for the device the user picks) and ends with endCurrentSession. */
package com.google.android.gms.cast.framework;

import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Keeps the current session and tells the listeners of each session of their kind how it goes. */
public class SessionManager {
    private final Map<SessionManagerListener<?>, Class<?>> listeners = new LinkedHashMap<>();
    private CastSession currentSession;

    SessionManager() {
    }

    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        if (listener == null) {
            throw new IllegalArgumentException("listener must not be null");
        }
        synchronized (listeners) {
            listeners.put(listener, sessionClass);
        }
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /** The current Cast session, or null while no device is connected. */
    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    /**
     * Starts a session with the device that the intent was sent for. There is no receiver to reach
     * here, so it connects at once; a session already running ends first.
     */
    public void startSession(Intent intent) {
        endCurrentSession(false);
        // The intent is never read; every call makes a new CastSession, whatever device the intent
        // names, and the listeners hear of it on the caller's thread before this call returns.
        CastSession session = new CastSession();
        for (SessionManagerListener<Session> listener : listenersOf(session)) {
            listener.onSessionStarting(session);
        }
        session.setConnected(true);
        currentSession = session;
        String sessionId = UUID.randomUUID().toString();
        for (SessionManagerListener<Session> listener : listenersOf(session)) {
            listener.onSessionStarted(session, sessionId);
        }
    }

    /** Ends the current session, if any; stopCasting would also stop the receiver's app. */
    public void endCurrentSession(boolean stopCasting) {
        // stopCasting is not read here, since there is no receiver app to stop, so both values end
        // the session the same way.
        CastSession session = currentSession;
        if (session == null) {
            return;
        }
        for (SessionManagerListener<Session> listener : listenersOf(session)) {
            listener.onSessionEnding(session);
        }
        session.setConnected(false);
        currentSession = null;
        for (SessionManagerListener<Session> listener : listenersOf(session)) {
            listener.onSessionEnded(session, 0);
        }
    }

    /** A copy, as a listener may remove itself when called. */
    @SuppressWarnings("unchecked")
    private List<SessionManagerListener<Session>> listenersOf(Session session) {
        List<SessionManagerListener<Session>> found = new ArrayList<>();
        synchronized (listeners) {
            for (Map.Entry<SessionManagerListener<?>, Class<?>> entry : listeners.entrySet()) {
                if (entry.getValue().isInstance(session)) {
                    found.add((SessionManagerListener<Session>) entry.getKey());
                }
            }
        }
        return found;
    }
}

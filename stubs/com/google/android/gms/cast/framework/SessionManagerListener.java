/* Stand-in for Google Cast (play-services-cast-framework), which no registry here serves: finds no receiver, so there is never a connected session. */
package com.google.android.gms.cast.framework;

/** Callbacks of the session life cycle. With no receiver none of them is ever called here. */
public interface SessionManagerListener<T extends Session> {
    void onSessionStarting(T session);

    void onSessionStarted(T session, String sessionId);

    void onSessionStartFailed(T session, int error);

    void onSessionEnding(T session);

    void onSessionEnded(T session, int error);

    void onSessionResuming(T session, String sessionId);

    void onSessionResumed(T session, boolean wasSuspended);

    void onSessionResumeFailed(T session, int error);

    void onSessionSuspended(T session, int reason);
}

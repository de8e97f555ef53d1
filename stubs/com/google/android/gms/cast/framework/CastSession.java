/* Stand-in for Google Cast (play-services-cast-framework), which no registry here serves: it reaches no receiver; a session connects when SessionManager.startSession is called (by the host or a test, standing for the device the user picks) and ends with endCurrentSession. */
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/** A session with a Cast receiver. */
public class CastSession extends Session {
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();

    CastSession() {
    }

    /** The media client of a connected session; without a connection there is none. */
    public RemoteMediaClient getRemoteMediaClient() {
        return isConnected() ? remoteMediaClient : null;
    }
}

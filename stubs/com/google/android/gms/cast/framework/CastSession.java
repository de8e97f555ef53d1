/* Stand-in for Google Cast (play-services-cast-framework), which no registry here serves: finds no receiver, so there is never a connected session. */
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/** A session with a Cast receiver. No receiver is ever reached here, so it is never connected. */
public class CastSession extends Session {
    CastSession() {
    }

    /** The media client of a connected session; without a connection there is none. */
    public RemoteMediaClient getRemoteMediaClient() {
        return null;
    }
}

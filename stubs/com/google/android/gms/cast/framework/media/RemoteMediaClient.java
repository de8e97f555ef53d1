/* Stand-in for Google Cast (play-services-cast-framework), which no registry here serves: finds no receiver, so there is never a connected session. */
package com.google.android.gms.cast.framework.media;

/** Controls the media of a connected session. There is never one here, so it is never handed out. */
public class RemoteMediaClient {
    RemoteMediaClient() {
    }

    public MediaQueue getMediaQueue() {
        return new MediaQueue();
    }
}

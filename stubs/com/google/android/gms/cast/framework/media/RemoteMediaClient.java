/* Stand-in for Google Cast (play-services-cast-framework), which no registry here serves: it reaches no receiver; a session connects when SessionManager.startSession is called (by the host or a test, standing for the device the user picks) and ends with endCurrentSession. */
package com.google.android.gms.cast.framework.media;

/** Controls the media of a connected session, which CastSession hands out. */
public class RemoteMediaClient {
    public RemoteMediaClient() {
    }

    public MediaQueue getMediaQueue() {
        // A new queue each call; Cast returns the client's one queue.
        return new MediaQueue();
    }
}

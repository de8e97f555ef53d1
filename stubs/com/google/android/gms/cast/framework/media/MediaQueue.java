/* Stand-in for Google Cast (play-services-cast-framework), which no registry here serves: it reaches no receiver; a session connects when SessionManager.startSession is called (by the host or a test, standing for the device the user picks) and ends with endCurrentSession. */
package com.google.android.gms.cast.framework.media;

/** The receiver's play queue. Nothing here loads media onto a receiver, so it holds no items. */
public class MediaQueue {
    MediaQueue() {
    }

    public int getItemCount() {
        // Always 0, unlike Cast, which counts the queue's items.
        return 0;
    }
}

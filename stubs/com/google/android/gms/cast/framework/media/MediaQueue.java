/* Stand-in for Google Cast (play-services-cast-framework), which no registry here serves: finds no receiver, so there is never a connected session. */
package com.google.android.gms.cast.framework.media;

/** The receiver's play queue. Without a session nothing is ever queued, so it holds no items. */
public class MediaQueue {
    MediaQueue() {
    }

    public int getItemCount() {
        return 0;
    }
}

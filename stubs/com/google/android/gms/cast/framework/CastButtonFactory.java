/* Stand-in for Google Cast (play-services-cast-framework), which no registry here serves: it reaches no receiver; a session connects when SessionManager.startSession is called (by the host or a test, standing for the device the user picks) and ends with endCurrentSession. */
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

/** Makes a menu item the Cast button. The button shows only while a receiver is around: here, while a session is connected. */
public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        MenuItem item = menu.findItem(menuResourceId);
        if (item == null) {
            throw new IllegalArgumentException("menu doesn't contain a menu item whose ID is " + menuResourceId + ".");
        }
        // Visibility is set once, at this call, and does not follow later sessions. The SDK's
        // button updates itself as receivers come and go.
        item.setVisible(CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession() != null);
        return item;
    }
}

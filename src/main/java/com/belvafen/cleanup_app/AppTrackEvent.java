/*
 * Offers a static event-tracking entry point and a static context field.
 */
package com.belvafen.cleanup_app;

import android.content.Context;

public class AppTrackEvent {
    static Context mcontext;

     public static void trackEventapp(Context mcontext1, String mEvent, String mLabel) {
    }


}

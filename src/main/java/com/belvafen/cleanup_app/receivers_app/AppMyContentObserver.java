/*
 * Writes a fixed debug log line on each change it is notified of; the Handler passed in decides
 * which thread onChange runs on.
 */
package com.belvafen.cleanup_app.receivers_app;

import android.database.ContentObserver;
import android.os.Handler;
import android.util.Log;

public class AppMyContentObserver extends ContentObserver {

        public AppMyContentObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
                      Log.d("RECEIVED","HERE");
            }



}

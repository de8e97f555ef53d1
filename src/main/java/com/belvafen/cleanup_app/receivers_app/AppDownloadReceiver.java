/*
 * Shows a short toast for every broadcast it receives, whatever the intent's action.
 */
package com.belvafen.cleanup_app.receivers_app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class AppDownloadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(context, "image download", Toast.LENGTH_SHORT).show();

    }
}

/*
 * Receives broadcasts about a junk scan's progress and completion and forwards their extras to one
 * registered listener. registerapp subscribes the receiver to the two action strings, and
 * unregister removes it. registerListener and unregisterListener only set or clear the listener
 * field, so broadcasts that arrive while no listener is set are dropped after logging.
 */
package com.belvafen.scan_app.scan_app.junk_app.receiver_app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.belvafen.scan_app.scan_app.junk_app.AppJunkFile;
import com.belvafen.utils_app.AppLoggerMKt;

import java.io.File;
import java.util.List;

public class AppJunkScanReceiver extends BroadcastReceiver {

    public interface JunkScanListener {

        public void onJunkScanInProgressapp(File fileInProgress, Integer totalSize, Integer currentI, float totalJunkFileSize);

        public void onJunkScanFinishedapp(List<AppJunkFile> junkFiles, int totalJunk, float totalJunkFileSize);

    }

    private JunkScanListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {

        AppLoggerMKt.print("tagScanSequence", "JunkScanReceiver() onReceive called ");
        if (listener != null) {

            AppLoggerMKt.print("tagScanSequence", "JunkScanReceiver() onReceive called 1 ");
            String action = intent.getAction();
            if (action.equals("cleaner.scan.junk.inProgress")) {
                AppLoggerMKt.print("tagScanSequence", "JunkScanReceiver() onReceive called 2 ");
                File fileInProgress = (File) intent.getSerializableExtra("file");
                // Missing int and float extras fall back to 0, and the ints are boxed into Integer
                // for the listener.
                Integer totalSize = intent.getIntExtra("totalSize", 0);
                Integer currentI = intent.getIntExtra("currentI", 0);
                float totalJunkFileSize = intent.getFloatExtra("totalJunkFileSize", 0f);
                listener.onJunkScanInProgressapp(fileInProgress, totalSize, currentI, totalJunkFileSize);
            } else if (action.equals("cleaner.scan.junk.finished")) {
                AppLoggerMKt.print("tagScanSequence", "JunkScanReceiver() onReceive called 3 ");
                // The list arrives as one Serializable extra, so every element and the rules it
                // holds must be serializable. The cast to a list of junk files is unchecked.
                List<AppJunkFile> junkFiles = (List<AppJunkFile>) intent.getSerializableExtra("junkFiles");
                int totalJunk = intent.getIntExtra("totalJunk", 0);
                float totalJunkFileSize = intent.getFloatExtra("totalJunkFileSize", 0f);
                listener.onJunkScanFinishedapp(junkFiles, totalJunk, totalJunkFileSize);
            }
        }
    }

    public void unregisterListener() {
        listener = null;
    }


    public void registerListener(JunkScanListener listener) {
        this.listener = listener;
    }

    public void registerapp(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("cleaner.scan.junk.inProgress");
        intentFilter.addAction("cleaner.scan.junk.finished");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // RECEIVER_NOT_EXPORTED, which exists only from Android 13 on, stops other apps from
            // delivering these actions to the receiver.
            context.registerReceiver(this, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, intentFilter);
        }
    }

    public void unregister(Context context) {
        // Throws if the receiver is not currently registered with this context.
        context.unregisterReceiver(this);
    }
}

/*
 * Relays memory-scan broadcasts to a single MemoryScanListener. registerapp subscribes this
 * receiver to the in-progress and finished actions. onReceive passes each intent to handleIntent
 * when a listener is set, and otherwise parks it in pendingIntent so registerListenerapp can
 * replay it. Only the finished action reaches the listener, carrying the AppMemoryScanResult
 * parcelable stored under "result".
 */
package com.belvafen.scan_app.scan_app.memory_app.receiver_app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.belvafen.scan_app.scan_app.memory_app.AppMemoryScanResult;
import com.belvafen.utils_app.AppLoggerMKt;

public class AppMemoryScanReceiver extends BroadcastReceiver {

    private MemoryScanListener listener;
    /**
     * Holds at most one intent that arrived while no listener was set; a later arrival overwrites
     * an earlier one, so only the most recent broadcast is replayed.
     */
    private Intent pendingIntent;

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLoggerMKt.print("tagScanSequence", "MemoryScanReceiver onReceive() called ");
        if (listener != null) {
            handleIntent(intent);
        } else {
            // Keep the intent until a listener is registered
            pendingIntent = intent;
        }
    }

    private void handleIntent(Intent intent) {

        AppLoggerMKt.print("tagScanSequence", "MemoryScanReceiver handleIntent() called ");


        String action = intent.getAction();

        // The in-progress action is only logged; nothing is forwarded to the listener for it.
        if (action.equals("cleaner.scan.memory.inProgress")) {
            AppLoggerMKt.print("tagScanSequence", "MemoryScanReceiver handleIntent() called 1");
        } else if (action.equals("cleaner.scan.memory.finished")) {
            AppLoggerMKt.print("tagScanSequence", "MemoryScanReceiver handleIntent() called 2");

            AppMemoryScanResult result = intent.getParcelableExtra("result");
            listener.onMemoryScanFinishedapp(result);
        }

    }

    /**
     * After this call, incoming broadcasts are kept in pendingIntent rather than dropped, so the
     * next registerListenerapp replays the latest one.
     */
    public void unregisterListener() {
        this.listener = null;
    }

    public void registerListenerapp(MemoryScanListener listener) {

        AppLoggerMKt.print("tagScanSequence", "MemoryScanReceiver registerListener() called ");

        this.listener = listener;

        if (pendingIntent != null) {
            AppLoggerMKt.print("tagScanSequence", "MemoryScanReceiver registerListener() called pendingIntent != null");

            // Replaying before clearing lets a listener that registers after the finished
            // broadcast still get the result once; clearing afterwards stops a later registration
            // from getting it again.
            handleIntent(pendingIntent);
            pendingIntent = null;
        }
    }

    public void registerapp(Context c) {
        AppLoggerMKt.print("tagScanSequence", "MemoryScanReceiver register() called");

        IntentFilter filter = new IntentFilter();
        filter.addAction("cleaner.scan.memory.inProgress");
        filter.addAction("cleaner.scan.memory.finished");
        // From API 33 (TIRAMISU) a runtime-registered receiver must state whether it is exported;
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            c.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            c.registerReceiver(this, filter);
        }
    }

    public void unregisterapp(Context c) {
        // Must follow a registerapp on the same Context; Android throws IllegalArgumentException
        // when asked to unregister a receiver that is not registered.
        c.unregisterReceiver(this);
    }


    public interface MemoryScanListener {
        void onMemoryScanFinishedapp(AppMemoryScanResult result);
    }

}

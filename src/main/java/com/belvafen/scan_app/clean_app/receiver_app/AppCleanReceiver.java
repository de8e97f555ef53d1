/*
 * Waits for the clean-finished broadcast and hands its memory and storage results to a single
 * listener. registerapp stores the listener and registers for that one action, marked not exported
 * from Android 13 (TIRAMISU) onward. unregisterapp clears the listener before unregistering, and
 * broadcasts that arrive with no listener set are ignored.
 */
package com.belvafen.scan_app.clean_app.receiver_app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.belvafen.scan_app.scan_app.AppStorageScanResult;
import com.belvafen.scan_app.scan_app.memory_app.AppMemoryScanResult;
import com.belvafen.utils_app.AppLoggerMKt;

public class AppCleanReceiver extends BroadcastReceiver {

    private CleanListener listenerapp;

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLoggerMKt.print("tagScanSequence", "CleanReceiver() onReceive called");
        // The listener is null before registerapp and after unregisterapp, so without this check
        // the callback could be invoked on null.
        if (listenerapp != null) {
            AppLoggerMKt.print("tagScanSequence", "CleanReceiver() onReceive called 1 ");
            handleIntentapp(intent, context);
        }
    }

    private void handleIntentapp(Intent intent, Context context) {
        // Removes the sticky copy of this broadcast so that a later registration is not handed the
        // same stale result again.
        context.removeStickyBroadcast(intent);
        String action = intent.getAction();
        if (action.equals("cleaner.clean.finished")) {
            // The memory result travels as a Parcelable and the storage result as a Serializable.
            // Either is null if the sender left that extra out, and it is passed on as null.
            AppMemoryScanResult memoryResult = intent.getParcelableExtra("memoryResult");
            AppStorageScanResult storageResult = (AppStorageScanResult) intent.getSerializableExtra("storageResult");
            listenerapp.onCleanFinishedapp(memoryResult, storageResult);
        }
    }

    public void registerapp(Context contextapp, CleanListener listenerapp) {
        this.listenerapp = listenerapp;
        IntentFilter filter = new IntentFilter();
        filter.addAction("cleaner.clean.finished");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            contextapp.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            contextapp.registerReceiver(this, filter);
        }
    }

    /**
     * unregister BroadcastReceiver to receive results
     */
    public void unregisterapp(Context contextapp) {
        listenerapp = null;
        contextapp.unregisterReceiver(this);
    }

    public interface CleanListener {
        void onCleanFinishedapp(AppMemoryScanResult memoryResult, AppStorageScanResult storageResult);
    }
}

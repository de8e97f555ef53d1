/*
 * Forwards storage-scan broadcasts to a single StorageScanListener. registerapp subscribes to the
 * in-progress and finished actions. On the finished action, onReceive pulls the serialized
 * AppPackageInfo list under "packagesInfo" and the long "internalCacheSize" from the intent and
 * passes both to the listener.
 */
package com.belvafen.scan_app.scan_app.packages_app.receiver_app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.belvafen.scan_app.AppPackageInfo;
import com.belvafen.utils_app.AppLoggerMKt;

import java.util.List;

public class AppStorageScanReceiver extends BroadcastReceiver {

    private StorageScanListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLoggerMKt.print("tagScanSequence", "StorageScanReceiver() onReceive called");

        // Nothing is buffered here: a broadcast that arrives before registerListenerapp, or after
        // unregisterListener, is lost.
        if (listener == null) return;

        AppLoggerMKt.print("tagScanSequence", "StorageScanReceiver() onReceive called 1 ");

        String action = intent.getAction();

        if (action.equals("cleaner.scan.storage.inProgress")) {

            AppLoggerMKt.print("tagScanSequence", "StorageScanReceiver() onReceive called 2 ");

        } else if (action.equals("cleaner.scan.storage.finished")) {

            AppLoggerMKt.print("tagScanSequence", "StorageScanReceiver() onReceive called 3 ");

            List<AppPackageInfo> packagesInfo = (List<AppPackageInfo>) intent.getSerializableExtra("packagesInfo");
            // A missing extra reads as 0 rather than failing.
            long internalCacheSize = intent.getLongExtra("internalCacheSize", 0);

            listener.onPackagesScanFinishedapp(packagesInfo, internalCacheSize);
        }
    }

    public void unregisterListener() {
        this.listener = null;
    }

    public void registerListenerapp(StorageScanListener listener) {
        this.listener = listener;
    }

    public void registerapp(Context c) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("cleaner.scan.storage.inProgress");
        filter.addAction("cleaner.scan.storage.finished");
        // From API 33 the export state must be given; RECEIVER_NOT_EXPORTED keeps broadcasts from
        // other apps out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            c.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            c.registerReceiver(this, filter);
        }
    }

    public void unregisterapp(Context c) {
        c.unregisterReceiver(this);
    }

    public interface StorageScanListener {

        void onPackagesScanFinishedapp(List<AppPackageInfo> packagesInfoList, long internalCacheSize);
    }

}

/*
 * Base class for intent services that scan apps: onHandleIntent stores the intent's
 * background-scan flag, and scanapp calls onStartedapp, runs the task synchronously, then passes
 * its items to onFinishedapp.
 */
package com.belvafen.scan_app.scan_app.service_app;

import android.app.IntentService;
import android.content.Intent;

import com.belvafen.scan_app.AppStorageItem;
import com.belvafen.scan_app.scan_app.task_app.AppScanTask;

import java.util.List;

public abstract class AppScanService extends IntentService {

  public static final String KEY_COUNTapp = "count";
  public static final String KEY_NO_OF_FILESapp = "noOfFiles";

  protected boolean isBackgroundScanapp = false;

  public AppScanService(final String name) {
    super(name);
  }

  @Override
  protected void onHandleIntent(final Intent intent) {
    // The flag defaults to false when the extra is missing, and subclasses that override this must
    // call super to have it set.
    isBackgroundScanapp = intent.getBooleanExtra("cleaner.scan.isBackgroundScan", false);
  }

  protected void scanapp(final AppScanTask strategy) {
    onStartedapp();
    // runapp runs on the service's worker thread, and onStartedapp always fires before it.
    onFinishedapp(strategy.runapp());
  }

  protected abstract void onStartedapp();

  protected abstract void onFinishedapp(final List<? extends AppStorageItem> items);

}

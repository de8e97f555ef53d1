/*
 * Base for scan strategies that read installed-app data through a shared PackageManager, with
 * helpers that list installed applications and their package names for subclasses to use in
 * runapp.
 */
package com.belvafen.scan_app.scan_app.task_app;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.belvafen.scan_app.AppStorageItem;

import java.util.ArrayList;
import java.util.List;

public abstract class AppScanTask {

  protected final PackageManager packageManagerapp;

  public AppScanTask(final PackageManager packageManager) {
    this.packageManagerapp = packageManager;
  }

  public abstract List<? extends AppStorageItem> runapp();

  protected List<ApplicationInfo> getInstalledApplicationsapp() {
    // GET_META_DATA also loads each app's meta-data bundle.
    return packageManagerapp.getInstalledApplications(PackageManager.GET_META_DATA);
  }

  /**
   * Returns package names in the same order the package manager lists the applications.
   */
  protected List<String> getPackagesOfInstalledApplicationsapp() {
    final List<String> packages = new ArrayList<>();

    for (final ApplicationInfo applicationInfo: getInstalledApplicationsapp()) {

      packages.add(applicationInfo.packageName);

    }

    return packages;
  }

}

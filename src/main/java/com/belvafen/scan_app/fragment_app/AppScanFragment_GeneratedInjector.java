/*
 * Declares the hook that lets a generated component inject an AppScanFragment.
 */
package com.belvafen.scan_app.fragment_app;

public interface AppScanFragment_GeneratedInjector {
  void injectAppScanFragment(AppScanFragment appScanFragment);
}

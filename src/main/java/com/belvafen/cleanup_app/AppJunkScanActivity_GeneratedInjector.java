/*
 * Declares the hook a Dagger component calls to inject an AppJunkScanActivity.
 */
package com.belvafen.cleanup_app;

public interface AppJunkScanActivity_GeneratedInjector {
  void injectAppJunkScanActivity(AppJunkScanActivity appJunkScanActivity);
}

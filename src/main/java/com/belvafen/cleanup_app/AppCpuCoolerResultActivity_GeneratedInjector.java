/*
 * Declares the hook Dagger uses to inject an AppCpuCoolerResultActivity's members.
 */
package com.belvafen.cleanup_app;

public interface AppCpuCoolerResultActivity_GeneratedInjector {
  void injectAppCpuCoolerResultActivity(AppCpuCoolerResultActivity appCpuCoolerResultActivity);
}

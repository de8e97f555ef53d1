/*
 * Declares one method that sets the dependencies on a given AppSplashActivity instance.
 */
package com.belvafen;

public interface AppSplashActivity_GeneratedInjector {
  void injectAppSplashActivity(AppSplashActivity appSplashActivity);
}

/*
 * Declares one method that injects dependencies into an AppLeopardStartActivity instance.
 */
package com.belvafen.leopard_app.activity_app;

public interface AppLeopardStartActivity_GeneratedInjector {
  void injectAppLeopardStartActivity(AppLeopardStartActivity appLeopardStartActivity);
}

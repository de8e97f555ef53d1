/*
 * Hilt entry point, installed in the activity component, through which the generated code injects
 * AppBatterySaverActivity's dependencies.
 */
package com.belvafen.cleanup_app.battery_module_app;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppBatterySaverActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AppBatterySaverActivity_GeneratedInjector {
  void injectAppBatterySaverActivity(AppBatterySaverActivity appBatterySaverActivity);
}

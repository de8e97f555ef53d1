/*
 * Lets the Hilt activity component inject AppSpaceManagerActivity; Hilt_AppSpaceManagerActivity
 * casts the component to this interface and calls it once.
 */
package com.belvafen.cleanup_app.toolbox_module_app;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppSpaceManagerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AppSpaceManagerActivity_GeneratedInjector {
  void injectAppSpaceManagerActivity(AppSpaceManagerActivity appSpaceManagerActivity);
}

/*
 * Dagger entry point on the activity component. Hilt_AppSocialAnimationActivity.inject casts its
 * component to this interface and calls it to inject AppSocialAnimationActivity.
 */
package com.belvafen.cleanup_app;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppSocialAnimationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AppSocialAnimationActivity_GeneratedInjector {
  void injectAppSocialAnimationActivity(AppSocialAnimationActivity appSocialAnimationActivity);
}

/*
 * Dagger entry point on the activity component. Hilt_AppBoostAnimationScreen.inject casts its
 * component to this interface and calls it to inject AppBoostAnimationScreen.
 */
package com.belvafen.cleanup_app.boost_app;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppBoostAnimationScreen.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AppBoostAnimationScreen_GeneratedInjector {
  void injectAppBoostAnimationScreen(AppBoostAnimationScreen appBoostAnimationScreen);
}

/*
 * Builds AppConnectionDetector instances for Dagger by delegating to AppModule.connectionDetector.
 * The static connectionDetector helper does the real work and rejects a null result from the
 * module through checkNotNullFromProvides, throwing instead of returning it.
 */
package com.belvafen.leopard_app.utils_app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ConnectionDetectorFactory implements Factory<AppConnectionDetector> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ConnectionDetectorFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppConnectionDetector get() {
    // The Context is fetched on every call, and this factory stores nothing, so each get runs the
    // module method again.
    return connectionDetector(module, contextProvider.get());
  }

  public static AppModule_ConnectionDetectorFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ConnectionDetectorFactory(module, contextProvider);
  }

  public static AppConnectionDetector connectionDetector(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.connectionDetector(context));
  }
}

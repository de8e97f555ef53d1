/*
 * Supplies an ActivityManager to Dagger through AppModule.provideActivityManager, resolving the
 * Context from its provider on each get. Construction only records the module and provider, so the
 * Context provider is not touched until a value is requested.
 */
package com.belvafen.leopard_app.utils_app;

import android.app.ActivityManager;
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
public final class AppModule_ProvideActivityManagerFactory implements Factory<ActivityManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideActivityManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityManager get() {
    return provideActivityManager(module, contextProvider.get());
  }

  public static AppModule_ProvideActivityManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideActivityManagerFactory(module, contextProvider);
  }

  public static ActivityManager provideActivityManager(AppModule instance, Context context) {
    // checkNotNullFromProvides throws rather than letting a null ActivityManager from the module
    // reach the injected fields.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityManager(context));
  }
}

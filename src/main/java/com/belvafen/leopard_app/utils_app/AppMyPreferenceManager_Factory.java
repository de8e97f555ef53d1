/*
 * Builds AppMyPreferenceManager objects for Dagger by calling their constructor directly with a
 * Context from the provider, with no module involved. get resolves the Context and delegates to
 * newInstance, which can also be used on its own when a Context is already available; a new
 * manager is created on every call.
 */
package com.belvafen.leopard_app.utils_app;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppMyPreferenceManager_Factory implements Factory<AppMyPreferenceManager> {
  private final Provider<Context> mcontextappProvider;

  public AppMyPreferenceManager_Factory(Provider<Context> mcontextappProvider) {
    this.mcontextappProvider = mcontextappProvider;
  }

  @Override
  public AppMyPreferenceManager get() {
    return newInstance(mcontextappProvider.get());
  }

  public static AppMyPreferenceManager_Factory create(Provider<Context> mcontextappProvider) {
    return new AppMyPreferenceManager_Factory(mcontextappProvider);
  }

  public static AppMyPreferenceManager newInstance(Context mcontextapp) {
    return new AppMyPreferenceManager(mcontextapp);
  }
}

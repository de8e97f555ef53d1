/*
 * Fills the prefenrencMyPreferenceManagerapp field of an AppSplashActivity with an
 * AppMyPreferenceManager taken from a Dagger Provider. The provider is stored at construction,
 * either directly or through create. Each injectMembers call asks the provider for a value with
 * get() and passes it to the static setter. The setter can also be called on its own with a ready
 * manager.
 */
package com.belvafen;

import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppSplashActivity_MembersInjector implements MembersInjector<AppSplashActivity> {
  private final Provider<AppMyPreferenceManager> prefenrencMyPreferenceManagerappProvider;

  public AppSplashActivity_MembersInjector(
      Provider<AppMyPreferenceManager> prefenrencMyPreferenceManagerappProvider) {
    this.prefenrencMyPreferenceManagerappProvider = prefenrencMyPreferenceManagerappProvider;
  }

  public static MembersInjector<AppSplashActivity> create(
      Provider<AppMyPreferenceManager> prefenrencMyPreferenceManagerappProvider) {
    return new AppSplashActivity_MembersInjector(prefenrencMyPreferenceManagerappProvider);
  }

  @Override
  public void injectMembers(AppSplashActivity instance) {
    injectPrefenrencMyPreferenceManagerapp(instance, prefenrencMyPreferenceManagerappProvider.get());
  }

  public static void injectPrefenrencMyPreferenceManagerapp(AppSplashActivity instance,
      AppMyPreferenceManager prefenrencMyPreferenceManagerapp) {
    // Assigns the field directly, so the field must be reachable from this package, and any value
    // already there is replaced.
    instance.prefenrencMyPreferenceManagerapp = prefenrencMyPreferenceManagerapp;
  }
}

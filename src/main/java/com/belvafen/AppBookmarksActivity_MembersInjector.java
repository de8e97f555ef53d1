/*
 * Dagger members injector for AppBookmarksActivity: the constructor and create both hold the
 * preference-manager provider, and injectMembers asks that provider for a value and passes it to
 * the static setter, which writes it straight into the activity's myPreferenceManagerapp field.
 */
package com.belvafen;

import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppBookmarksActivity_MembersInjector implements MembersInjector<AppBookmarksActivity> {
  private final Provider<AppMyPreferenceManager> myPreferenceManagerProvider;

  public AppBookmarksActivity_MembersInjector(
      Provider<AppMyPreferenceManager> myPreferenceManagerProvider) {
    this.myPreferenceManagerProvider = myPreferenceManagerProvider;
  }

  public static MembersInjector<AppBookmarksActivity> create(
      Provider<AppMyPreferenceManager> myPreferenceManagerProvider) {
    return new AppBookmarksActivity_MembersInjector(myPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(AppBookmarksActivity instance) {
    // The provider is queried on each injection; whether every call returns the same manager
    // depends on how the provider is scoped.
    injectMyPreferenceManagerapp(instance, myPreferenceManagerProvider.get());
  }

  public static void injectMyPreferenceManagerapp(AppBookmarksActivity instance,
      AppMyPreferenceManager myPreferenceManager) {
    instance.myPreferenceManagerapp = myPreferenceManager;
  }
}

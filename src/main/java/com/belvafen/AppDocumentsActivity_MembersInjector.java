/*
 * Dagger members injector for AppDocumentsActivity: the constructor and create both hold the
 * preference-manager provider, and injectMembers asks that provider for a value and passes it to
 * the static setter, which writes it straight into the activity's myPreferenceManagerapp field.
 */
package com.belvafen;

import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppDocumentsActivity_MembersInjector implements MembersInjector<AppDocumentsActivity> {
  private final Provider<AppMyPreferenceManager> myPreferenceManagerProvider;

  public AppDocumentsActivity_MembersInjector(
      Provider<AppMyPreferenceManager> myPreferenceManagerProvider) {
    this.myPreferenceManagerProvider = myPreferenceManagerProvider;
  }

  public static MembersInjector<AppDocumentsActivity> create(
      Provider<AppMyPreferenceManager> myPreferenceManagerProvider) {
    return new AppDocumentsActivity_MembersInjector(myPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(AppDocumentsActivity instance) {
    // The provider is queried on each injection; whether every call returns the same manager
    // depends on how the provider is scoped.
    injectMyPreferenceManagerapp(instance, myPreferenceManagerProvider.get());
  }

  public static void injectMyPreferenceManagerapp(AppDocumentsActivity instance,
      AppMyPreferenceManager myPreferenceManager) {
    instance.myPreferenceManagerapp = myPreferenceManager;
  }
}

/*
 * A Dagger members injector that fills AppDirectoryFragment's preference-manager field.
 * injectMembers asks the provider for an instance on each call and hands it to the static setter.
 * The setter assigns the field directly, so the field cannot be private to the fragment.
 */
package com.belvafen.fragment_app;

import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppDirectoryFragment_MembersInjector implements MembersInjector<AppDirectoryFragment> {
  private final Provider<AppMyPreferenceManager> myPreferenceManagerProvider;

  public AppDirectoryFragment_MembersInjector(
      Provider<AppMyPreferenceManager> myPreferenceManagerProvider) {
    this.myPreferenceManagerProvider = myPreferenceManagerProvider;
  }

  public static MembersInjector<AppDirectoryFragment> create(
      Provider<AppMyPreferenceManager> myPreferenceManagerProvider) {
    return new AppDirectoryFragment_MembersInjector(myPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(AppDirectoryFragment appDirectoryFragmentapp) {
    // Whether each get() returns a new or a shared instance depends on how the provider's binding
    // is scoped.
    injectMyPreferenceManagerapp(appDirectoryFragmentapp, myPreferenceManagerProvider.get());
  }

  public static void injectMyPreferenceManagerapp(AppDirectoryFragment appDirectoryFragmentapp,
      AppMyPreferenceManager myPreferenceManagerapp) {
    appDirectoryFragmentapp.myPreferenceManagerapp = myPreferenceManagerapp;
  }
}

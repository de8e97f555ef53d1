/*
 * A Dagger members injector that fills AppHomeFragment's preference-manager field. injectMembers
 * asks the provider for an instance on each call and passes it to the static setter. The setter
 * writes the field directly, so the field cannot be private to the fragment.
 */
package com.belvafen.fragment_app;

import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppHomeFragment_MembersInjector implements MembersInjector<AppHomeFragment> {
  private final Provider<AppMyPreferenceManager> myPreferenceManagerProvider;

  public AppHomeFragment_MembersInjector(
      Provider<AppMyPreferenceManager> myPreferenceManagerProvider) {
    this.myPreferenceManagerProvider = myPreferenceManagerProvider;
  }

  public static MembersInjector<AppHomeFragment> create(
      Provider<AppMyPreferenceManager> myPreferenceManagerProvider) {
    return new AppHomeFragment_MembersInjector(myPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(AppHomeFragment appHomeFragmentapp) {
    // Whether get() yields a new or a shared instance depends on the binding's scope.
    injectMyPreferenceManagerapp(appHomeFragmentapp, myPreferenceManagerProvider.get());
  }

  public static void injectMyPreferenceManagerapp(AppHomeFragment appHomeFragmentapp,
      AppMyPreferenceManager myPreferenceManagerapp) {
    appHomeFragmentapp.myPreferenceManagerapp = myPreferenceManagerapp;
  }
}

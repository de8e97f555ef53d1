/*
 * Sets an AppRecycleBinActivity's preference-manager field from a provider. injectMembers asks the
 * provider for one value per call and passes it to the static setter. Other code can also call
 * that setter directly with its own value.
 */
package com.belvafen;

import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppRecycleBinActivity_MembersInjector implements MembersInjector<AppRecycleBinActivity> {
  // Asked once per injectMembers call; whether it gives back a new object each time depends on the
  // provider.
  private final Provider<AppMyPreferenceManager> myPreferenceManagerappProvider;

  public AppRecycleBinActivity_MembersInjector(
      Provider<AppMyPreferenceManager> myPreferenceManagerappProvider) {
    this.myPreferenceManagerappProvider = myPreferenceManagerappProvider;
  }

  public static MembersInjector<AppRecycleBinActivity> create(
      Provider<AppMyPreferenceManager> myPreferenceManagerappProvider) {
    return new AppRecycleBinActivity_MembersInjector(myPreferenceManagerappProvider);
  }

  @Override
  public void injectMembers(AppRecycleBinActivity instance) {
    injectMyPreferenceManagerapp(instance, myPreferenceManagerappProvider.get());
  }

  public static void injectMyPreferenceManagerapp(AppRecycleBinActivity instance,
      AppMyPreferenceManager myPreferenceManagerapp) {
    // Assigns the field directly, so it must be visible to code in this package.
    instance.myPreferenceManagerapp = myPreferenceManagerapp;
  }
}

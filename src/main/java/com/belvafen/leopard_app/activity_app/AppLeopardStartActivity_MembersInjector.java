/*
 * Fills the preference-manager field of an AppLeopardStartActivity through Dagger's
 * MembersInjector contract. A Provider of AppMyPreferenceManager is held from construction, and
 * injectMembers asks it for a value on every call, then hands that value to the static setter,
 * which writes it straight into the activity. The static setter can also be called directly when a
 * manager is already at hand.
 */
package com.belvafen.leopard_app.activity_app;

import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppLeopardStartActivity_MembersInjector implements MembersInjector<AppLeopardStartActivity> {
  private final Provider<AppMyPreferenceManager> prefenrencMyPreferenceManagerappProvider;

  public AppLeopardStartActivity_MembersInjector(
      Provider<AppMyPreferenceManager> prefenrencMyPreferenceManagerappProvider) {
    this.prefenrencMyPreferenceManagerappProvider = prefenrencMyPreferenceManagerappProvider;
  }

  public static MembersInjector<AppLeopardStartActivity> create(
      Provider<AppMyPreferenceManager> prefenrencMyPreferenceManagerappProvider) {
    return new AppLeopardStartActivity_MembersInjector(prefenrencMyPreferenceManagerappProvider);
  }

  @Override
  public void injectMembers(AppLeopardStartActivity instance) {
    injectPrefenrencMyPreferenceManagerapp(instance, prefenrencMyPreferenceManagerappProvider.get());
  }

  public static void injectPrefenrencMyPreferenceManagerapp(AppLeopardStartActivity instance,
      AppMyPreferenceManager prefenrencMyPreferenceManagerapp) {
    // Plain field assignment from another class, so the activity's field must stay non-private for
    // this to compile.
    instance.prefenrencMyPreferenceManagerapp = prefenrencMyPreferenceManagerapp;
  }
}

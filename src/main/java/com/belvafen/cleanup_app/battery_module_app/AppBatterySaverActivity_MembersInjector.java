/*
 * Dagger-generated members injector that fills AppBatterySaverActivity's @Inject field
 * myPreferenceManagerapp. It gets the value from a Provider, calling get once per injectMembers
 * call.
 */
package com.belvafen.cleanup_app.battery_module_app;

import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppBatterySaverActivity_MembersInjector implements MembersInjector<AppBatterySaverActivity> {
  private final Provider<AppMyPreferenceManager> myPreferenceManagerappProvider;

  public AppBatterySaverActivity_MembersInjector(
      Provider<AppMyPreferenceManager> myPreferenceManagerappProvider) {
    this.myPreferenceManagerappProvider = myPreferenceManagerappProvider;
  }

  public static MembersInjector<AppBatterySaverActivity> create(
      Provider<AppMyPreferenceManager> myPreferenceManagerappProvider) {
    return new AppBatterySaverActivity_MembersInjector(myPreferenceManagerappProvider);
  }

  @Override
  public void injectMembers(AppBatterySaverActivity instance) {
    injectMyPreferenceManagerapp(instance, myPreferenceManagerappProvider.get());
  }

  @InjectedFieldSignature("com.belvafen.cleanup_app.battery_module_app.AppBatterySaverActivity.myPreferenceManagerapp")
  public static void injectMyPreferenceManagerapp(AppBatterySaverActivity instance,
      AppMyPreferenceManager myPreferenceManagerapp) {
    // Writes the field directly, which is why the activity's injected field cannot be private and
    // must be visible to this class in the same package.
    instance.myPreferenceManagerapp = myPreferenceManagerapp;
  }
}

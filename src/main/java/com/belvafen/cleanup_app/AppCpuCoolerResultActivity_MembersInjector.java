/*
 * Dagger member injector for AppCpuCoolerResultActivity. create wraps a provider; injectMembers
 * takes a preference manager from it and passes it to the static injectMyPreferenceManager, which
 * writes the activity's field. The static method can also be called directly with an existing
 * instance, without going through the provider.
 */
package com.belvafen.cleanup_app;

import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's myPreferenceManager field. Each injection calls provider.get() once, so
 * whether instances are shared depends on the provider's scope.
 */
public final class AppCpuCoolerResultActivity_MembersInjector implements MembersInjector<AppCpuCoolerResultActivity> {
  private final Provider<AppMyPreferenceManager> myPreferenceManagerProvider;

  public AppCpuCoolerResultActivity_MembersInjector(
      Provider<AppMyPreferenceManager> myPreferenceManagerProvider) {
    this.myPreferenceManagerProvider = myPreferenceManagerProvider;
  }

  public static MembersInjector<AppCpuCoolerResultActivity> create(
      Provider<AppMyPreferenceManager> myPreferenceManagerProvider) {
    return new AppCpuCoolerResultActivity_MembersInjector(myPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(AppCpuCoolerResultActivity instance) {
    injectMyPreferenceManager(instance, myPreferenceManagerProvider.get());
  }

  /**
   * Assigns the field directly without a null check, so the field must be reachable from this
   * package.
   */
  public static void injectMyPreferenceManager(AppCpuCoolerResultActivity instance,
      AppMyPreferenceManager myPreferenceManager) {
    instance.myPreferenceManager = myPreferenceManager;
  }
}

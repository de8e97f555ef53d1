/*
 * Sets the preference manager field on an AppScanFragment. The injector keeps a Provider, and each
 * injectMembers call takes one value from it with get(). It then assigns that value through the
 * static helper.
 */
package com.belvafen.scan_app.fragment_app;

import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppScanFragment_MembersInjector implements MembersInjector<AppScanFragment> {
  private final Provider<AppMyPreferenceManager> myPreferenceManagerappProvider;

  public AppScanFragment_MembersInjector(
      Provider<AppMyPreferenceManager> myPreferenceManagerappProvider) {
    this.myPreferenceManagerappProvider = myPreferenceManagerappProvider;
  }

  public static MembersInjector<AppScanFragment> create(
      Provider<AppMyPreferenceManager> myPreferenceManagerappProvider) {
    return new AppScanFragment_MembersInjector(myPreferenceManagerappProvider);
  }

  @Override
  public void injectMembers(AppScanFragment instance) {
    injectMyPreferenceManagerapp(instance, myPreferenceManagerappProvider.get());
  }

  // Writes the field directly, so the field must be visible within this package. The method is
  // static, so callers that already hold a manager can inject without a provider.
  public static void injectMyPreferenceManagerapp(AppScanFragment instance,
      AppMyPreferenceManager myPreferenceManagerapp) {
    instance.myPreferenceManagerapp = myPreferenceManagerapp;
  }
}

/*
 * Fills the AppJunkScanActivity preference-manager field for Dagger. A component builds this
 * injector through create with a Provider. Each injectMembers call takes one
 * AppMyPreferenceManager from that provider and hands it to the static setter, which assigns the
 * activity's field directly.
 */
package com.belvafen.cleanup_app;

import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppJunkScanActivity_MembersInjector implements MembersInjector<AppJunkScanActivity> {
    private final Provider<AppMyPreferenceManager> myPreferenceManagerProvider;

    public AppJunkScanActivity_MembersInjector(Provider<AppMyPreferenceManager> myPreferenceManagerProviderapp) {
        this.myPreferenceManagerProvider = myPreferenceManagerProviderapp;
    }

    public static MembersInjector<AppJunkScanActivity> create(Provider<AppMyPreferenceManager> myPreferenceManagerProviderapp) {
        return new AppJunkScanActivity_MembersInjector(myPreferenceManagerProviderapp);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(AppJunkScanActivity appJunkScanActivityapp) {
        // Provider.get runs on every injection, so whether instances are shared depends on how the
        // provider is scoped.
        injectMyPreferenceManager(appJunkScanActivityapp, this.myPreferenceManagerProvider.get());
    }

    /**
     * Static, so callers can set the field without a provider; the direct write compiles only
     * because the field is accessible from this package.
     */
    public static void injectMyPreferenceManager(AppJunkScanActivity appJunkScanActivityapp, AppMyPreferenceManager myPreferenceManagerapp) {
        appJunkScanActivityapp.myPreferenceManager = myPreferenceManagerapp;
    }
}

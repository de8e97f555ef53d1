/*
 * Builds the application-wide Dagger component and injects AppDocumentsApplication from it. The
 * component is created on first request through the supplier and then reused by every caller of
 * generatedComponent. onCreate injects before any of the subclass's own start-up code runs.
 */
package com.belvafen;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base that Hilt's plugin would make for AppDocumentsApplication: builds the singleton
 * component that dagger-compiler generates from AppDocumentsApplication_HiltComponents, and
 * injects the application before its onCreate runs.
 */
public abstract class Hilt_AppDocumentsApplication extends Application implements GeneratedComponentManagerHolder {
    private boolean injected = false;

    /**
     * The supplier runs only when the manager first needs the component, with this application as
     * its context module.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerAppDocumentsApplication_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(Hilt_AppDocumentsApplication.this))
                    .build();
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * CallSuper makes subclasses call this, and injection happens before super.onCreate, so fields
     * are set by the time the subclass continues after its super call.
     */
    @CallSuper
    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((AppDocumentsApplication_GeneratedInjector) generatedComponent()).injectAppDocumentsApplication(UnsafeCasts.<AppDocumentsApplication>unsafeCast(this));
        }
        super.onCreate();
    }
}

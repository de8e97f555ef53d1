/*
 * Adds Hilt injection to AppScanFragment. onAttach wraps the host context and injects the fragment
 * once. getContext returns that wrapper instead of the host context. Layout inflaters are rebuilt
 * over a wrapper, so views inflated for the fragment can reach its component. The component
 * manager is created lazily under a lock, and the default ViewModel factory is wrapped for Hilt
 * view models.
 */
package com.belvafen.scan_app.fragment_app;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base that Hilt's plugin would make for AppScanFragment: injects it through AppScanFragment_GeneratedInjector
 * when it is attached, and hands its views a context that knows the fragment's component.
 */
public abstract class Hilt_AppScanFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach and kept across later detach and reattach.
     */
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Makes inject set the fields only on the first attach.
     */
    private boolean injected = false;

    Hilt_AppScanFragment() {
        super();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built from the context that super.onAttach has just set, so this call
        // must come after it and before inject.
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment has never been attached; once the wrapper exists, it
        // is returned even after a detach.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context that carries the fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked creation: the lock is taken only while the manager is still null, and the
        // second check stops a duplicate.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a later onAttach does not inject again.
            injected = true;
            ((AppScanFragment_GeneratedInjector) generatedComponent()).injectAppScanFragment(UnsafeCasts.<AppScanFragment>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

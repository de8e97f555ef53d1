/*
 * Gives AppCleanerActivity its injection. The constructor registers a listener that injects the
 * activity once it has a context. The component manager is built lazily on first use and then
 * shared. The default ViewModel factory is wrapped so that Hilt view models can be created.
 */
package com.belvafen.scan_app.activity_app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.belvafen.cleanup_app.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base that Hilt's plugin would make for AppCleanerActivity: injects it through AppCleanerActivity_GeneratedInjector
 * as soon as it has a context.
 */
public abstract class Hilt_AppCleanerActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile together with the lock gives double-checked creation, so a reader outside the lock
     * sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Package-private, so only classes in this package, such as AppCleanerActivity, can extend it.
     */
    Hilt_AppCleanerActivity() {
        super();
        // The listener fires when the activity gets its context, before the subclass's onCreate
        // body runs, so injected fields are ready there.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first null check skips the lock once the manager exists; the second check stops two
        // threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a repeated context callback does nothing.
            injected = true;
            ((AppCleanerActivity_GeneratedInjector) generatedComponent()).injectAppCleanerActivity(UnsafeCasts.<AppCleanerActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/* Stand-in for androidx.hilt:hilt-lifecycle-viewmodel, which no registry here serves: empty Dagger modules, since no class uses @ViewModelInject and Hilt's own DefaultViewModelFactories already serves the components. */
package androidx.hilt.lifecycle;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;

/** The view-model factory modules named by the generated Hilt components. They bind nothing. */
public final class ViewModelFactoryModules {
    private ViewModelFactoryModules() {
    }

    @Module
    @InstallIn(ActivityComponent.class)
    public abstract static class ActivityModule {
        private ActivityModule() {
        }
    }

    @Module
    @InstallIn(FragmentComponent.class)
    public abstract static class FragmentModule {
        private FragmentModule() {
        }
    }
}

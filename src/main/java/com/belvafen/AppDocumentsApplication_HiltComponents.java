/*
 * Declares the Hilt component tree for the app and the modules that link each parent component to
 * its children. The singleton component is the root: it holds the app-wide modules, injects the
 * application, and parents the service component and the activity-retained component. The
 * activity-retained component parents the activity and view-model components; the activity
 * component parents the fragment and view components; and the fragment component parents the
 * view-with-fragment component. Each builder module binds a framework builder type to a concrete
 * subcomponent builder, which is how Hilt's component managers create the child component for an
 * activity, fragment, view, view model or service.
 */
package com.belvafen;

import androidx.hilt.lifecycle.ViewModelFactoryModules;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.belvafen.cleanup_app.AppCpuCoolerResultActivity_GeneratedInjector;
import com.belvafen.cleanup_app.AppJunkScanActivity_GeneratedInjector;
import com.belvafen.cleanup_app.AppSocialAnimationActivity_GeneratedInjector;
import com.belvafen.cleanup_app.battery_module_app.AppBatterySaverActivity_GeneratedInjector;
import com.belvafen.cleanup_app.boost_app.AppBoostAnimationScreen_GeneratedInjector;
import com.belvafen.cleanup_app.toolbox_module_app.AppSpaceManagerActivity_GeneratedInjector;
import com.belvafen.fragment_app.AppDirectoryFragment_GeneratedInjector;
import com.belvafen.fragment_app.AppHomeFragment_GeneratedInjector;
import com.belvafen.leopard_app.activity_app.AppLeopardStartActivity_GeneratedInjector;
import com.belvafen.leopard_app.utils_app.AppModule;
import com.belvafen.scan_app.activity_app.AppCleanerActivity_GeneratedInjector;
import com.belvafen.scan_app.fragment_app.AppScanFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class AppDocumentsApplication_HiltComponents {
    /**
     * The constructor is private, so this class only groups the nested component types and cannot
     * be created from outside.
     */
    private AppDocumentsApplication_HiltComponents() {
    }

    /**
     * Innermost component, for views created inside a fragment; it adds no modules of its own and
     * sees only the bindings inherited from the fragment component.
     */
    @Subcomponent
    public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * Per-fragment component: implementing the three fragment injector interfaces lets those
     * fragments receive their fields, and ViewWithFragmentCBuilderModule lets views inside them
     * create a child component.
     */
    @Subcomponent(modules = {ViewWithFragmentCBuilderModule.class, ViewModelFactoryModules.FragmentModule.class})
    public static abstract class FragmentC implements AppDirectoryFragment_GeneratedInjector, AppHomeFragment_GeneratedInjector, AppScanFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Component for views attached directly to an activity, created through ViewCBuilderModule,
     * which is installed in the activity component.
     */
    @Subcomponent
    public static abstract class ViewC implements ViewComponent, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Created for each view model; its module supplies the view-model bindings that
     * HiltViewModelFactory reads through the factories entry point.
     */
    @Subcomponent(modules = HiltWrapper_HiltViewModelFactory_ViewModelModule.class)
    public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Per-activity component: each injector interface it implements covers one activity, and an
     * activity absent from this list gets no injection from it. Its modules make fragment and view
     * children reachable and provide the default view-model factories.
     */
    @Subcomponent(modules = {FragmentCBuilderModule.class, ViewCBuilderModule.class, HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class, ViewModelFactoryModules.ActivityModule.class})
    public static abstract class ActivityC implements AppBookmarksActivity_GeneratedInjector, AppCustomTagsActivity_GeneratedInjector, AppDocumentsActivity_GeneratedInjector, AppRecycleBinActivity_GeneratedInjector, AppSplashActivity_GeneratedInjector, AppCpuCoolerResultActivity_GeneratedInjector, AppJunkScanActivity_GeneratedInjector, AppSocialAnimationActivity_GeneratedInjector, AppBatterySaverActivity_GeneratedInjector, AppBoostAnimationScreen_GeneratedInjector, AppSpaceManagerActivity_GeneratedInjector, AppLeopardStartActivity_GeneratedInjector, AppCleanerActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    @Subcomponent(modules = {ActivityCBuilderModule.class, ViewModelCBuilderModule.class, HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class})
    @ActivityRetainedScoped
    public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Per-service component, a direct child of the singleton component through
     * ServiceCBuilderModule.
     */
    @Subcomponent
    public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    @Component(modules = {ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class, AppModule.class, ApplicationContextModule.class, HiltWrapper_WorkerFactoryModule.class})
    @Singleton
    public static abstract class SingletonC implements AppDocumentsApplication_GeneratedInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    }

    /**
     * Each module below declares one subcomponent and binds the builder interface used by Hilt's
     * managers to that subcomponent's Builder; installing the module in a parent is what makes the
     * child reachable from that parent. This one is installed in FragmentC.
     */
    @Module(subcomponents = ViewWithFragmentC.class)
    abstract interface ViewWithFragmentCBuilderModule {
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Installed in ActivityC, placing fragment components under the activity component.
     */
    @Module(subcomponents = FragmentC.class)
    abstract interface FragmentCBuilderModule {
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Installed in ActivityC, so views attached to an activity get a child of that activity's
     * component.
     */
    @Module(subcomponents = ViewC.class)
    abstract interface ViewCBuilderModule {
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC, so view-model components outlive configuration changes along
     * with it.
     */
    @Module(subcomponents = ViewModelC.class)
    abstract interface ViewModelCBuilderModule {
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC, placing activity components under the retained one.
     */
    @Module(subcomponents = ActivityC.class)
    abstract interface ActivityCBuilderModule {
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Installed in the singleton component, so retained components are created from the root.
     */
    @Module(subcomponents = ActivityRetainedC.class)
    abstract interface ActivityRetainedCBuilderModule {
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Installed in the singleton component, so services get their components straight from the
     * root.
     */
    @Module(subcomponents = ServiceC.class)
    abstract interface ServiceCBuilderModule {
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }
}

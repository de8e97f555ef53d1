/* Stand-in for androidx.hilt:hilt-work, which no registry here serves: an empty Dagger module, since no class uses @HiltWorker or HiltWorkerFactory. */
package androidx.hilt.work;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/** The worker factory module named by the generated singleton component. It binds nothing. */
@Module
@InstallIn(SingletonComponent.class)
public abstract class HiltWrapper_WorkerFactoryModule {
    private HiltWrapper_WorkerFactoryModule() {
    }
}

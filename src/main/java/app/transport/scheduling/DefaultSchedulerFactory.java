/*
 * Dependency-injection factory for DefaultScheduler. Each get call builds a new scheduler, pulling
 * all five dependencies from their providers at that moment, so a provider that returns fresh
 * objects gives each scheduler its own. The work scheduler comes from a RuntimeFactory rather than
 * a plain Provider, and all results are cast to the types the constructor expects.
 */
package app.transport.scheduling;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import app.transport.RuntimeFactory;

public final class DefaultSchedulerFactory implements Factory {
    public final Provider executorProvider;
    public final Provider backendRegistryProvider;
    /**
     * Typed as RuntimeFactory, but get uses only its get method, and the result is cast to
     * WorkScheduler.
     */
    public final RuntimeFactory workSchedulerProvider;
    public final Provider eventStoreProvider;
    public final Provider guardProvider;

    public DefaultSchedulerFactory(Provider executorProvider,
                                   Provider backendRegistryProvider,
                                   RuntimeFactory workSchedulerProvider,
                                   Provider eventStoreProvider, Provider guardProvider) {
        this.executorProvider = executorProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.workSchedulerProvider = workSchedulerProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.guardProvider = guardProvider;
    }

    @Override
    public final Object get() {
        // The arguments follow the constructor's order: executor, registry, work scheduler, store,
        // guard. A provider that yields the wrong type fails here with ClassCastException.
        return new DefaultScheduler((Executor) executorProvider
                .get(), (BackendRegistry) backendRegistryProvider.get(), (WorkScheduler) workSchedulerProvider
                .get(), (EventStore) eventStoreProvider.get(), (SynchronizationGuard) guardProvider.get());
    }
}

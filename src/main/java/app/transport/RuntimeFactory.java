/*
 * Dagger factory that builds one of two transport objects, depending on kind. Kind 0 builds a
 * TransportRuntime from two TlsCompatHelper instances and the scheduler, scheduler config and
 * config initializer taken from its three providers. Any other kind builds a MultiHolder from a
 * Context, an EventStore and a SchedulingConfig. Both branches construct a new object on every get
 * call.
 */
package app.transport;

import android.content.Context;

import app.data.MultiHolder;
import app.tls.compat.TlsCompatHelper;
import app.transport.config.ConfigInitializer;
import app.transport.config.ConfigInitializerProvider;
import app.transport.config.SchedulerConfig;
import app.transport.config.SchedulerConfigProvider;
import app.transport.config.SchedulingConfig;
import app.transport.scheduling.DefaultSchedulerFactory;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import javax.inject.Provider;

public final class RuntimeFactory implements Factory {
    public final int kind;
    public final Provider primary;
    public final Provider secondary;
    public final Factory factory;

    public RuntimeFactory(Provider primary, Provider secondary, Factory factory, int i) {
        this.kind = i;
        this.primary = primary;
        this.secondary = secondary;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // This branch needs primary, secondary and factory to be a DefaultSchedulerFactory, a
            // SchedulerConfigProvider and a ConfigInitializerProvider; any other type fails with
            // ClassCastException.
            case 0:
                // These fill TransportRuntime's two Clock parameters in order. The kind-1 helper
                // becomes uptimeClock and the kind-0 helper becomes wallClock.
                TlsCompatHelper tlsCompatHelper = new TlsCompatHelper(1);
                TlsCompatHelper tlsCompatHelper2 = new TlsCompatHelper(0);
                Scheduler scheduler = (Scheduler) ((DefaultSchedulerFactory) this.primary).get();
                SchedulerConfig schedulerConfig = (SchedulerConfig) ((SchedulerConfigProvider) this.secondary).get();
                ConfigInitializer configInitializer = (ConfigInitializer) ((ConfigInitializerProvider) this.factory).get();
                return new TransportRuntime(tlsCompatHelper, tlsCompatHelper2, scheduler, schedulerConfig, configInitializer);
            default:
                // The default branch needs factory to be a SchedulingConfigFactory. primary and
                // secondary may be any Provider that yields a Context and an EventStore.
                return new MultiHolder((Context) ((Provider) this.primary).get(), (EventStore) ((Provider) this.secondary).get(), (SchedulingConfig) ((SchedulingConfigFactory) this.factory).get());
        }
    }
}

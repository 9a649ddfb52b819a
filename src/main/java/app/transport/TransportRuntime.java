/*
 * Process-wide transport runtime, reached through a TransportComponent that initialize builds
 * once. getInstance throws IllegalStateException until initialize has run with a Context. Each
 * runtime holds two clocks, a scheduler and its config. newContext turns a Destination into a
 * TransportFactory bound to this runtime.
 */
package app.transport;

import android.content.Context;

import androidx.lifecycle.n0_2;

import app.transport.api.Encoding;
import app.transport.config.ConfigInitializer;
import app.transport.config.SchedulerConfig;
import app.transport.inject.TypefaceCallback;

import com.google.android.datatransport.runtime.Destination;
import com.google.android.datatransport.runtime.EncodedDestination;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.Collections;
import java.util.Set;

public final class TransportRuntime {
    public final Clock uptimeClock;
    public final Clock wallClock;
    public final Scheduler scheduler;
    public final SchedulerConfig config;

    public TransportRuntime(Clock clock, Clock clock2, Scheduler scheduler2, SchedulerConfig schedulerConfig, ConfigInitializer configInitializer) {
        this.uptimeClock = clock;
        this.wallClock = clock2;
        this.scheduler = scheduler2;
        this.config = schedulerConfig;
        // Every runtime constructed hands the initializer a task to run on that initializer's own
        // executor.
        configInitializer.executor.execute(new n0_2(configInitializer, 16));
    }

    public static TransportRuntime getInstance() {
        TransportComponent transportComponent = instance;
        if (transportComponent != null) {
            return (TransportRuntime) transportComponent.runtimeProvider.get();
        }
        throw new IllegalStateException("Not initialized!");
    }

    /**
     * volatile makes the component written inside the synchronized block visible to threads that
     * read it without the lock.
     */
    public static volatile TransportComponent instance = null;

    public static void initialize(Context context) {
        // Double-checked locking: the outer check skips the lock once the component exists. The
        // inner check stops two racing threads from each building one. Later calls with a
        // different Context are ignored.
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    TypefaceCallback typefaceCallback = new TypefaceCallback();
                    // getClass throws NullPointerException for a null Context before anything is
                    // stored.
                    context.getClass();
                    typefaceCallback.context = context;
                    instance = typefaceCallback.build();
                }
            }
            return;
        }
    }

    public final TransportFactory newContext(Destination destination) {
        Set set;
        // An EncodedDestination supplies its own encodings as a read-only view; any other
        // destination gets only the single "proto" encoding.
        if (destination instanceof EncodedDestination) {
            set = Collections.unmodifiableSet(((EncodedDestination) destination).a());
        } else {
            set = Collections.singleton(new Encoding("proto"));
        }
        BackendRequestBuilder builder = BackendRequest.builder();
        destination.getClass();
        // The backend name is "cct" for every destination; only the destination's extras are
        // copied into the request.
        builder.backendName = "cct";
        builder.extras = destination.getExtras();
        return new TransportFactory(set, builder.build(), this);
    }
}

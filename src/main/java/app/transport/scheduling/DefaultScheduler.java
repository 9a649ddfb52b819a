/*
 * Implements the datatransport Scheduler by handing each schedule call to an executor. The call
 * builds one Runnable from this scheduler, the request, the callback and the context, then submits
 * it and returns without waiting. The backend registry, event store, work scheduler and guard are
 * set once in the constructor, and the task receives this scheduler so it can reach them. LOGGER
 * is named after TransportRuntime rather than this class.
 */
package app.transport.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.my.tracker.obfuscated.g4_2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.transport.BackendRequest;
import app.transport.TransportContext;
import app.transport.TransportRuntime;

public final class DefaultScheduler implements Scheduler {
    public static final Logger LOGGER = Logger.getLogger(
            TransportRuntime.class.getName());
    public final BackendRegistry backendRegistry;
    public final Executor executor;
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;
    public final SynchronizationGuard guard;

    public DefaultScheduler(
            Executor executor,
            BackendRegistry backendRegistry,
            WorkScheduler workScheduler,
            EventStore eventStore,
            SynchronizationGuard guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }

    @Override
    public final void schedule(final BackendRequest backendRequest,
                         final TransportContext transportContext, final TransportScheduleCallback callback) {

        // The scheduler, request, callback and context are captured into one task object, so
        // nothing is read from them on the calling thread.
        Runnable task = new g4_2(2, this, backendRequest, callback,
                transportContext);

        // Whether the task runs on another thread, later or at once is up to the supplied
        // executor. schedule itself gives no result and waits for nothing.
        executor.execute(task);
    }
}

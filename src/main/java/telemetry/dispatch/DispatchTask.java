/*
 * Packs a target and two arguments into one Runnable whose kind picks which library call to make,
 * so the call can be handed to an executor and run later. Kinds 0 to 2 pass session, gauge and
 * trace data to Firebase Performance helpers. Kinds 3 and 4 set a Crashlytics custom key and
 * record a non-fatal exception. Any other kind performs the one-time setup of an analytics client.
 * The fields are typed Object and cast in each branch, so a kind paired with the wrong argument
 * types fails with ClassCastException when run.
 */
package telemetry.dispatch;

import android.content.Context;

import analytics.AnalyticsClient;
import analytics.AnalyticsDatabase;
import analytics.AnalyticsLogger;
import analytics.BackgroundWorker;
import analytics.DatabaseResetHandler;
import analytics.EventUploader;

import app.feature.store.CallFactoryAdapter;
import app.state6.ResourceCache;
import app.state6.UserIdentity;

import autofill.ViewModelProvider;

import com.amplitude.api.CursorWindowAllocationException;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.b;
import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.perf.v1.TraceMetric;

import crash.CrashHandler;

import device.DeviceDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;

import phone.metadata.ScreenRenderer;

public final class DispatchTask implements Runnable {
    public final Object arg1;
    public final Object arg2;
    public final Object target;
    public final int kind;

    public DispatchTask(Object target, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SessionManager manager = (SessionManager) target;
                Context context = (Context) arg1;
                PerfSession session = (PerfSession) arg2;
                SessionManager.a(manager, context, session);
                break;
            }
            case 1: {
                GaugeManager manager = (GaugeManager) target;
                String sessionId = (String) arg1;
                ApplicationProcessState state = (ApplicationProcessState) arg2;
                GaugeManager.e(manager, sessionId, state);
                break;
            }
            case 2: {
                TransportManager manager = (TransportManager) target;
                TraceMetric traceMetric = (TraceMetric) arg1;
                ApplicationProcessState state = (ApplicationProcessState) arg2;
                AndroidLogger logger = TransportManager.F;
                // The trace metric is wrapped in a PerfMetric builder and passed with the process
                // state to the manager's c method.
                manager.c(PerfMetric.newBuilder().setTraceMetric(traceMetric), state);
                break;
            }
            case 3: {
                CrashlyticsCore core = (CrashlyticsCore) target;
                String key = (String) arg1;
                String value = (String) arg2;
                b controller = core.h;
                // Throws NullPointerException if the controller is null, before any key is set.
                controller.getClass();
                try {
                    // An IllegalArgumentException here is rethrown only when a context exists and
                    // the app is debuggable. Otherwise it is logged and the key is dropped.
                    controller.d.setCustomKey(key, value);
                } catch (IllegalArgumentException exception) {
                    Context ctx = controller.a;
                    if (ctx != null && CommonUtils.isAppDebuggable(ctx)) {
                        throw exception;
                    }
                    Logger logger = Logger.getLogger();
                    logger.e("Attempting to set custom attribute with null key, ignoring.");
                }
                break;
            }
            case 4: {
                CrashlyticsCore core = (CrashlyticsCore) target;
                Throwable throwable = (Throwable) arg1;
                Map extras = (Map) arg2;
                b controller = core.h;
                Thread thread = Thread.currentThread();
                controller.getClass();
                // The time is read before the session check and cut to whole seconds, for example
                // 1234567 ms gives 1234.
                long now = System.currentTimeMillis();
                CrashHandler session = controller.n;
                // Nothing is recorded while the crash handler reports it is already handling an
                // exception; a null handler allows recording.
                if (session == null || !session.handlingException.get()) {
                    long epochSeconds = now / 1000;
                    String sessionId = controller.f();
                    // Without an open session id the event is not persisted and only a warning is
                    // logged.
                    if (sessionId == null) {
                        Logger logger = Logger.getLogger();
                        logger.w("Tried to write a non-fatal exception while no session was open.");
                    } else {
                        // The metadata carries the session id, the seconds timestamp and the
                        // extras map, and the event is persisted together with the calling thread.
                        EventMetadata metadata = new EventMetadata(sessionId, epochSeconds, extras);
                        controller.m.persistNonFatalEvent(throwable, thread, metadata);
                    }
                }
                break;
            }
            default: {
                AnalyticsClient dispatcher = (AnalyticsClient) target;
                CallFactoryAdapter adapter = (CallFactoryAdapter) arg1;
                AnalyticsClient callback = (AnalyticsClient) arg2;
                ResourceCache cache = dispatcher.resourceCache;
                // Setup runs at most once per successful pass. initialized is set true only at the
                // end, so a pass that fails with CursorWindowAllocationException leaves it false,
                // and a later task retries.
                if (!dispatcher.initialized) {
                    try {
                        dispatcher.callFactory = adapter;
                        Context context = dispatcher.context;
                        boolean useUuid = dispatcher.useUuid;
                        // A new DeviceDetails gets the client's context and uuid setting and is
                        // stored before initializeDeviceId is called.
                        DeviceDetails uuidProvider = new DeviceDetails();
                        uuidProvider.context = context;
                        uuidProvider.useUuid = useUuid;
                        dispatcher.deviceDetails = uuidProvider;
                        dispatcher.deviceId = dispatcher.initializeDeviceId();
                        AnalyticsDatabase cache2 = dispatcher.database;
                        Object userId;
                        // Each database read is made while holding the database monitor, in its
                        // own block.
                        synchronized (cache2) {
                            userId = cache2.getValue("store", "user_id");
                        }
                        // The stored value is cast to String and set on the callback client, which
                        // need not be the same object as the target.
                        callback.userId = (String) userId;
                        ScreenRenderer pool = cache.pool;
                        ArrayList<Object> drained;
                        // The pending queue is drained into a fresh list while the pool lock is
                        // held.
                        synchronized (pool.lock) {
                            drained = new ArrayList<>();
                            ((ArrayBlockingQueue) pool.queue).drainTo(drained);
                        }
                        for (Object event : drained) {
                            if (event == null) {
                                throw null;
                            }
                            throw new ClassCastException();
                        }
                        ViewModelProvider viewModelProvider = cache.lruCache;
                        String identifier = dispatcher.deviceId;
                        // An identity built from null, the device id and an empty map is
                        // dispatched to the cache's lruCache.
                        UserIdentity identity = new UserIdentity(null, identifier, new HashMap());
                        viewModelProvider.dispatch(identity);
                        dispatcher.deviceDetails.load();
                        cache2 = dispatcher.database;
                        Object optOutRaw;
                        synchronized (cache2) {
                            optOutRaw = cache2.getValue("long_store", "opt_out");
                        }
                        // Opt-out is true only when a stored long equals 1. A missing value gives
                        // false, and so do values such as 0 or 2.
                        dispatcher.optOut = optOutRaw != null && (Long) optOutRaw == 1;
                        dispatcher.previousSessionId = dispatcher.getLongValue(-1L, "previous_session_id");
                        long prevId = dispatcher.previousSessionId;
                        // The default of -1, used when nothing is stored, leaves sessionId
                        // untouched; any value of 0 or more restores it.
                        if (prevId >= 0) {
                            dispatcher.sessionId = prevId;
                        }
                        // The sequence number defaults to 0, and the last event id, identify id
                        // and event time default to -1.
                        dispatcher.sequenceNumber = dispatcher.getLongValue(0L, "sequence_number");
                        dispatcher.lastEventId = dispatcher.getLongValue(-1L, "last_event_id");
                        dispatcher.lastIdentifyId = dispatcher.getLongValue(-1L, "last_identify_id");
                        dispatcher.lastEventTime = dispatcher.getLongValue(-1L, "last_event_time");
                        // The reset handler, tied to both the target and the callback client, is
                        // installed before the uploader is built.
                        dispatcher.database.resetListener = new DatabaseResetHandler(dispatcher, callback);
                        cache2 = dispatcher.database;
                        BackgroundWorker scheduler = dispatcher.worker;
                        long batchSize = dispatcher.batchSize;
                        // The uploader is built from the database, the worker, the batch size and
                        // the client itself, after every counter has been loaded.
                        dispatcher.uploader = new EventUploader(cache2, scheduler, batchSize, dispatcher);
                        dispatcher.initialized = true;
                    } catch (CursorWindowAllocationException exception) {
                        AnalyticsLogger errorReporter = AnalyticsClient.logger;
                        exception.getMessage();
                        errorReporter.getClass();
                        callback.apiKey = null;
                    }
                }
                break;
            }
        }
    }

}

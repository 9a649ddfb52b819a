/*
 * Sends events for one named transport. Method a converts the payload to bytes with the
 * transformer, tags it with the encoding and stamps uptime and wall-clock times from the runtime.
 * It then hands the event, with a request adjusted to the event's priority, to the runtime's
 * scheduler. Method b is the form that passes a callback which ignores the outcome.
 */
package app.transport;

import app.transport.api.Encoding;
import app.transport.api.Event;
import app.transport.api.Priority;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.scheduling.Scheduler;

import java.util.HashMap;

public final class TransportImpl implements Transport {
    public final BackendRequest contextFactory;
    public final Encoding encoder;
    public final String transportName;
    public final Transformer transformer;
    public final TransportRuntime runtime;

    public TransportImpl(BackendRequest backendRequest, String str, Encoding encoding, Transformer transformer, TransportRuntime transportRuntime) {
        this.contextFactory = backendRequest;
        this.transportName = str;
        this.encoder = encoding;
        this.transformer = transformer;
        this.runtime = transportRuntime;
    }

    @Override
    public final void a(Event event, TransportScheduleCallback transportScheduleCallback2) {
        String str = this.transportName;
        // transportName and transformer are checked on every send rather than at construction. An
        // instance missing either one fails only when an event is sent, with a
        // NullPointerException naming the field.
        if (str == null) {
            throw new NullPointerException("Null transportName");
        } else if (this.transformer == null) {
            throw new NullPointerException("Null transformer");
        } else {
            TransportRuntime runtime2 = this.runtime;
            Scheduler scheduler = runtime2.scheduler;
            Priority priority = event.priority;
            // The stored request serves as a template; each event's own priority is applied to it
            // through withPriority.
            BackendRequest withPriority = this.contextFactory.withPriority(priority);
            EventInternalBuilder builder = new EventInternalBuilder();
            builder.metadata = new HashMap();
            // Uptime is read before wall time, both from the runtime's clocks. metadata starts as
            // an empty map and code is set to null.
            builder.uptimeMillis = runtime2.uptimeClock.c();
            builder.eventMillis = runtime2.wallClock.c();
            builder.transportName = str;
            // The transformer must return a byte array, or this cast throws ClassCastException.
            byte[] bArr = (byte[]) this.transformer.apply_2((Object) event.payload);
            Encoding encoding = this.encoder;
            builder.encodedPayload = new EncodedPayload(encoding, bArr);
            builder.code = null;
            scheduler.a(withPriority, builder.build(), transportScheduleCallback2);
        }
    }

    @Override
    public final void b(Event event) {
        // The kind-0 TransportContextReader has an empty a method, so the result of scheduling is
        // never reported.
        a(event, new TransportContextReader(0));
    }
}

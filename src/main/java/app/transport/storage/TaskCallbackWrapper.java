/*
 * One class serves three unrelated callbacks, each casting the same three captured objects to
 * different types, so an instance works only through the method that matches what it captured. As
 * a store function, apply writes one transport event into SQLite and returns the event id, or -1
 * when storage is full. To do this it reuses or creates a transport context row, splits large
 * payloads into chunk rows and adds metadata rows. As a provider, get builds an HTTP client and
 * adds a request log interceptor only when a config was captured. As a continuation, then copies a
 * task's outcome into a TaskCompletionSource.
 */
package app.transport.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.amplitude.util.Provider;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.priority.PriorityMapping;

import app.transport.BackendRequest;
import transport.TransportEvent;

import analytics8.AmplitudeRequestLogInterceptor;

import app.dispatch9.CoroutinesDispatcherProvider;

import eventlog.DropReason;

import ru.telvoro.amplitude.AmplitudeConfig;

import eventstore.EventDatabase;
import eventstore.StorageLimits;
import eventstore.StoreFunction;

public final class TaskCallbackWrapper implements Continuation, Provider, StoreFunction {
    /**
     * Each captured field's type depends on the method used. A is the EventDatabase, the
     * AmplitudeConfig or the TaskCompletionSource. B is the TransportEvent, the Context or an
     * AtomicBoolean. C is the BackendRequest, the dispatcher provider or the
     * CancellationTokenSource.
     */
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;

    public TaskCallbackWrapper(Object capturedA, Object capturedB, Object capturedC) {
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
    }

    /**
     * obj is the SQLiteDatabase that receives the inserts, but the size check below queries
     * eventDatabase.getDatabase() instead.
     */
    @Override
    public Object apply(Object obj) {
        EventDatabase eventDatabase = (EventDatabase) this.capturedA;
        TransportEvent event = (TransportEvent) this.capturedB;
        BackendRequest backendRequest = (BackendRequest) this.capturedC;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // A single boxed 0 shared by next_request_ms and num_attempts.
        Integer zero = 0;
        // Size in bytes is page count times page size, so 1000 pages of 4096 bytes give 4,096,000.
        Long sizeBytes = Long.valueOf(eventDatabase.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong() * eventDatabase.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong());
        StorageLimits limits = eventDatabase.limits;
        // At or above the limit nothing is inserted. One drop is recorded with CACHE_FULL for the
        // event's transport name, and -1 is returned.
        if (sizeBytes.longValue() >= limits.maxStorageSizeBytes) {
            eventDatabase.recordDroppedEvent(1L, DropReason.CACHE_FULL, event.transportName);
            return -1L;
        }
        // An existing context row for this backend request is reused; otherwise a new row is
        // inserted below and its row id is used.
        Long existingContextId = EventDatabase.findTransportContextId(database, backendRequest);
        long contextId;
        if (existingContextId != null) {
            contextId = existingContextId.longValue();
        } else {
            ContentValues contextValues = new ContentValues();
            contextValues.put("backend_name", backendRequest.backendName);
            contextValues.put("priority", Integer.valueOf(PriorityMapping.toInt(backendRequest.priority)));
            contextValues.put("next_request_ms", zero);
            // Extras are stored as Base64 with flag 0, which is Base64.DEFAULT; when extras are
            // null, the column is left out of the row.
            byte[] extras = backendRequest.extras;
            if (extras != null) {
                contextValues.put("extras", Base64.encodeToString(extras, 0));
            }
            contextId = database.insert("transport_contexts", null, contextValues);
        }
        int maxBlobSize = limits.maxBlobSizePerRow;
        byte[] bytes = event.payload.bytes;
        // The payload is inline when it fits the per-row limit. With a limit of 100, a 100-byte
        // payload is inline and a 101-byte payload is not.
        boolean inline = bytes.length <= maxBlobSize;
        ContentValues eventValues = new ContentValues();
        eventValues.put("context_id", Long.valueOf(contextId));
        eventValues.put("transport_name", event.transportName);
        eventValues.put("timestamp_ms", Long.valueOf(event.eventMillis));
        eventValues.put("uptime_ms", Long.valueOf(event.uptimeMillis));
        eventValues.put("payload_encoding", event.payload.encoding.name);
        eventValues.put("code", event.code);
        eventValues.put("num_attempts", zero);
        eventValues.put("inline", Boolean.valueOf(inline));
        // A chunked payload leaves an empty byte array in the events row, and its bytes live only
        // in event_payloads.
        eventValues.put("payload", inline ? bytes : new byte[0]);
        eventValues.put("product_id", event.productId);
        eventValues.put("pseudonymous_id", event.pseudonymousId);
        eventValues.put("experiment_ids_clear_blob", event.experimentIdsClearBlob);
        eventValues.put("experiment_ids_encrypted_blob", event.experimentIdsEncryptedBlob);
        // The chunk and metadata rows refer to eventId, so the events row has to be inserted
        // before them.
        long eventId = database.insert("events", null, eventValues);
        if (!inline) {
            // Payloads above the per-row limit are stored as numbered chunks in event_payloads
            int chunkCount = (int) Math.ceil((double) bytes.length / maxBlobSize);
            for (int i = 1; i <= chunkCount; i++) {
                byte[] chunk = Arrays.copyOfRange(bytes, (i - 1) * maxBlobSize, Math.min(i * maxBlobSize, bytes.length));
                ContentValues chunkValues = new ContentValues();
                chunkValues.put("event_id", Long.valueOf(eventId));
                chunkValues.put("sequence_num", Integer.valueOf(i));
                chunkValues.put("bytes", chunk);
                database.insert("event_payloads", null, chunkValues);
            }
        }
        // Adds one event_metadata row per entry, with keys and values cast to String; an empty map
        // adds no rows.
        for (Map.Entry entry : Collections.unmodifiableMap(event.metadata).entrySet()) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("event_id", Long.valueOf(eventId));
            contentValues.put("name", (String) entry.getKey());
            contentValues.put("value", (String) entry.getValue());
            database.insert("event_metadata", null, contentValues);
        }
        // Returns the row id of the stored event, boxed.
        return Long.valueOf(eventId);
    }

    /**
     * Provider side: builds the client used for network calls.
     */
    @Override
    public Object get() {
        AmplitudeConfig amplitudeConfig = (AmplitudeConfig) this.capturedA;
        Context context = (Context) this.capturedB;
        CoroutinesDispatcherProvider coroutinesDispatcherProvider = (CoroutinesDispatcherProvider) this.capturedC;
        okhttp3.a_2 builder = new okhttp3.a_2();
        // Without a config the builder gets no interceptor, but the client is built either way.
        if (amplitudeConfig != null) {
            builder.a(new AmplitudeRequestLogInterceptor(amplitudeConfig, context, coroutinesDispatcherProvider));
        }
        // The configured builder is passed into okhttp3.b, and that new object is returned.
        return new okhttp3.b(builder);
    }

    /**
     * The try methods ignore a source that is already completed, so when several tasks feed one
     * source, the first to finish decides its outcome.
     */
    @Override
    public Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.capturedA;
        AtomicBoolean atomicBoolean = (AtomicBoolean) this.capturedB;
        CancellationTokenSource cancellationTokenSource = (CancellationTokenSource) this.capturedC;
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            taskCompletionSource.trySetException(task.getException());
        } else if (atomicBoolean.getAndSet(true)) {
            cancellationTokenSource.cancel();
        }
        // An already-completed null task is returned whatever the outcome, so the outcome travels
        // only through the completion source.
        return Tasks.forResult(null);
    }
}

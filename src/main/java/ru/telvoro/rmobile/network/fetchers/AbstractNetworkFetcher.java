package ru.telvoro.rmobile.network.fetchers;

import app.util.ErrorConsumer;

import app.support2.NavigationHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.renberel.renberel.network.fetchers.Fetcher;
import app.dispatch4.MultiRoleHolder;
import logging.Logger;
import app.rx3.CallbackObserver;
import ru.telvoro.rmobile.network.ServiceProvider;
import ru.telvoro.rmobile.resource.ErrorMessageResolver;
import app.operation.OperationState;
import network2.NetworkRequestStatus;
import sync.LockEntry;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base class for network fetchers
 */
public abstract class AbstractNetworkFetcher implements Fetcher {
    public final Consumer callback;
    /**
     * Maps each request hash to its tracked observer. Entries are only replaced by track, never
     * removed, so isInFlight must also check isDisposed.
     */
    public final ConcurrentHashMap inFlight = new ConcurrentHashMap<>(20, 0.75f, 2);
    public final MultiRoleHolder keyedLocks = new MultiRoleHolder(26);
    public ServiceProvider api;

    public AbstractNetworkFetcher(final Consumer callback) {
        new ConcurrentHashMap<>(20, 0.75f, 2);
        NavigationHelper.requireNonNull(callback);
        this.callback = callback;
    }

    public AbstractNetworkFetcher(final ServiceProvider api, final Consumer callback) {
        this(callback);
        NavigationHelper.requireNonNull(api, "Network Api cannot be null.");
        this.api = api;
    }

    public void run() {

    }

    public void fetch(Object requestObject) {

    }

    /**
     * An interrupted wait is logged and not rethrown, so callers always go on to their release
     * call.
     */
    public final void acquire(final int key) {
        try {
            keyedLocks.acquireKeyLock(key);
        } catch (InterruptedException e) {
            Logger.logError();
        }
    }

    /**
     * Track in-flight operations and dispose older disposables if a new one exists for the same hash
     * @param requestHash   request hash used as operation identifier for the fetch
     * @param disposable    disposable to be tracked
     */
    public final void track(final int requestHash, final CallbackObserver disposable) {
        // The per-hash lock keeps the check, remove and put from interleaving with isInFlight,
        // start, complete or error for the same hash.
        Logger.logWtf(requestHash);
        acquire(requestHash);

        if (inFlight.containsKey(requestHash)) {
            final Disposable old = (Disposable) inFlight.remove(requestHash);
            // A still-active observer is disposed, so two requests for one hash never run side by
            // side.
            if (!old.isDisposed()) {
                Logger.logFatal(); // in flight disposables should always be terminated
                old.dispose();
            }
        }

        inFlight.put(requestHash, disposable);
        release(requestHash);
    }

    /**
     * Notify the callback that a fetch operation has started
     * @param requestHash hash of the operation
     * @param requestKey key of the request to be listened
     */
    public final void start(final int requestHash, final String requestKey) {
        // requestKey must be non-null. An empty key is only logged, not rejected.
        NavigationHelper.requireNonNull(requestKey);
        Logger.logWtf(requestHash, requestKey);
        acquire(requestHash);

        final HashSet<String> listeners = new HashSet<>(1);
        if (requestKey.isEmpty()) {
            Logger.logFatal();
        }
        if (listeners.isEmpty()) {
            Logger.logFatal();
        }
        final NetworkRequestStatus requestStatus =
                new NetworkRequestStatus(listeners, requestKey, OperationState.ONGOING, 0, null, null);

        // Exceptions from the callback are logged and swallowed, so release always runs and the
        // lock is never left held.
        try {
            this.callback.accept(requestStatus);
        } catch (Exception e) {
            Logger.logError();
        }
        release(requestHash);
    }

    /**
     * Complete handling fetch operation
     * @param requestHash hash of the operation
     * @param requestKey key of the request to be listened
     */
    public final void complete(final int requestHash, final String requestKey,
                        final boolean success) {
        NavigationHelper.requireNonNull(requestKey);
        Logger.logWtf(requestHash, requestKey, success);
        acquire(requestHash);
        final HashSet<String> listeners = new HashSet<>(1);
        // Failures never pass through here. error() reports them as COMPLETED_WITH_ERROR.
        final OperationState status = success ? OperationState.COMPLETED_WITH_VALUE : OperationState.COMPLETED_WITHOUT_VALUE;
        if (requestKey.isEmpty()) {
            Logger.logFatal();
        }
        if (listeners.isEmpty()) {
            Logger.logFatal();
        }
        final NetworkRequestStatus requestStatus =
                new NetworkRequestStatus(listeners, requestKey, status, 0, null, null);
        try {
            callback.accept(requestStatus);
        } catch (Exception e) {
            Logger.logError();
        }
        release(requestHash);
    }

    /**
     * Notify fetch server error
     * @param requestHash hash of the operation
     * @param errorCode error code from response
     * @param requestKey key of the request to be listened
     * @param errorMessage string of error from HTTP or internal layers
     */
    public final void error(final int requestHash, final int errorCode,
                     final String requestKey, final String errorMessage) {
        // The message is resolved before the lock is taken, so the resolver runs outside it.
        final String resolvedMessage = new ErrorMessageResolver().resolveError(errorCode, errorMessage);
        NavigationHelper.requireNonNull(requestKey);
        Logger.logWtf(requestHash,
                      requestKey,
                      errorCode,
                      errorMessage,
                      resolvedMessage);
        acquire(requestHash);
        final HashSet<String> listeners = new HashSet<>(1);
        if (requestKey.isEmpty()) {
            Logger.logFatal();
        }
        if (listeners.isEmpty()) {
            Logger.logFatal();
        }
        // The status carries the raw errorCode and errorMessage alongside the resolved text.
        final NetworkRequestStatus requestStatus =
                new NetworkRequestStatus(listeners,
                                         requestKey,
                                         OperationState.COMPLETED_WITH_ERROR,
                                         errorCode,
                                         errorMessage,
                                         resolvedMessage);
        try {
            callback.accept(requestStatus);
        } catch (Exception e) {
            Logger.logError();
        }
        release(requestHash);
    }

    /**
     * Release the lock for the given hash; the entry is removed once its last holder releases it
     * @param requestHash hash of the operation
     */
    public final void release(final int requestHash) {
        final Integer key = requestHash;
        // Every release must pair with an earlier acquire for the same hash. Releasing an unknown
        // hash throws IllegalStateException.
        if (!((HashMap) keyedLocks.entries).containsKey(key)) {
            throw new IllegalStateException("Tried to release without acquiring first: " + key);
        }
        ((LockEntry) ((HashMap) keyedLocks.entries).get(key)).semaphore.release();
        // Synchronized on the mutex so the count check and the removal or decrement happen as one
        // step.
        synchronized (keyedLocks.mutex) {
            if (((LockEntry) ((HashMap) keyedLocks.entries).get(key)).holders == 1) {
                ((HashMap) keyedLocks.entries).remove(key);
            } else {
                ((LockEntry) ((HashMap) keyedLocks.entries).get(key)).holders--;
            }
        }
    }

    /**
     * Check if fetch operation is active
     * @param requestHash   hash of the operation
     *
     */
    public final boolean isInFlight(final int requestHash) {
        Logger.logWtf(requestHash);
        acquire(requestHash);

        // A finished request's observer stays in the map, so only isDisposed tells an active
        // request from a finished one.
        final boolean stateActive = inFlight.containsKey(requestHash)
                && !((Disposable) inFlight.get(requestHash)).isDisposed();
        release(requestHash);

        return stateActive;
    }

    /**
     * The returned consumer is bound to this fetcher, hash and key. requestKey must be non-null.
     */
    public final ErrorConsumer newRequest(final int requestHash, final String requestKey) {
        NavigationHelper.requireNonNull(requestKey, "URI cannot be null.");
        return new ErrorConsumer(this, requestHash, requestKey);
    }
}

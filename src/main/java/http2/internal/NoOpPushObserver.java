package http2.internal;

import okhttp3.internal.http2.PushObserver;

/**
 * Adds no fields or methods beyond what PushObserver itself supplies.
 */
public final class NoOpPushObserver implements PushObserver {
}

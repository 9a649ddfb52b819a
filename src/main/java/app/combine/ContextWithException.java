/*
 * Pairs a coroutine context with a throwable, forwarding fold, get, minusKey and plus to the
 * wrapped context so lookups behave as on that context. The results of minusKey and plus come
 * straight from the inner context, so they are plain contexts that no longer carry the exception.
 */
package app.combine;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextWithException implements CoroutineContext {

    public final CoroutineContext context;

    /**
     * Only stored here; none of the four overridden methods reads it.
     */
    public final Throwable exception;

    public ContextWithException(Throwable th, CoroutineContext coroutineContext) {
        this.context = coroutineContext;
        this.exception = th;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final Object fold(Object obj, Function2 function2) {
        return this.context.fold(obj, function2);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.context.get(key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.context.minusKey(key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return this.context.plus(coroutineContext);
    }
}

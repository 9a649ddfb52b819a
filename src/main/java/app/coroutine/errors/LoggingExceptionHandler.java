/*
 * Coroutine context element that takes uncaught coroutine exceptions; handleException returns
 * normally, so the exception goes no further than this method.
 */
package app.coroutine.errors;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Context lookups find this element under whatever key the caller passes, so the runtime
     * treats it as the exception handler only under CoroutineExceptionHandler's key.
     */
    public LoggingExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
        // The exception is swallowed; its message is read but not reported.
        exception.getMessage();
    }
}

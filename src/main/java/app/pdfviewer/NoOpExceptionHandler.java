/*
 * Coroutine exception handler whose handleException does nothing, so any failure routed to it is
 * dropped silently. The context key is supplied by the caller that constructs it.
 */
package app.pdfviewer;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class NoOpExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
    }

    public NoOpExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }
}

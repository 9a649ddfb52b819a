/*
 * Coroutine exception handler that is also a context element under the key given to its
 * constructor; it discards every exception passed to handleException without logging or rethrowing
 * it.
 */
package analytics8;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CoroutineErrorHandler(CoroutineContext.Key key) {
        super(key);
    }

    // Exceptions are ignored.
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
    }
}

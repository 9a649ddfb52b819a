/*
 * A coroutine context element that handles uncaught coroutine exceptions by recording each one
 * with the crash reporter from the given component's core component.
 */
package coroutines.errors;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.coroutines12.CoroutineKey;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final PhoneCallsDetectorComponentImpl errorReporter;
    public CoroutineErrorHandler(PhoneCallsDetectorComponentImpl errorReporter) {
        // Registers under CoroutineKey.KEY, which is the slot the coroutine context uses to find
        // this handler.
        super(CoroutineKey.KEY);
        this.errorReporter = errorReporter;
    }

    @Override
    public final void w(Throwable exception, CoroutineContext context) {
        // The handler only records the exception. It does not rethrow it and it ignores the
        // context.
        errorReporter.coreComponent.getCrashlytics().recordException(exception);
    }
}

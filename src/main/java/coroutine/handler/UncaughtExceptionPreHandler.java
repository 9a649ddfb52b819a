/*
 * Registers under CoroutineExceptionHandler.Key. Below API 28, each call asks Thread for its
 * pre-handler through a static method that is found by reflection only once. It then hands the
 * current thread and the exception to whatever handler comes back.
 */
package coroutine.handler;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.Nullable;

/**
 * Passes coroutine exceptions to the platform's uncaught exception pre-handler below API 28.
 */
public final class UncaughtExceptionPreHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    // Holds this instance until the pre-handler lookup has run, then the found method or null.
    @Nullable
    private volatile Object _preHandler;

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        try {
            // From API 28 on, the method returns at once and forwards nothing.
            if (Build.VERSION.SDK_INT >= 28) {
                return;
            }
            Object localPreHandler = this._preHandler;
            Method method;
            // Any value other than the sentinel means the lookup has already run. A null here
            // means no usable method, which skips the reflective call.
            if (localPreHandler != this) {
                method = (Method) localPreHandler;
            } else {
                Method method2 = null;
                // A missing method or any other lookup failure is swallowed and leaves the result
                // null.
                try {
                    Method it = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // Only a public static method is accepted, because it is invoked below with a
                    // null receiver.
                    if (Modifier.isPublic(it.getModifiers()) && Modifier.isStatic(it.getModifiers())) {
                        method2 = it;
                    }
                } catch (Throwable unused) {
                }
                method = method2;
                // The volatile write publishes the outcome. Concurrent first calls may each run
                // the lookup before one of them stores the result.
                this._preHandler = method;
            }
            Object preHandler = null;
            if (method != null) {
                Object[] objArr = new Object[0];
                preHandler = method.invoke(null, objArr);
            }
            Thread.UncaughtExceptionHandler handler = null;
            // A returned value that is not an UncaughtExceptionHandler, null included, makes the
            // call a no-op.
            if (preHandler instanceof Thread.UncaughtExceptionHandler) {
                handler = (Thread.UncaughtExceptionHandler) preHandler;
            }
            if (handler == null) {
                return;
            } else {
                handler.uncaughtException(Thread.currentThread(), exception);
            }
        } catch (Throwable thrown) {
            // Anything thrown by the reflective call or by the pre-handler is rethrown unchanged
            // rather than wrapped, checked exceptions included.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the inferred type T lets the compiler accept throwing any Throwable. The
     * RuntimeException return type lets callers write throw; the method itself never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public UncaughtExceptionPreHandler() {
        super(CoroutineExceptionHandler.Key);
        // Storing this marks the lookup as not yet done. Null cannot be the marker because null is
        // a valid cached result.
        this._preHandler = this;
    }
}

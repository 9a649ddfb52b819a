/*
 * Calls a composable named by class and method, with preview arguments built from viewClass and
 * argCount, through CompositionDataContent. When the call throws, it stores the innermost cause in
 * the adapter's SharedHolder and then rethrows the original throwable, so callers still see the
 * failure.
 */
package preview;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.tooling.ComposeViewAdapter;

import app.ui5.SharedHolder;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreviewInvoker implements Function0 {
    public final String className;
    public final String methodName;
    public final Composer composer;
    public final Class viewClass;
    public final int argCount;
    public final ComposeViewAdapter adapter;

    public PreviewInvoker(String className, String methodName, Composer composer, Class viewClass, int argCount, ComposeViewAdapter adapter) {
        this.className = className;
        this.methodName = methodName;
        this.composer = composer;
        this.viewClass = viewClass;
        this.argCount = argCount;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        String className = this.className;
        String methodName = this.methodName;
        Composer composer = this.composer;
        Class viewClass = this.viewClass;

        int argCount = this.argCount;
        ComposeViewAdapter adapter = this.adapter;
        int p = ComposeViewAdapter.F;
        try {
            // The arguments are copied with Arrays.copyOf before the call, so the invoked code
            // gets its own array of the same length.
            Object[] args = CompositionDataContent.previewArguments(viewClass, argCount);
            CompositionDataContent.invokeComposable(className, methodName, composer, Arrays.copyOf(args, args.length));
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // Unwrap reflection wrappers to record the underlying failure
            Throwable cause = e;
            // Steps through getCause only while the current throwable is a
            // ReflectiveOperationException, stopping at a null cause or at the first one that is
            // not reflective. For example, an InvocationTargetException wrapping an
            // IllegalArgumentException records the IllegalArgumentException.
            while (cause instanceof ReflectiveOperationException) {
                Throwable next = cause.getCause();
                if (next == null) {
                    break;
                }
                cause = next;
            }
            SharedHolder holder = adapter.v;
            // primary is written while holding the lock on holder.secondary; code reading primary
            // must lock the same object to be ordered after this write.
            synchronized (holder.secondary) {
                holder.primary = cause;
                Unit unit = Unit.INSTANCE;
            }
            // Rethrows e rather than the unwrapped cause, so callers receive the original wrapper.
            throw e;
        }
    }
}

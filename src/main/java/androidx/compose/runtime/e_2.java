/*
 * Completion handler that ignores the Throwable it is given and cancels the held
 * CancellationHandle.
 */
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class e_2 implements Function1 {
    public final CancellationHandle o;

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        this.o.cancel();
        return Unit.INSTANCE;
    }

    public e_2(CancellationHandle cancellationHandle) {
        this.o = cancellationHandle;
    }
}

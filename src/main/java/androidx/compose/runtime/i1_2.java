/*
 * Holds an optional platform callback: c() runs it while it is set, and a() drops it so that later
 * c() calls do nothing.
 */
package androidx.compose.runtime;

import app.cache.state.CounterGuard;

public final class i1_2 extends CounterGuard {
    public androidx.compose.ui.platform.a_2 a;

    public i1_2(androidx.compose.ui.platform.a_2 callback) {
        this.a = callback;
    }

    public final void c() {
        androidx.compose.ui.platform.a_2 callback = this.a;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public final void a() {
        this.a = null;
    }

    @Override
    public final void b(Throwable th) {
        // The helper throws th unchanged, checked or not; the outer throw is never reached and
        // only satisfies the compiler.
        throw i1_2.<RuntimeException>sneakyThrow(th);
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

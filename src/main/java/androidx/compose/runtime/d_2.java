/*
 * Pairs a cancellable continuation with a callback; b(th) resumes the continuation with a failure
 * carrying th when it is still set.
 */
package androidx.compose.runtime;

import app.cache.state.CounterGuard;
import app.coroutines12.CancellableContinuation2;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class d_2 extends CounterGuard {
    public CancellableContinuation2 a;
    public Function1 b;

    @Override
    public final void a() {
        // Clearing both makes a later b() do nothing and makes c_2 variant 0 skip this holder.
        this.b = null;
        this.a = null;
    }

    @Override
    public final void b(Throwable th) {
        CancellableContinuation2 continuation = this.a;
        if (continuation != null) {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(th)));
        }
    }
}

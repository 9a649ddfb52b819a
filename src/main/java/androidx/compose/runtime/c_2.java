/*
 * Function1 with two behaviours chosen by o, both using the long p. Variant 0 takes a d_2 holder
 * and, when it has both a callback and a continuation, calls the callback with p and resumes the
 * continuation with the outcome; any other variant tests whether a Notification's id equals p.
 */
package androidx.compose.runtime;

import app.coroutines12.CancellableContinuation2;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.telvoro.notification.domain.entity.Notification;

public final class c_2 implements Function1 {
    public final long p;

    public final int o;

    @Override
    public final Object invoke(Object obj) {
        Object result;
        switch (this.o) {
            case 0:
                d_2 holder = (d_2) obj;
                long index = this.p;
                Function1 onCancel = holder.b;
                // If either the callback or the continuation is null, as after d_2.a() clears
                // both, nothing is resumed.
                if (onCancel != null) {
                    CancellableContinuation2 continuation = holder.a;
                    if (continuation != null) {
                        // A throw from the callback becomes a failed Result, so the continuation
                        // still resumes and the exception does not escape here.
                        try {
                            Result.Companion companion = Result.Companion;
                            result = Result.constructor_impl(onCancel.invoke(Long.valueOf(index)));
                        } catch (Throwable th) {
                            Result.Companion companion2 = Result.Companion;
                            result = Result.constructor_impl(ResultKt.createFailure(th));
                        }
                        continuation.resumeWith(result);
                    }
                }
                return Unit.INSTANCE;
            default:
                return Boolean.valueOf(((Notification) obj).getId() == this.p);
        }
    }

    public c_2(long value, int variant) {
        this.o = variant;
        this.p = value;
    }
}

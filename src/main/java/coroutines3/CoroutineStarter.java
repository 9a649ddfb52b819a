/*
 * Starts or resumes a coroutine on its interceptor with a Unit result, through a cancellable
 * resume. dispatchResume resumes an existing continuation, and startCoroutine first builds one
 * from a two-argument suspend function, its receiver and a completion. If anything throws, a
 * DispatchException is unwrapped to its stored cause. The failure is then delivered to the given
 * callback or completion, and the cause is rethrown without checked-exception declarations.
 */
package coroutines3;

import dispatch.DispatchedContinuations;

import coroutines12.ActionCallback;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DispatchException;

public abstract class CoroutineStarter {
    /**
     * On failure the callback, not the continuation, receives the failure result.
     */
    public static final void dispatchResume(Continuation continuation, ActionCallback callback) {
        try {
            try {
                Continuation<Unit> completion = IntrinsicsKt
                        .intercepted(continuation);
                Result.Companion companion = Result.Companion;
                DispatchedContinuations.resumeCancellable(Result.constructor_impl(Unit.INSTANCE), completion);
                return;
            } catch (Throwable e) {
                Throwable cause = e;
                if (cause instanceof DispatchException) {
                    // Unwraps to the cause held in o, so listeners see the original error rather
                    // than the dispatch wrapper.
                    cause = ((DispatchException) cause).o;
                }
                Result.Companion companion = Result.Companion;
                callback.resumeWith(Result.constructor_impl(ResultKt.createFailure(cause)));
                throw cause;
            }
        } catch (Throwable thrown) {
            // This also catches the cause rethrown by the inner block and throws it again
            // unchanged. Only the checked-exception declaration is bypassed.
            throw rethrow(thrown);
        }
    }

    public static final void startCoroutine(Function2 function2, Object obj, Continuation continuation) {
        try {
            try {
                Continuation<Unit> completion = IntrinsicsKt
                        .intercepted(
                        IntrinsicsKt.createCoroutineUnintercepted(function2,
                        obj, continuation));
                Result.Companion companion = Result.Companion;
                DispatchedContinuations.resumeCancellable(Result.constructor_impl(Unit.INSTANCE), completion);
                return;
            } catch (Throwable e) {
                Throwable cause = e;
                if (cause instanceof DispatchException) {
                    cause = ((DispatchException) cause).o;
                }
                Result.Companion companion = Result.Companion;
                // The completion gets the failure before the exception propagates, so it is told
                // even when the caller does not catch the error.
                continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(cause)));
                throw cause;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is unchecked and erased at runtime, so the original throwable is thrown
        // as is. The declared return value is never produced.
        throw (T) thrown;
    }
}

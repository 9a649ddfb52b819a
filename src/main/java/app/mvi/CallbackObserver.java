/*
 * Adapts two optional Kotlin callbacks to an mvikotlin Observer, forwarding completion and each
 * emitted value.
 */
package app.mvi;

import com.arkivanov.mvikotlin.core.rx.Observer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackObserver implements Observer {
    public final Function0 onComplete;
    public final Function1 onNext;

    public CallbackObserver(Function0 function0, Function1 function1) {
        this.onComplete = function0;
        this.onNext = function1;
    }

    @Override // com.arkivanov.mvikotlin.core.rx.Observer
    public final void onComplete() {
        Function0 function0 = this.onComplete;
        // A null onComplete makes completion a no-op.
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override // com.arkivanov.mvikotlin.core.rx.Observer
    public final void onNext(Object obj) {
        Function1 function1 = this.onNext;
        // With a null onNext, emitted values are dropped.
        if (function1 != null) {
            function1.invoke(obj);
        }
    }
}

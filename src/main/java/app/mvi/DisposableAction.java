/*
 * Disposable that records disposal in a flag and then runs a callback, passing itself to that
 * callback.
 */
package app.mvi;

import com.arkivanov.mvikotlin.core.rx.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DisposableAction implements Disposable {
    public final Function1<? super DisposableAction, Unit> action;

    /**
     * Volatile, so a dispose on one thread is seen by isDisposed on another.
     */
    private volatile boolean disposed;

    public DisposableAction(Function1<? super DisposableAction, Unit> action) {
        this.action = action;
    }

    @Override // com.arkivanov.mvikotlin.core.rx.Disposable
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override // com.arkivanov.mvikotlin.core.rx.Disposable
    public final void dispose() {
        // Set before the action runs, so isDisposed already reads true inside the action and stays
        // true if the action throws.
        this.disposed = true;
        this.action.invoke(this);
    }
}

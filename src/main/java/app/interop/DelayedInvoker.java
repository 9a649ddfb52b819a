/*
 * A Runnable that runs a stored Function0 when posted. kind is fixed at construction, and every
 * kind, including unknown ones, ends by invoking the action exactly once.
 */
package app.interop;

import androidx.compose.ui.viewinterop.AndroidViewHolder;

import kotlin.jvm.functions.Function0;

import ru.telvoro.pelmenia.infrastructure.service.PelmeNiaForegroundService;

public final class DelayedInvoker implements Runnable {
    public final Function0 action;
    public final int kind;

    public DelayedInvoker(Function0 function0, int i) {
        this.kind = i;
        this.action = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Function0 action = this.action;
        switch (i) {
            case 0:
                // Reading this static reference field makes sure AndroidViewHolder is initialized
                // before the action runs; the value itself is never used.
                AccessViaEmailViewEventHandler interopView = AndroidViewHolder.O;
                action.invoke();
                return;
            case 1:
                action.invoke();
                return;
            case 2:
                action.invoke();
                return;
            case 3:
                // The value read here goes into an unused local; only the action's invocation
                // follows it.
                int i2 = PelmeNiaForegroundService.defaultFlags;
                action.invoke();
                return;
            case 4:
                action.invoke();
                return;
            case 5:
                action.invoke();
                return;
            default:
                action.invoke();
                return;
        }
    }
}

/*
 * Adapts one of three composable screens into a two-argument function. invoke takes a Composer and
 * an Integer, and kind, which is fixed at construction, picks the composable that receives the
 * stored state, onAction and the composer. Each call returns Unit.
 */
package app.alleto;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.paging.RetryController;
import app.ui.lambdas4.NotificationHistoryComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableAction implements Function2 {
    public final int kind;
    public final RetryController state;
    public final Function1 onAction;

    public ComposableAction(RetryController requestStateViewModel, Function1 onAction, int i, int i2) {
        this.kind = i2;
        this.state = requestStateViewModel;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer)obj;
        ((Integer)obj2).getClass();
        // Kind 0 shows the operations list and kind 1 shows the paging error. Every other value,
        // such as 2 or -1, falls through to AppendErrorButton, so no kind is left unhandled.
        switch (i) {
            case 0: {
                int w = k_2.w(9);
                BrineZoComposables.showOperationsList(this.state, this.onAction, composer, w);
                return Unit.INSTANCE;
            }
            case 1: {
                int w1 = k_2.w(9);
                BrineZoComposables.showPagingError(this.state, this.onAction, composer, w1);
                return Unit.INSTANCE;
            }
            default: {
                int w2 = k_2.w(9);
                NotificationHistoryComposables.AppendErrorButton(this.state, this.onAction, composer, w2);
                return Unit.INSTANCE;
            }
        }
    }
}

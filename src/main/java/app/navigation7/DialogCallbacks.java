/*
 * Dialog controller that passes its currentState to onAction on every lifecycle call: confirm,
 * cancel, skip, event start and event finish. For confirm, cancel and skip it then runs the
 * matching callback. The callbacks start as default providers and are public non-final fields, so
 * callers can replace them after construction.
 */
package app.navigation7;

import dalrarel.details.StateReducer;

import app.lambdas.ProviderFunction;

import dialog.BaseDialogController;
import dialog.DialogConfig;
import dialog.DialogEvent;

import kotlin.jvm.functions.Function0;

public final class DialogCallbacks extends BaseDialogController {
    public final StateReducer onAction;
    public Function0 onSkip;
    public Function0 onDismiss;
    public Function0 onConfirm;
    public Function0 onCancel;

    public DialogCallbacks(DialogConfig config, StateReducer onAction) {
        super(config, false, 0);
        this.onAction = onAction;
        this.onSkip = new ProviderFunction(29);
        this.onDismiss = new SwitchProvider(0);
        this.onConfirm = new SwitchProvider(1);
        this.onCancel = new SwitchProvider(2);
    }

    @Override
    public final void confirm() {
        // onAction runs before the callback, so the reducer receives the state as it was before
        // the callback does anything.
        this.onAction.invoke(this.currentState);
        this.onConfirm.invoke();
    }

    @Override
    public final void cancel() {
        this.onAction.invoke(this.currentState);
        this.onCancel.invoke();
    }

    @Override
    public final void onEventStarted(DialogEvent event) {
        // Event start and finish only report state; they run no callback.
        this.onAction.invoke(this.currentState);
    }

    @Override
    public final void onEventFinished(DialogEvent event) {
        this.onAction.invoke(this.currentState);
    }

    @Override
    public final void skip() {
        this.onAction.invoke(this.currentState);
        this.onSkip.invoke();
    }
}

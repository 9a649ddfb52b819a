/*
 * Wraps a callback and a Compose boolean state into one no-argument click action whose behaviour
 * is selected by kind at construction. Depending on kind, invoke flips, sets or clears the state
 * and runs onAction before or after that change. Other kinds run onAction only while the state is
 * true, or hand both to ComposeExtKt.clickableOnceAction. Because the MutableState is shared with
 * whoever reads it, the order of the write and the callback decides which value the callback
 * observes.
 */
package app.compose.actions;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.brivilix3.framework.extension.ComposeExtKt;

public final class ToggleAction implements Function0 {
    public final int kind;
    public final Function0 onAction;
    /**
     * Must hold a non-null Boolean wherever kind reads it; any other value type fails the Boolean
     * cast with ClassCastException.
     */
    public final MutableState state;

    /**
     * Parameter order differs from field order: the callback comes first and the selector last.
     */
    public ToggleAction(Function0 function0, MutableState mutableState, int i) {
        this.kind = i;
        this.onAction = function0;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 to 3 run the callback first and flip afterwards, so the callback still sees
            // the old value. With the state false, the callback runs seeing false and the state
            // then becomes true.
            case 0:
                this.onAction.invoke();
                MutableState mutableState = this.state;
                boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                mutableState.setValue(!booleanValue);
                return Unit.INSTANCE;
            case 1:
                this.onAction.invoke();
                MutableState mutableState2 = this.state;
                boolean booleanValue2 = ((Boolean) mutableState2.getValue()).booleanValue();
                mutableState2.setValue(!booleanValue2);
                return Unit.INSTANCE;
            case 2:
                this.onAction.invoke();
                MutableState mutableState3 = this.state;
                boolean booleanValue3 = ((Boolean) mutableState3.getValue()).booleanValue();
                mutableState3.setValue(!booleanValue3);
                return Unit.INSTANCE;
            case 3:
                this.onAction.invoke();
                MutableState mutableState4 = this.state;
                boolean booleanValue4 = ((Boolean) mutableState4.getValue()).booleanValue();
                mutableState4.setValue(!booleanValue4);
                return Unit.INSTANCE;
            // Kinds 4, 15 and 16 clear the state before the callback, so a callback that reads it
            // sees false.
            case 4:
                this.state.setValue(Boolean.FALSE);
                this.onAction.invoke();
                return Unit.INSTANCE;
            // Kinds 5 and 6 set true only after the callback returns; kind 7 and the default set
            // it first.
            case 5:
                this.onAction.invoke();
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                this.onAction.invoke();
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.TRUE);
                this.onAction.invoke();
                return Unit.INSTANCE;
            // Runs the callback only while the state is true and leaves the state unchanged, so
            // repeated clicks keep firing.
            case 8:
                if (((Boolean) this.state.getValue()).booleanValue()) {
                    this.onAction.invoke();
                }
                return Unit.INSTANCE;
            case 9:
                Function0 function0 = this.onAction;
                MutableState mutableState5 = this.state;
                // Unlike every other kind, this returns whatever clickableOnceAction returns
                // instead of Unit. Neither the state nor the callback is touched here directly.
                return ComposeExtKt.clickableOnceAction(function0, mutableState5);
            // One-shot: the callback runs, then the state goes false, so later invokes do nothing
            // until something sets it true again.
            case 10:
                MutableState mutableState6 = this.state;
                if (((Boolean) mutableState6.getValue()).booleanValue()) {
                    this.onAction.invoke();
                    mutableState6.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            // Kinds 11 to 14 flip before calling back, the reverse of kinds 0 to 3.
            case 11:
                MutableState mutableState7 = this.state;
                boolean booleanValue5 = ((Boolean) mutableState7.getValue()).booleanValue();
                mutableState7.setValue(!booleanValue5);
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 12:
                MutableState mutableState8 = this.state;
                boolean booleanValue6 = ((Boolean) mutableState8.getValue()).booleanValue();
                mutableState8.setValue(!booleanValue6);
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 13:
                MutableState mutableState9 = this.state;
                boolean booleanValue7 = ((Boolean) mutableState9.getValue()).booleanValue();
                mutableState9.setValue(!booleanValue7);
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 14:
                MutableState mutableState10 = this.state;
                boolean booleanValue8 = ((Boolean) mutableState10.getValue()).booleanValue();
                mutableState10.setValue(!booleanValue8);
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                this.onAction.invoke();
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.FALSE);
                this.onAction.invoke();
                return Unit.INSTANCE;
            // Like kind 10, but the state is cleared before the callback. A callback that sets the
            // state true again keeps it true, and a callback that throws still leaves it false.
            case 17:
                MutableState mutableState11 = this.state;
                if (((Boolean) mutableState11.getValue()).booleanValue()) {
                    mutableState11.setValue(Boolean.FALSE);
                    this.onAction.invoke();
                }
                return Unit.INSTANCE;
            // Any kind outside 0 to 17, including negatives, sets true and then calls back.
            default:
                this.state.setValue(Boolean.TRUE);
                this.onAction.invoke();
                return Unit.INSTANCE;
        }
    }
}

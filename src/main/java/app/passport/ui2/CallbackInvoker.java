/*
 * Wraps a Function0 with a case index fixed at construction, and invoke dispatches on that index.
 * Case 0 returns the wrapped function's result cast to FormFieldValueModel.Text. Cases 1 and 4
 * call the function only when it is non-null. Every other index, including any value outside 0 to
 * 8, calls it unconditionally and returns Unit.
 */
package app.passport.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.passportupdatingv2.presentation.model.FormFieldValueModel;

public final class CallbackInvoker implements Function0 {
    public final Function0 action;
    public final int caseIndex;

    public CallbackInvoker(Function0 function, int i) {
        this.caseIndex = i;
        this.action = function;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        switch (caseIndex) {
            case 0:
                // The cast throws ClassCastException if the function returns anything other than a
                // FormFieldValueModel.Text or null.
                return (FormFieldValueModel.Text) this.action.invoke();
            case 1:
                // Only this case and case 4 tolerate a null action; the unconditional cases throw
                // NullPointerException when the action is null.
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                Function0 action2 = this.action;
                if (action2 != null) {
                    action2.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}

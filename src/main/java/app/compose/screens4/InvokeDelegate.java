/*
 * Wraps a no-argument action so it fits where a Function0 returning Unit is expected. invoke runs
 * the action once and returns Unit.INSTANCE, discarding whatever the action returned. Every switch
 * branch ends in the same call, so the variants differ only in how a null action is handled.
 */
package app.compose.screens4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the wrapped action; variants 6 and 10 tolerate a missing action.
public final class InvokeDelegate implements Function0 {

    public final Function0 action;
    public final int variant;

    /**
     * variant can be any int. Values outside 1–28, including 0, go to the default branch.
     */
    public InvokeDelegate(Function0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 1:
                // In every branch without a null check, a null action makes this call throw
                // NullPointerException.
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6: {
                if (this.action != null) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10: {
                if (this.action != null) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            // Cases 20, 22 and 25–27 have no body and fall through to the next case that invokes
            // the action, so they behave like the plain cases.
            case 20:

            case 21:
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:

            case 23:
                this.action.invoke();
                return Unit.INSTANCE;
            case 24:
                this.action.invoke();
                return Unit.INSTANCE;
            case 25:

            case 26:

            case 27:

            case 28:
                this.action.invoke();
                return Unit.INSTANCE;
            // Unmatched variants such as 0 or 29 still run the action, and they throw on a null
            // action just as the unchecked cases do.
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}

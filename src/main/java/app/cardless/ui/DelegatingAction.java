/*
 * A no-argument callback that calls a wrapped action and then returns a fixed result chosen by
 * mode. Most modes return Unit. Modes 15 and 16 return Boolean.TRUE, so a caller that reads the
 * result as a boolean gets true. Modes 4, 18, 24, 27 and 28 skip a null action instead of calling
 * it.
 */
package app.cardless.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final int mode;

    /**
     * May be null only for modes 4, 18, 24, 27 and 28. All other modes call it without a check and
     * throw NullPointerException when it is null.
     */
    public final Function0 action;


    /**
     * The arguments come as action first, then mode.
     */
    public DelegatingAction(Function0 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                // With a null action this mode does nothing and still returns Unit.
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                action.invoke();
                return Unit.INSTANCE;
            case 7:
                action.invoke();
                return Unit.INSTANCE;
            case 8:
                action.invoke();
                return Unit.INSTANCE;
            case 9:
                action.invoke();
                return Unit.INSTANCE;
            case 10:
                action.invoke();
                return Unit.INSTANCE;
            case 11:
                action.invoke();
                return Unit.INSTANCE;
            case 12:
                action.invoke();
                return Unit.INSTANCE;
            case 13:
                action.invoke();
                return Unit.INSTANCE;
            case 14:
                action.invoke();
                return Unit.INSTANCE;
            case 15:
                action.invoke();
                // The result is TRUE whatever the action does, as long as the action returns
                // normally. If the action throws, the exception propagates and nothing is
                // returned.
                return Boolean.TRUE;
            case 16:
                action.invoke();
                return Boolean.TRUE;
            case 17:
                action.invoke();
                return Unit.INSTANCE;
            case 18:
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 19:
                action.invoke();
                return Unit.INSTANCE;
            case 20:
                action.invoke();
                return Unit.INSTANCE;
            case 21:
                action.invoke();
                return Unit.INSTANCE;
            case 22:
                action.invoke();
                return Unit.INSTANCE;
            case 23:
                action.invoke();
                return Unit.INSTANCE;
            case 24:
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 25:
                action.invoke();
                return Unit.INSTANCE;
            case 26:
                action.invoke();
                return Unit.INSTANCE;
            case 27:
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 28:
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            // Any mode outside 0 to 28 calls the action without a null check and returns Unit,
            // like most of the numbered modes.
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}

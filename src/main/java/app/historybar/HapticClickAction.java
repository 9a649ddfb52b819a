/*
 * Wraps a no-argument action so that invoking it first passes an integer code to the held
 * HapticFeedback's a method, then runs the action and returns Unit. The mode fixed at construction
 * picks the code: modes 0 and 2 pass 26, modes 1 and 3 through 6 pass 6, and modes 7, 8, 9 and any
 * other value pass 0.
 */
package app.historybar;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HapticClickAction implements Function0 {
    public final int mode;

    public final HapticFeedback haptics;

    public final Function0 action;

    /**
     * The index is stored as mode without a range check, so a value such as 42 or -1 is accepted
     * and handled by the default branch.
     */
    public HapticClickAction(HapticFeedback haptics, Function0 action, int index) {
        this.mode = index;
        this.haptics = haptics;
        this.action = action;
    }

    public Object invoke() {
        // Every branch calls haptics before the action, so if haptics.a throws, the action is not
        // run and nothing is returned.
        switch(this.mode) {
            case 0:
                this.haptics.a(26);
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.haptics.a(6);
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.haptics.a(26);
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.haptics.a(6);
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.haptics.a(6);
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.haptics.a(6);
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.haptics.a(6);
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.haptics.a(0);
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.haptics.a(0);
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.haptics.a(0);
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.haptics.a(0);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}

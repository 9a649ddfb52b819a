/*
 * Adapts a ViewEventClickAction to a Kotlin Function0 so it can be passed as a no-argument
 * callback returning Unit.
 */
package bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.events.ViewEventClickAction;

public final class DelegatingCallback implements Function0<Unit> {
    public final int variant;
    public final ViewEventClickAction action;

    public DelegatingCallback(ViewEventClickAction viewEventClickAction, int variant) {
        this.variant = variant;
        this.action = viewEventClickAction;
    }

    @Override
    public final Unit invoke() {
        // Both branches do the same thing, so any variant value invokes the action once and
        // returns Unit.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}

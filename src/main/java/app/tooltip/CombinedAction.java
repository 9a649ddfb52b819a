/*
 * Zero-argument callback that pairs a tooltip state with an action. All three variant branches do
 * the same work, so the variant does not change behaviour. The order matters: the action runs with
 * the tooltip already hidden, and if hide() throws, the action does not run.
 */
package app.tooltip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Hides the tooltip, then runs the given action. */
public final class CombinedAction implements Function0 {
    /**
     * Selects the branch in invoke(), but because the branches are identical, any value gives the
     * same result.
     */
    public final int variant;
    public final SingleTooltipStateImpl state;
    public final Function0 action;

    public CombinedAction(SingleTooltipStateImpl singleTooltipStateImpl, Function0 function0, int i) {
        this.variant = i;
        this.state = singleTooltipStateImpl;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.state.hide();
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.state.hide();
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.state.hide();
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}

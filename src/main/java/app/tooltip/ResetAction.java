/*
 * Zero-argument callback over one tooltip state, with variant choosing the work. Variant 0 reads
 * the state's initial priority and returns it boxed as an Integer. Any other variant runs the same
 * reset and returns Unit. The reset acts only if the tooltip is visible; otherwise it does
 * nothing.
 */
package app.tooltip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {
    public final int variant;
    public final SingleTooltipStateImpl state;

    public ResetAction(SingleTooltipStateImpl singleTooltipStateImpl, int i) {
        this.variant = i;
        this.state = singleTooltipStateImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Calls the priority supplier on each invoke. The supplier must return a Number,
                // or ClassCastException is thrown. The unboxing and reboxing make the result an
                // Integer even if the supplier returns some other Number.
                return Integer.valueOf(((Number) this.state.initialPriority.invoke()).intValue());
            case 1:
                SingleTooltipStateImpl stateImpl = this.state;
                // Hide a visible tooltip, release its lock and reset the shared queue.
                if (stateImpl.visible) {
                    // The unlock is passed a null owner. If the mutex is not locked, the
                    // IllegalStateException is swallowed, so hiding the tooltip and clearing the
                    // queues still happen.
                    try {
                        stateImpl.mutex.unlock(null);
                    } catch (IllegalStateException ignored) {
                    }
                    stateImpl.setVisible(false);
                    // queues and nextId are static on TooltipKt, so this reset affects every
                    // tooltip, not just this one. Ids restart from 1.
                    TooltipKt.queues.clear();
                    TooltipKt.nextId.set(1);
                }
                return Unit.INSTANCE;
            // Same steps as case 1.
            default:
                SingleTooltipStateImpl otherStateImpl = this.state;
                if (otherStateImpl.visible) {
                    try {
                        otherStateImpl.mutex.unlock(null);
                    } catch (IllegalStateException ignored) {
                    }
                    otherStateImpl.setVisible(false);
                    TooltipKt.queues.clear();
                    TooltipKt.nextId.set(1);
                }
                return Unit.INSTANCE;
        }
    }
}

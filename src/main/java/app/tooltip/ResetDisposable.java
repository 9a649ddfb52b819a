/*
 * Disposal callback for a Compose DisposableEffect that holds one tooltip state. When the effect
 * leaves the composition, a visible tooltip has its mutex released and is marked hidden. Unlike
 * ResetAction, it leaves the shared queues and the id counter alone. Both variant branches run the
 * same steps.
 */
package app.tooltip;

import androidx.compose.runtime.DisposableEffectResult;

public final class ResetDisposable implements DisposableEffectResult {
    /**
     * Chooses the branch in dispose(). Every value behaves the same, since the two branches are
     * identical.
     */
    public final int variant;
    public final SingleTooltipStateImpl state;

    public ResetDisposable(SingleTooltipStateImpl singleTooltipStateImpl, int i) {
        this.variant = i;
        this.state = singleTooltipStateImpl;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        switch (this.variant) {
            case 0:
                SingleTooltipStateImpl stateImpl = this.state;
                // On disposal, release the lock of a visible tooltip and hide it.
                if (stateImpl.visible) {
                    // Unlocks with a null owner. The IllegalStateException thrown when the mutex
                    // is not locked is ignored, so setVisible(false) still runs.
                    try {
                        stateImpl.mutex.unlock(null);
                    } catch (IllegalStateException ignored) {
                    }
                    stateImpl.setVisible(false);
                    return;
                }
                return;
            // Same steps as case 0, for every variant other than 0.
            default:
                SingleTooltipStateImpl otherStateImpl = this.state;
                if (otherStateImpl.visible) {
                    try {
                        otherStateImpl.mutex.unlock(null);
                    } catch (IllegalStateException ignored) {
                    }
                    otherStateImpl.setVisible(false);
                    return;
                }
                return;
        }
    }
}

package syneren;

import androidx.compose.foundation.gestures.DragScope;

import app.compose7.SyneRenController;

public final class DraggableScopeImpl implements DragScope {
    public final SyneRenController state;

    public DraggableScopeImpl(SyneRenController syneRenController) {
        this.state = syneRenController;
    }

    /**
     * Every drag value passes through coerceOffsetWithinMax. The second value is always 0.
     * repositActions must hold an SyneRenScopeImpl, or the cast throws.
     */
    @Override
    public final void a(float f) {
        SyneRenController syneRenController = this.state;
        ((SyneRenScopeImpl) syneRenController.repositActions).dragTo(syneRenController.coerceOffsetWithinMax(f), 0.0f);
    }
}

/*
 * Applies a drag by writing the first float into the controller's offsetValue and the second into
 * itemsMapper, both MutableFloatState.
 */
package syneren;

import androidx.compose.runtime.MutableFloatState;

import app.compose7.SyneRenController;

import ru.telvoro.addressv2.presentation.ui.compose.bottomsheet.details.SyneRenScope;

public final class SyneRenScopeImpl implements SyneRenScope {
    public final SyneRenController state;

    public SyneRenScopeImpl(SyneRenController syneRenController) {
        this.state = syneRenController;
    }

    @Override
    public final void dragTo(float f, float f2) {
        // Values are stored as given; DraggableScopeImpl coerces its offset before calling.
        SyneRenController syneRenController = this.state;
        ((MutableFloatState) (MutableFloatState) syneRenController.offsetValue).setFloatValue(f);
        ((MutableFloatState) (MutableFloatState) syneRenController.itemsMapper).setFloatValue(f2);
    }
}

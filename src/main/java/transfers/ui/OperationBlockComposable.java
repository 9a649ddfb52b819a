/*
 * Function2 passed to Compose that redraws an operation block with the captured model and event
 * callback when invoked with a Composer. Kind 0 picks the compact layout and any other kind the
 * full one. The second argument is ignored.
 */
package transfers.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.transfersv2.presentation.model.OperationBlockModel;

public final class OperationBlockComposable implements Function2 {
    public final int kind;
    public final TransfersScreenContentImpl owner;
    public final OperationBlockModel model;

    public final Function1 onEvent;

    /**
     * The changedFlags argument is not kept; invoke uses a fixed value instead.
     */
    public OperationBlockComposable(final TransfersScreenContentImpl owner,
            final OperationBlockModel model,
            final Function1 onEvent,
            final int  changedFlags,
            final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.model = model;
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        switch (this.kind) {
            case 0: {
                Composer composer1 = (Composer) o;
                // updateChangedFlags(7) is applied to a constant, so every call reports the same
                // flags.
                this.owner.OperationBlockCompact(this.model, this.onEvent, composer1, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) o;
                this.owner.OperationBlock(this.model, this.onEvent, composer2, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
        }
    }

}

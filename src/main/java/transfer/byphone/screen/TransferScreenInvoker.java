/*
 * Restart callback that Compose calls with a Composer to redraw one part of
 * TransferScreenContentImpl, using the captured modifier, state and onAction. It passes the stored
 * changed flags, with the low bit set, through updateChangedFlags before calling renderHeader or
 * renderBody.
 */
package transfer.byphone.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.valnodexV2.presentation.model.transfer.TransferState;

/**
 * Recomposes the header (classId 0) or the body of TransferScreenContentImpl.
 */
public final class TransferScreenInvoker implements Function2 {

    /**
     * Holds the $changed bitmask from the original call, kept so the rerun reports the same
     * parameter-change state.
     */
    public final int changed;
    public final Function1 onAction;
    public final int classId;
    public final TransferScreenContentImpl owner;
    public final TransferState state;
    public final Modifier modifier;

    public TransferScreenInvoker(TransferScreenContentImpl owner, Modifier modifier, TransferState state, Function1 onAction, int changed, int classId) {
        this.classId = classId;
        this.owner = owner;
        this.modifier = modifier;
        this.state = state;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The first argument is always the Composer driving this recomposition.
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();

        // forces the called content to recompose
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Any classId other than 0 renders the body; for example, 1 calls renderBody.
        switch (this.classId) {
            case 0: {
                this.owner.renderHeader(this.modifier, this.state, this.onAction, composer, flags);
            }
            break;
            default: {
                this.owner.renderBody(this.modifier, this.state, this.onAction, composer, flags);
            }
        }
        return Unit.INSTANCE;
    }
}

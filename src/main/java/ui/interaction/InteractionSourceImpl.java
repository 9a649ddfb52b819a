/*
 * Mutable interaction source backed by a shared event flow created with 0, 16 and
 * BufferOverflow.DROP_OLDEST, so a full buffer discards the oldest interaction rather than
 * blocking. emit suspends through the flow, while tryEmit returns whether the flow accepted the
 * value at once.
 */
package ui.interaction;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlinx.coroutines.channels.BufferOverflow;
import app.flow.FlowUtils;
import app.flow.MutableEventFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class InteractionSourceImpl implements MutableInteractionSource {
    public final MutableEventFlow interactions = FlowUtils.createSharedFlow(0, 16, BufferOverflow.DROP_OLDEST, 1);

    @Override
    public final Object emit(Interaction interaction, Continuation continuation) {
        Object result = this.interactions.emit(interaction, continuation);
        // The suspension marker is passed back unchanged so the caller's coroutine suspends; any
        // other result means the emit has finished, and Unit is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final MutableEventFlow getInteractions() {
        return this.interactions;
    }

    @Override
    public final boolean tryEmit(Interaction interaction) {
        return this.interactions.tryEmit(interaction);
    }
}

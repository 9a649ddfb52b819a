/*
 * Passes each value collected from a flow to the transfer fragment's view model as a source-card
 * selection event.
 */
package app.compose.screens7;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.c2cv2.presentation.model.transfer.TransferEvent;
import ru.telvoro.c2cv2.presentation.ui.fragment.TransferFragment;

public final class SourceCardCollector implements FlowCollector {
    public final TransferFragment fragment;

    public SourceCardCollector(TransferFragment transferFragment) {
        this.fragment = transferFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A non-Number value throws ClassCastException; Longs are narrowed by intValue.
        this.fragment.getViewModel().onEvent(new TransferEvent.SourceCardSelected(((Number) obj).intValue()));
        return Unit.INSTANCE;
    }
}

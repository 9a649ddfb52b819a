/*
 * Turns each non-null account id emitted by a flow into a TransferEvent.SourceAccountSelected and
 * passes it to the stored callback; null emissions are dropped.
 */
package norleren.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.norleren.presentation.model.TransferEvent;

public final class SourceAccountCollector implements FlowCollector {
    public final Function1 onSelected;

    public SourceAccountCollector(Function1 function1) {
        this.onSelected = function1;
    }

    @Override
    public final Object emit(Object accountId, Continuation continuation) {
        if (accountId != null) {
            // Non-null values must be Integer boxes; anything else fails this cast with
            // ClassCastException.
            int id = ((Integer) accountId).intValue();
            TransferEvent.SourceAccountSelected event = new TransferEvent.SourceAccountSelected(id);
            this.onSelected.invoke(event);
        }
        return Unit.INSTANCE;
    }
}

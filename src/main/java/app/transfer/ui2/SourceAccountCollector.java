/*
 * Collects positions from a flow and turns each non-null one into a SourceAccountSelect event for
 * the onSelect callback.
 */
package app.transfer.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.prideno.presentation.model.transfer.TransferViewEvent;

public final class SourceAccountCollector implements FlowCollector {
    public final Function1 onSelect;

    public SourceAccountCollector(Function1 onSelect) {
        this.onSelect = onSelect;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Integer selectedPosition = (Integer) value;
        // A null emission sends no event. Either way emit returns Unit without suspending, so
        // collection continues. For example, for 3, onSelect receives SourceAccountSelect(3).
        if (selectedPosition != null) {
            int position = selectedPosition.intValue();
            TransferViewEvent.SourceAccountSelect event = new TransferViewEvent.SourceAccountSelect(position);
            onSelect.invoke(event);
        }
        return Unit.INSTANCE;
    }
}

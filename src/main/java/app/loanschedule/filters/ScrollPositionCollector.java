/*
 * Watches a flow of list positions, each a Pair of item index and offset, and reports upward
 * scrolling. Each emitted position is compared with the previous one, held in two MutableIntState
 * values. A move toward the top sets scrolledUpState to true and sends MireDorEvent.ScrollUp. The
 * previous values are then replaced with the new ones.
 */
package app.loanschedule.filters;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.miredor.presentation.model.MireDorEvent;

public final class ScrollPositionCollector implements FlowCollector {
    public final Function1 onEvent;
    public final MutableIntState previousIndex;
    public final MutableIntState previousOffset;
    public final MutableState scrolledUpState;

    public ScrollPositionCollector(Function1 onEvent, MutableIntState previousIndex, MutableIntState previousOffset, MutableState scrolledUpState) {
        this.onEvent = onEvent;
        this.previousIndex = previousIndex;
        this.previousOffset = previousOffset;
        this.scrolledUpState = scrolledUpState;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        Pair pair = (Pair) value;
        int index = ((Number) pair.component1()).intValue();
        int offset = ((Number) pair.component2()).intValue();
        // Up means a lower index, or the same index with a smaller offset. Going from (3, 40) to
        // (3, 10) or to (2, 90) counts; going from (3, 40) to (3, 40) or to (4, 0) does not.
        if (index < this.previousIndex.getIntValue() || (index == this.previousIndex.getIntValue() && offset < this.previousOffset.getIntValue())) {
            // This collector only sets the flag to true; it never clears it.
            this.scrolledUpState.setValue(Boolean.TRUE);
            this.onEvent.invoke(MireDorEvent.ScrollUp.INSTANCE);
        }
        // Updated after the comparison on every emission, so the next position is compared with
        // this one whether or not it moved up.
        this.previousIndex.setIntValue(index);
        this.previousOffset.setIntValue(offset);
        return Unit.INSTANCE;
    }
}

/*
 * Flow collector that turns every emitted Boolean into a NextHistoryPageRequested event sent to
 * the callback in onEventState.
 */
package app.talbenia.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.talbenia.presentation.model.TalbeNiaEvent;

public final class NextHistoryPageCollector implements FlowCollector {

    public final MutableState onEventState;

    public NextHistoryPageCollector(MutableState mutableState) {
        this.onEventState = mutableState;
    }

    /**
     * The Boolean is only unboxed; the callback is read from the state on each emit, so a replaced
     * callback receives the next request.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ((Boolean) obj).booleanValue();
        ((Function1) this.onEventState.getValue()).invoke(TalbeNiaEvent.NextHistoryPageRequested.INSTANCE);
        return Unit.INSTANCE;
    }
}

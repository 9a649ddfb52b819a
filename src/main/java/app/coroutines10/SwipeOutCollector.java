/*
 * Watches a flow of SwipeProgress and reports MessageWasSwipedOut to onEvent while a swipe from
 * value 0 to value 1 stands at fraction 0.8 or more; emit never suspends and returns Unit.
 */
package app.coroutines10;

import app.compose7.SwipeProgress;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.zendevik.presentation.model.ZendeVikEvent;

public final class SwipeOutCollector implements FlowCollector {
    public final Function1 onEvent;

    public SwipeOutCollector(Function1 function1) {
        this.onEvent = function1;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        SwipeProgress swipeProgress = (SwipeProgress) obj;
        // Every qualifying value fires again: fractions 0.8, 0.9 and 1.0 give three events, while
        // 0.79, or a swipe from 1, gives none.
        if (((Number) swipeProgress.getFrom()).intValue() == 0 && ((Number) swipeProgress.getTo()).intValue() == 1 && swipeProgress.getFraction() >= 0.8f) {
            this.onEvent.invoke(ZendeVikEvent.MessageWasSwipedOut.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument action that sends one fixed event to a stored handler: eventIndex picks the event,
 * onEvent is cast to Function1 and called with it, and Unit is returned. Indices 0 to 4 send
 * QualeTraEvent.OnBackClick, EldaLinEvent.FetchToggle, PreviousClicked, FeedbackClicked and
 * PreviousClicked again, while any other index sends QualeTraCalcEvent.OnBackClick.
 */
package app.ui.wrappers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

import ru.telvoro.qualetra.presentation.model.calculation.QualeTraCalcEvent;
import ru.telvoro.qualetra.presentation.model.info.QualeTraEvent;
import ru.telvoro.eldalin.presentation.model.EldaLinEvent;

public final class EventDispatchAction implements Function0 {

    public final int eventIndex;
    public final KFunction onEvent;

    public EventDispatchAction(KFunction function, int i) {
        this.eventIndex = i;
        this.onEvent = function;
    }

    @Override
    public final Object invoke() {
        int i = eventIndex;
        // The KFunction must also be a Function1; otherwise this cast throws ClassCastException on
        // every invoke.
        Function1 function1 = (Function1) onEvent;
        switch (i) {
            case 0:
                function1.invoke(QualeTraEvent.OnBackClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                function1.invoke(EldaLinEvent.FetchToggle.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                function1.invoke(EldaLinEvent.PreviousClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                function1.invoke(EldaLinEvent.FeedbackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                function1.invoke(EldaLinEvent.PreviousClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                function1.invoke(QualeTraCalcEvent.OnBackClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}

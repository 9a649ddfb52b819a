/*
 * A zero-argument action that wraps two other actions. Mode 0 runs first, then second, and returns
 * Unit; any other mode passes both to invokeRatingActions and returns its result.
 */
package app.ui.lambda3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.brivilix3.presentation.operator.ui.OperatorRatingInputPanelKt;

public final class SequentialAction implements Function0 {

    public final int mode;

    public final Function0 first;

    public final Function0 second;

    public SequentialAction(Function0 function0, Function0 function1, int i) {
        mode = i;
        first = function0;
        second = function1;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    // second runs only after first returns, so an exception thrown by first means
                    // second never runs.
                    first.invoke();
                    second.invoke();
                    return Unit.INSTANCE;
                }
            default:
                return OperatorRatingInputPanelKt.invokeRatingActions(first, second);
        }
    }
}

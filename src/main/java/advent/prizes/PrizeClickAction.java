/*
 * Click handler that turns a prize into an event and hands it to onEvent. Kind 0 sends
 * OpenConditionsBottomSheet with the prize id, and any other kind sends CopyPrizeCode with the
 * prize code. Every call returns Unit.
 */
package advent.prizes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.advent.presentation.model.AdventEvent;
import ru.telvoro.advent.presentation.model.AdventPrizeModel;

public final class PrizeClickAction implements Function0 {
    public final int kind;
    public final Function1 onEvent;
    public final AdventPrizeModel.Prize prize;

    public PrizeClickAction(Function1 onEvent, AdventPrizeModel.Prize prize, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.prize = prize;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                AdventEvent.OpenConditionsBottomSheet sheet = new AdventEvent.OpenConditionsBottomSheet(prize.getId());
                onEvent.invoke(sheet);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 reaches this branch, so copying the code is the fallback
            // action.
            default: {
                AdventEvent.CopyPrizeCode code = new AdventEvent.CopyPrizeCode(prize.getPrizeCode());
                onEvent.invoke(code);
                return Unit.INSTANCE;
            }
        }
    }
}

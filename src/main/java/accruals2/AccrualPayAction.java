/*
 * Wraps an accrual and an event callback as a no-argument function. Each invoke builds an
 * OpenAccrualPayScreen event for the accrual, hands it to the callback and returns Unit.
 */
package accruals2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.garlavex.domain.entity.AccrualEntity;
import ru.telvoro.garlavex.presentation.model.AccrualsByInnViewEvent;

public final class AccrualPayAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final AccrualEntity accrual;

    public AccrualPayAction(Function1 function1, AccrualEntity accrualEntity, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.accrual = accrualEntity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) callback).invoke(new AccrualsByInnViewEvent.OpenAccrualPayScreen(accrual, false));
                return Unit.INSTANCE;
            case 1:
                ((Function1) callback).invoke(new AccrualsByInnViewEvent.OpenAccrualPayScreen(accrual, false));
                return Unit.INSTANCE;
            // Kinds 0 and 1 both pass false as the event's second argument. Every other kind, such
            // as 2, passes true.
            default:
                ((Function1) callback).invoke(new AccrualsByInnViewEvent.OpenAccrualPayScreen(accrual, true));
                return Unit.INSTANCE;
        }
    }
}

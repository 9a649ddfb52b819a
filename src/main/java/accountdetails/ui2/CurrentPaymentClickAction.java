/*
 * Binds a CurrentPaymentModel and a Function1 into a no-argument click callback that, when
 * invoked, hands both to CurrentPaymentsKt.onTopUpClick, function first. Both branches of the
 * switch make that same call, so the int given to the constructor does not change the outcome.
 */
package accountdetails.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.brimemex.presentation.model.CurrentPaymentModel;

public final class CurrentPaymentClickAction implements Function0{
    public final int $r8$classId;
    public final CurrentPaymentModel f$0;
    public final Function1 f$1;

    public CurrentPaymentClickAction(Function1 function1, CurrentPaymentModel currentPaymentModel, int i) {
        this.$r8$classId = i;
        this.f$0 = currentPaymentModel;
        this.f$1 = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                CurrentPaymentsKt.onTopUpClick(this.f$1, this.f$0);
                return Unit.INSTANCE;
            default:
                CurrentPaymentsKt.onTopUpClick(this.f$1, this.f$0);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Captures one click's context and, when invoked with no arguments, forwards it to a button
 * handler: $r8$classId 0 calls OutboundDetailsButtonsKt.onPrimaryButtonClicked and any other value
 * calls onSecondaryButtonClicked. Both handlers receive the same seven captured values, and invoke
 * returns whatever the chosen handler returns.
 */
package chat.outbound.lambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.brivilix3.domain.model.BusinessActionBlock;
import ru.telvoro.brivilix3.presentation.outbound.ui.part.OutboundDetailsButtonsKt;

public final class OutboundDetailsButtonsAction implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ BusinessActionBlock f$0;
    public final /* synthetic */ Function1 f$1;
    public final /* synthetic */ Function1 f$2;
    public final /* synthetic */ Function1 f$3;
    public final /* synthetic */ Function0 f$4;
    public final /* synthetic */ long f$5;
    public final /* synthetic */ String f$6;

    /**
     * Fields are filled out of parameter order (function0 goes to f$4, function13 to f$3), and
     * invoke reads them back so each handler gets its arguments in exactly this constructor order.
     */
    public /* synthetic */ OutboundDetailsButtonsAction(long j, String str, BusinessActionBlock businessActionBlock, Function1 function1, Function1 function12, Function0 function0, Function1 function13, int i) {
        this.$r8$classId = i;
        this.f$5 = j;
        this.f$6 = str;
        this.f$0 = businessActionBlock;
        this.f$1 = function1;
        this.f$2 = function12;
        this.f$4 = function0;
        this.f$3 = function13;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$r8$classId;
        long j = this.f$5;
        String str = this.f$6;
        BusinessActionBlock businessActionBlock = this.f$0;
        Function1 function1 = this.f$1;
        Function1 function12 = this.f$2;
        Function0 function0 = this.f$4;
        Function1 function13 = this.f$3;
        // Only 0 selects the primary handler; 1, a negative number or any other id falls through
        // to the secondary one.
        switch (i) {
            case 0:
                return OutboundDetailsButtonsKt.onPrimaryButtonClicked(j, str, businessActionBlock, function1, function12, function0, function13);
            default:
                return OutboundDetailsButtonsKt.onSecondaryButtonClicked(j, str, businessActionBlock, function1, function12, function0, function13);
        }
    }
}

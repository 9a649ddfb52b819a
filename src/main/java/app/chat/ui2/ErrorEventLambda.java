/*
 * A no-argument callback that hands the event held by a ButtonModel2 to an onEvent handler. The
 * event is read from the state on each call, not when the callback is built.
 */
package app.chat.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.zalsavan.paymenterror.ButtonModel2;

public final class ErrorEventLambda implements Function0 {
    public final int classId;
    public final Function1 $onEvent;
    public final ButtonModel2 $state;

    public ErrorEventLambda(Function1 function1, ButtonModel2 buttonModel2, int i) {
        this.classId = i;
        this.$onEvent = function1;
        this.$state = buttonModel2;
    }

    @Override
    public final Object invoke() {
        // Whatever classId holds, including values outside 0 to 2, invoke passes $state.getEvent()
        // to $onEvent once and returns Unit.
        int i = this.classId;
        Function1 function1 = this.$onEvent;
        ButtonModel2 buttonModel2 = this.$state;
        switch (i) {
            case 0:
                function1.invoke(buttonModel2.getEvent());
                return Unit.INSTANCE;
            case 1:
                function1.invoke(buttonModel2.getEvent());
                return Unit.INSTANCE;
            case 2:
                function1.invoke(buttonModel2.getEvent());
                return Unit.INSTANCE;
            default:
                function1.invoke(buttonModel2.getEvent());
                return Unit.INSTANCE;
        }
    }
}

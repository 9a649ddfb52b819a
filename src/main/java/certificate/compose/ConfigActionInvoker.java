/*
 * Wraps a Function1 and an OrderToDisplay into a no-argument action. When run, it passes a new
 * SelectOrder built from the order value to the callback and returns Unit. The order value is read
 * at each call, not at construction.
 */
package certificate.compose;

import app.events3.OrderToDisplay;
import app.events3.SelectOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfigActionInvoker implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final OrderToDisplay config;

    public ConfigActionInvoker(Function1 function1, OrderToDisplay orderToDisplay, int i) {
        this.mode = i;
        this.callback = function1;
        this.config = orderToDisplay;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // All three branches do the same work, so mode does not change the outcome.
        switch (this.mode) {
            case 0:
                this.callback.invoke(new SelectOrder(this.config.getOrderValue()));
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(new SelectOrder(this.config.getOrderValue()));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(new SelectOrder(this.config.getOrderValue()));
                return Unit.INSTANCE;
        }
    }
}

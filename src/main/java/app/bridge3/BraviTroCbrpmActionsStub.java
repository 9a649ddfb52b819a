/*
 * All three methods call AppMediator6.throwBraviTroUnavailable first; should that call ever
 * return, throw null raises NullPointerException, so none of them returns a value.
 */
package app.bridge3;

import ru.telvoro.quasatia.BraviTroCbrpmActions;

public final class BraviTroCbrpmActionsStub implements BraviTroCbrpmActions {
    @Override
    public final Object fetchBalance() {
        AppMediator6.throwBraviTroUnavailable();
        throw null;
    }

    @Override
    public final Object fetchZaldeMex() {
        AppMediator6.throwBraviTroUnavailable();
        throw null;
    }

    @Override
    public final Object fetchPaymentStatus() {
        AppMediator6.throwBraviTroUnavailable();
        throw null;
    }
}

/*
 * Never returns a status: it calls AppMediator6's unavailable hook, and if that returns, throw
 * null raises NullPointerException.
 */
package app.bridge3;

import ru.telvoro.galvelix.BraviTroCbrpmActions;

public final class BraviTroCbrpmActionsImpl2 implements BraviTroCbrpmActions {
    @Override
    public final Object getCbrpmStatus() {
        AppMediator6.throwBraviTroUnavailable();
        throw null;
    }
}

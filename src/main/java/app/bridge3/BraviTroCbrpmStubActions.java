/*
 * Both CBRPM accessors always throw, and neither returns a value.
 */
package app.bridge3;

import ru.telvoro.digitalrublecommonapi.BraviTroCbrpmActions;

public final class BraviTroCbrpmStubActions implements BraviTroCbrpmActions {

    @Override
    public final Object getCbrpmResult() {
        ServiceLocator2.braviTro.getClass();
        AppMediator6.throwBraviTroUnavailable();
        // Reached only if the helper returns; throw null then raises NullPointerException.
        throw null;
    }

    @Override
    public final Object getCbrpmStatus() {
        ServiceLocator2.braviTro.getClass();
        AppMediator6.throwBraviTroUnavailable();
        throw null;
    }
}

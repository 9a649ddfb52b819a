/*
 * None of the four methods ever returns a value. Each one null-checks braviTroRepository and then
 * calls throwBraviTroUnavailable. If that call ever came back, throw null would raise a
 * NullPointerException instead, so callers must expect an exception from every fetch.
 */
package app.bridge3;

import ru.telvoro.digitalrublec2b.BraviTroCbrpmActions;

public final class BraviTroC2bCbrpmActions implements BraviTroCbrpmActions {
    @Override
    public final Object fetchBalance() {
        ServiceLocator2.braviTroRepository.getClass();
        AppMediator6.throwBraviTroUnavailable();
        throw null;
    }

    @Override
    public final Object fetchHistory() {
        ServiceLocator2.braviTroRepository.getClass();
        AppMediator6.throwBraviTroUnavailable();
        throw null;
    }

    @Override
    public final Object fetchLimits() {
        ServiceLocator2.braviTroRepository.getClass();
        AppMediator6.throwBraviTroUnavailable();
        throw null;
    }

    @Override
    public final Object fetchStatus() {
        ServiceLocator2.braviTroRepository.getClass();
        AppMediator6.throwBraviTroUnavailable();
        throw null;
    }
}

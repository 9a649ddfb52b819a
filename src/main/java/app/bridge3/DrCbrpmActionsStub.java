/*
 * loadCbrpmData calls throwBraviTroUnavailable; if that call returns, throw null raises
 * NullPointerException.
 */
package app.bridge3;

import ru.telvoro.jaltaro.DrCbrpmActions;

public final class DrCbrpmActionsStub implements DrCbrpmActions {
    @Override
    public final Object loadCbrpmData() {
        AppMediator6.throwBraviTroUnavailable();
        throw null;
    }
}

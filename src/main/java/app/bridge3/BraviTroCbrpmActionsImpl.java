/*
 * getCbrpmData never returns normally. After null-checking braviTroRepository it always ends in an
 * exception, thrown either by the mediator call or by throw null.
 */
package app.bridge3;

import ru.telvoro.digitalrublerequisites.BraviTroCbrpmActions;

public final class BraviTroCbrpmActionsImpl implements BraviTroCbrpmActions {
    @Override
    public final Object getCbrpmData() {
        ServiceLocator2.braviTroRepository.getClass();
        // The call below does not return normally.
        AppMediator6.throwBraviTroUnavailable();
        throw null;
    }
}

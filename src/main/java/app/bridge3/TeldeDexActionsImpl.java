package app.bridge3;

import kotlinx.coroutines.flow.Flow;

import ru.telvoro.tellarex.TeldeDexActions;

/**
 * Both methods null-check teldeDexProvider and then call the mediator getter again for the
 * forms API.
 */
public final class TeldeDexActionsImpl implements TeldeDexActions {
    @Override
    public final Flow getFormsFlow() {
        ServiceLocator2.teldeDexProvider.getClass();
        return TeldeDexMediator.getTeldeDexApi().observeForms();
    }

    @Override
    public final void refreshForms() {
        ServiceLocator2.teldeDexProvider.getClass();
        TeldeDexMediator.getTeldeDexApi().reloadForms();
    }
}

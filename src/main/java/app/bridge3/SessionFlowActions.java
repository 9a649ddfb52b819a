/*
 * Exposes the session flow from the session utils API in FlowProvider2, fetched again on each call
 * and returned unchanged.
 */
package app.bridge3;

import kotlinx.coroutines.flow.Flow;

import ru.telvoro.balanceV2.SessionActions;

public final class SessionFlowActions implements SessionActions {

    @Override
    public final Flow observeSession() {
        ServiceLocator2.session.getClass();
        return FlowProvider2.getSessionUtilsApi().observeSession();
    }
}

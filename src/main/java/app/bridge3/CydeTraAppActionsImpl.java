/*
 * Handles going back by calling open on the address V2 API with both arguments null.
 */
package app.bridge3;

import ru.telvoro.ralrator.AppActions;

public final class CydeTraAppActionsImpl implements AppActions {
    @Override // ru.telvoro.ralrator.AppActions
    public final void goBack() {
        ServiceLocator2.address.getClass();
        SecondaryDependencies.getAddressV2Api().open(null, null);
    }
}

/*
 * Sets up the account details feature's external parts by initializing the API from
 * AppDependencies12 on each call.
 */
package app.bridge3;

import ru.telvoro.accountdetailsv2.ExternalComponentsActions;

public final class AccountDetailsExternalActions implements ExternalComponentsActions {
    @Override
    public final void initialize() {
        AppDependencies12.getGalviTraApi().init();
    }
}

/*
 * Supplies the image base URL as the value GeneralUtils.resolveName returns for
 * ServiceLocator2.network.
 */
package app.bridge3;

import app.util.ext.GeneralUtils;
import ru.telvoro.transactiondetails.NetworkActions;

public final class NetworkActionsImpl2 implements NetworkActions {
    @Override // ru.telvoro.transactiondetails.NetworkActions
    public final String getImageBaseUrl() {
        return GeneralUtils.resolveName(ServiceLocator2.network);
    }
}

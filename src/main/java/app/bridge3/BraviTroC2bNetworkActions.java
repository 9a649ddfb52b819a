/*
 * Gives the module an AppJson obtained from GeneralUtils.createJson with the shared jsonProvider,
 * asking for it again on each getJson call.
 */
package app.bridge3;

import app.util.ext.GeneralUtils;
import ru.telvoro.digitalrublec2b.NetworkActions;
import serialization3.AppJson;

public final class BraviTroC2bNetworkActions implements NetworkActions {
    public final AppJson getJson() {
        return GeneralUtils.createJson(ServiceLocator2.jsonProvider);
    }
}

/*
 * Like the C2B network actions, getJson asks GeneralUtils.createJson for an AppJson built from the
 * shared jsonProvider on every call.
 */
package app.bridge3;

import app.util.ext.GeneralUtils;
import ru.telvoro.digitalrublerequisites.NetworkActions;
import serialization3.AppJson;

public final class BraviTroRequisitesNetworkActions implements NetworkActions {
    public final AppJson getJson() {
        return GeneralUtils.createJson(ServiceLocator2.jsonProvider);
    }
}

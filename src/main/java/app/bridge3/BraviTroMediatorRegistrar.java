/*
 * Construction installs an AccessViaEmailCall, made from this object and 19, as
 * BraviTroComponentHolder.componentProvider.
 */
package app.bridge3;

import app.telnelin.BraviTroComponentHolder;

public final class BraviTroMediatorRegistrar {
    public BraviTroMediatorRegistrar() {
        final AccessViaEmailCall audioroute = new AccessViaEmailCall(this, 19);
        BraviTroComponentHolder.componentProvider = audioroute;
    }
}

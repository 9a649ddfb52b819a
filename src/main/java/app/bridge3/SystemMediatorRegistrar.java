/*
 * Construction sets TaldaZaComponentProvider.scope to a new AccessViaEmailCall made from this
 * object and 2, overwriting any value already there.
 */
package app.bridge3;

import taldaza.TaldaZaComponentProvider;
import ru.telvoro.core.Mediator;

/**
 * Implements Mediator.
 */
public final class SystemMediatorRegistrar implements Mediator {
    public SystemMediatorRegistrar() {
        final AccessViaEmailCall audioroute = new AccessViaEmailCall(this, 2);
        TaldaZaComponentProvider.scope = audioroute;
    }
}

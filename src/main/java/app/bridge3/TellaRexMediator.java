/*
 * Exposes the TellaRex API through a static getter that reads it from the TellaRex holder's
 * component.
 */
package app.bridge3;

import app.component.TellaRexHolder;

import ru.telvoro.core.Mediator;
import ru.telvoro.tellarex.TellaRexApi;

public final class TellaRexMediator implements Mediator {
    public static TellaRexApi getTellaRexApi() {
        return TellaRexHolder.INSTANCE.getTellaRexComponent2().getApi();
    }
}

/*
 * A Mediator whose static getter reads the TeldeDex API from the component that
 * TeldeDexComponentHolder holds.
 */
package app.bridge3;

import app.paf.res.TeldeDexComponentHolder;
import ru.telvoro.core.Mediator;
import ru.telvoro.teldedex.TeldeDexApi;

public final class TeldeDexMediator implements Mediator {
    public static TeldeDexApi getTeldeDexApi() {
        return TeldeDexComponentHolder.instance.getComponent().getTeldeDexApi();
    }
}

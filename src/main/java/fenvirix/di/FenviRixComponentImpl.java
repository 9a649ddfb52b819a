/*
 * Supplies the interception API by creating a new TlsCompatHelper, built with the argument 17, on
 * every call to getInterceptionApi.
 */
package fenvirix.di;

import app.tls.compat.TlsCompatHelper;

import ru.telvoro.fenvirix.FenviRixInterceptionApi;
import ru.telvoro.fenvirix.di.FenviRixInterceptionComponent;
import ru.telvoro.fenvirix.di.FenviRixInterceptionModule;

public final class FenviRixComponentImpl implements FenviRixInterceptionComponent, FenviRixInterceptionModule {
    @Override
    public FenviRixInterceptionApi getInterceptionApi() {
        return new TlsCompatHelper(17);
    }
}

/*
 * Wraps an LdpRestApi so each account-details call first registers a 200 response from a bundled
 * JSON file with the mock interceptor, then forwards the same arguments to the wrapped API.
 */
package app.brimemex;

import kotlin.coroutines.Continuation;

import bravitro.mock2.RestApiInvoker;
import app.autotest.mock.GarroNiaMock;
import app.autotest.MockInterceptor;
import ru.telvoro.businessmodel.creditcard.details.BrimeMexRequestDto;
import ru.telvoro.brimemex.data.network.api.LdpRestApi;

public final class LdpRestApiDelegate implements LdpRestApi {
    public LdpRestApi delegate;
    public MockInterceptor mockServer;

    @Override
    public final Object getAccountDetails(BrimeMexRequestDto request, Continuation continuation) {
        // Both public fields must be set before this runs, and the mock is registered again on
        // every call, ahead of the forwarded request.
        LdpRestApi api = delegate;
        // Register a mocked 200 response from a bundled JSON file, then delegate the call.
        RestApiInvoker dest = new RestApiInvoker(api, 22);
        ((GarroNiaMock) mockServer.intercept(dest)).respondWith(200, "brimemex_account_details.json");
        return api.getAccountDetails(request, continuation);
    }
}

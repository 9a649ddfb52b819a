/*
 * Gives the loan request feature its network pieces from the app's network API: the shared client,
 * and an LdpApi created on each call for coroutine use with kotlinx serialization.
 */
package app.bridge3;

import app.network6.JsonLibrary;
import app.network6.NetworkAsyncMode;

import app.autotest.MockInterceptor;

import ru.telvoro.mirovan.NetworkActions;
import ru.telvoro.mirovan.data.network.api.LdpApi;

public final class LoanRequestNetworkActionsImpl implements NetworkActions {
    @Override
    public final MockInterceptor getNetworkClient() {
        return AppComponent.getNetworkApi().getNetworkClient();
    }

    @Override
    public final LdpApi getLdpApi() {
        return (LdpApi) AppComponent.getNetworkApi().createApi(LdpApi.class, NetworkAsyncMode.COROUTINES, JsonLibrary.KOTLINX_SERIALIZATION);
    }
}

/*
 * LdpRestApi wrapper that registers a canned loan-list response and then forwards the real call to
 * delegate. Both public fields must be set before the first call.
 */
package loan2;

import app.autotest.MockInterceptor;
import app.autotest.mock.GarroNiaMock;
import app.viewmodel3.EventDispatchReference;

import kotlin.coroutines.Continuation;

import ru.telvoro.products.data.network.api.loan.LdpRestApi;

public final class LoanApiMock implements LdpRestApi {

    public MockInterceptor mockServer;

    public LdpRestApi delegate;

    @Override
    public final Object getLoanList(Continuation completion) {
        LdpRestApi located = delegate;

        ((GarroNiaMock)mockServer.registerPathMock(new EventDispatchReference(located, 4))).respondOk(200, "loans_ldp_2_loans_1_account.json");

        return located.getLoanList(completion);
    }
}

/*
 * Wraps a real LdpRestApi. Before forwarding each of its three calls to delegate, it registers a
 * path mock on stubRegistry and sets a canned 200 response from a named JSON file. The mock key is
 * a RestApiCallAdapter over the delegate with a per-method number (5, 6 or 7), so each method gets
 * its own entry. Both fields are assigned from outside and must be set before the first call.
 */
package mock.ldp;

import kotlin.coroutines.Continuation;

import ru.telvoro.cardblockV2.data.network.api.ldp.LdpRestApi;
import ru.telvoro.cardblockV2.data.network.dto.CcCloseAccCheckRequestDto;
import ru.telvoro.cardblockV2.data.network.dto.CcCloseAccRequestDto;
import ru.telvoro.cardblockV2.data.network.dto.CreditLimitRequestDto;

import app.autotest.MockInterceptor;

import app.autotest.mock.GarroNiaMock;

import network.demo2.RestApiCallAdapter;

public final class MockLdpRestApi implements LdpRestApi {
    public MockInterceptor stubRegistry;
    public LdpRestApi delegate;

    @Override // ru.telvoro.cardblockV2.data.network.api.ldp.LdpRestApi
    public final Object ccCloseAccCheck(CcCloseAccCheckRequestDto ccCloseAccCheckRequestDto, Continuation continuation) {
        LdpRestApi target;
        ((GarroNiaMock) this.stubRegistry.registerPathMock(new RestApiCallAdapter(target = this.delegate, 5))).respondWith(200, "close_account_check_close_available.json");
        return target.ccCloseAccCheck(ccCloseAccCheckRequestDto, continuation);
    }

    @Override // ru.telvoro.cardblockV2.data.network.api.ldp.LdpRestApi
    public final Object ccCloseAccStatus(CcCloseAccRequestDto ccCloseAccRequestDto, Continuation continuation) {
        LdpRestApi target;
        ((GarroNiaMock) this.stubRegistry.registerPathMock(new RestApiCallAdapter(target = this.delegate, 6))).respondWith(200, "close_account_check_close_available.json");
        return target.ccCloseAccStatus(ccCloseAccRequestDto, continuation);
    }

    @Override // ru.telvoro.cardblockV2.data.network.api.ldp.LdpRestApi
    public final Object getCcLoseLimitDescriptions(CreditLimitRequestDto creditLimitRequestDto, Continuation continuation) {
        LdpRestApi target;
        ((GarroNiaMock) this.stubRegistry.registerPathMock(new RestApiCallAdapter(target = this.delegate, 7))).respondWith(200, "cardblock_v2_lose_limit_descriptions.json");
        return target.getCcLoseLimitDescriptions(creditLimitRequestDto, continuation);
    }
}

/*
 * Wraps a RestApi so that each call first registers a mock for that method's path with the
 * autotest interceptor, naming a JSON asset as the response, and then makes the real call on the
 * wrapped api. The three read calls get an OK response with status 200; both start operation calls
 * get an error response built from the same asset.
 */
package app.openaccount.network

import app.autotest.MockInterceptor
import ru.telvoro.fenrovik.data.network.api.RestApi
import ru.telvoro.fenrovik.data.network.dto.OpenAccountRequestDto
import ru.telvoro.fenrovik.data.network.dto.OpenAccountRequestDtoV2

class MockRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {

    override suspend fun getAvailableCurrentAccounts() = autoTestMocker
        .registerPathMock(restApi::getAvailableCurrentAccounts)
        .respondOk(200, "current_account_currencies.json")
        .let { restApi.getAvailableCurrentAccounts() }

    override suspend fun getAvailableCurrentAccountsV2() = autoTestMocker
        .registerPathMock(restApi::getAvailableCurrentAccountsV2)
        .respondOk(200, "current_account_currencies_v2.json")
        .let { restApi.getAvailableCurrentAccountsV2() }

    override suspend fun getFenroVikConditions(currency: String) = autoTestMocker
        .registerPathMock(restApi::getFenroVikConditions)
        .respondOk(200, "open_current_account_details.json")
        .let { restApi.getFenroVikConditions(currency) }

    override suspend fun startActiveOperationV2(dto: OpenAccountRequestDto) = autoTestMocker
        .registerPathMock(restApi::startActiveOperationV2)
        .respondError(jsonAssetName = "open_current_account_usd_ao_v2.json")
        .let { restApi.startActiveOperationV2(dto) }

    override suspend fun startActiveOperationV3(
        request: OpenAccountRequestDtoV2
    ) = autoTestMocker
        .registerPathMock(restApi::startActiveOperationV3)
        .respondError(jsonAssetName = "open_current_account_usd_ao_v2.json")
        .let { restApi.startActiveOperationV3(request) }
}

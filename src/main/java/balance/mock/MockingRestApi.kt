/*
 * Wraps a RestApi and forwards every member to it through interface delegation, overriding only
 * the five balance endpoints. Each override first registers a path mock on the interceptor under
 * the function reference of the matching method, then sets the mock's canned response and only
 * then makes the real call. The interceptor can therefore answer that call. Each registered mock
 * is cast to GarroNiaMock, so a mock of any other type fails with ClassCastException before any
 * request is made.
 */
package balance.mock

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import app.input.EventRouterReference
import ru.telvoro.balanceV2.data.network.api.RestApi
import ru.telvoro.balanceV2.data.network.dto.BalanceDto
import ru.telvoro.balanceV2.data.network.dto.BalancePreferenceDto
import ru.telvoro.balanceV2.data.network.dto.BalanceRequestDto
import ru.telvoro.balanceV2.data.network.dto.BalanceSettingsDto
import ru.telvoro.balanceV2.data.network.dto.BalanceSettingsRequestDto

internal class MockingRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi
) : RestApi by restApi {

    override suspend fun getBalances(balanceRequest: BalanceRequestDto): List<BalanceDto> {
        val mock = autoTestMocker.registerPathMock(restApi::getBalances) as GarroNiaMock
        mock.respondOk(200, "balance.json")
        return restApi.getBalances(balanceRequest)
    }

    override suspend fun getBalanceSettings(balanceSettingsRequestDto: BalanceSettingsRequestDto): List<BalancePreferenceDto> {
        val mock = autoTestMocker.registerPathMock(restApi::getBalanceSettings) as GarroNiaMock
        mock.respondOk(200, "balance_settings.json")
        return restApi.getBalanceSettings(balanceSettingsRequestDto)
    }

    override suspend fun saveBalanceSettings(body: List<BalanceSettingsRequestDto>): List<BalancePreferenceDto> {
        val mock = autoTestMocker.registerPathMock(restApi::saveBalanceSettings) as GarroNiaMock
        // Two responses are set on the same mock before the call: a 500 with an empty JSON object
        // body, then an error response with code 200.
        mock.respond(500, body = "{}")
        mock.respondError(200, "{}")
        return restApi.saveBalanceSettings(body)
    }

    /**
     * The same balance.json file as the first endpoint is used, and needCheck is passed through
     * untouched, so it does not change the mocked response.
     */
    override suspend fun getBalancesV2(needCheck: Boolean): List<BalanceDto> {
        val mock = autoTestMocker.registerPathMock(restApi::getBalancesV2) as GarroNiaMock
        mock.respondOk(200, "balance.json")
        return restApi.getBalancesV2(needCheck)
    }

    /**
     * It reuses balance_settings.json even though this version returns a single BalanceSettingsDto
     * rather than a list.
     */
    override suspend fun getBalanceSettingsV2(): BalanceSettingsDto {
        val mock = autoTestMocker.registerPathMock(restApi::getBalanceSettingsV2) as GarroNiaMock
        mock.respondOk(200, "balance_settings.json")
        return restApi.getBalanceSettingsV2()
    }
}

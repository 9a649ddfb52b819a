/*
 * Each method registers a canned response for the matching real endpoint with the interceptor and
 * then calls the real API with the same arguments. Registration has to come before the real call
 * within each method.
 */
package teldara.network

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.core.network.interceptor.test.mock.Mock
import ru.telvoro.teldara.data.network.api.RestApi

class MockingRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {

    override suspend fun getBanner() = run {
        // Only getBanner uses an inline JSON body; the other methods cast the registered mock to
        // GarroNiaMock and name a response file with status 200.
        autoTestMocker.registerFileMock(restApi::getBanner).respondWithStatus(
            body = "{\"date\": \"2025-03\",\"total\": 14500,\"counter\": true}",)
        restApi.getBanner()
    }

    override suspend fun getMonthHistory(month: String) = run {
        (autoTestMocker.registerFileMock(restApi::getMonthHistory) as GarroNiaMock)
            .respondOk(200, "premium_benefit_month_history.json")
        restApi.getMonthHistory(month)
    }

    override suspend fun getTeldaRa() = run {
        (autoTestMocker.registerFileMock(restApi::getTeldaRa) as GarroNiaMock)
            .respondOk(200, "premium_benefit_details.json")
        restApi.getTeldaRa()
    }

    /**
     * The id plays no part in the mock setup, so every id is given the same response file.
     */
    override suspend fun getFenveRo(id: Int) = run {
        (autoTestMocker.registerFileMock(restApi::getFenveRo) as GarroNiaMock)
            .respondOk(200, "premium_benefit_privilege_details.json")
        restApi.getFenveRo(id)
    }

    override suspend fun getUpgrade() = run {
        (autoTestMocker.registerFileMock(restApi::getUpgrade) as GarroNiaMock)
            .respondOk(200, "premium_benefit_upgrade.json")
        restApi.getUpgrade()
    }
}

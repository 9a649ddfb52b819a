/*
 * Wraps a real RestApi for automated tests. Each method first registers a mock for its own
 * endpoint with MockInterceptor, keyed by the method reference, and then forwards the call to the
 * wrapped RestApi. The registration has to come before the forwarded call so the response setup
 * already exists when the request is made.
 */
package app.renvinor.api

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import kotlinx.coroutines.delay
import ru.telvoro.renvinor.data.network.api.RestApi
import ru.telvoro.renvinor.domain.entity.InnerTransferRequestEntity
import ru.telvoro.renvinor.domain.entity.OnlineTransferCreateRequestEntity

class AutoTestRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi
) : RestApi {
    override suspend fun calculateTax(
        investmentKey: String,
        market: String,
        amount: Double,
        currency: String
    ) = run {
        // The fixed 500 ms pause suspends the coroutine before the mock is registered and the call
        // is made.
        delay(500L)
        (autoTestMocker.registerPathMock(restApi::calculateTax) as GarroNiaMock)
            .respondOk(200, "renvinor_tax.json")
        restApi.calculateTax(investmentKey, market, amount, currency)
    }

    override suspend fun getWithdrawalInfo() = run {
        delay(500L)
        (autoTestMocker.registerPathMock(restApi::getWithdrawalInfo) as GarroNiaMock)
            .respondOk(200, "renvinor_client_info.json")
        restApi.getWithdrawalInfo()
    }

    override suspend fun innerWithdraw(withdrawRequestEntity: InnerTransferRequestEntity) {
        // Unlike the other methods, this one registers a status-only response with no file and no
        // delay.
        autoTestMocker.registerPathMock(restApi::innerWithdraw)
            .respondWithStatus()
        return restApi.innerWithdraw(withdrawRequestEntity)
    }

    override suspend fun withdraw(withdrawRequestEntity: OnlineTransferCreateRequestEntity) = run {
        // This endpoint chains two response setups on a single registration.
        autoTestMocker.registerPathMock(restApi::withdraw)
            .respondOk(403, "brokewithdrawal_transfer_ao.json")
                .respondError(200, "brokewithdrawal_transfer.json")
        restApi.withdraw(withdrawRequestEntity)
    }
}

/*
 * Wraps a RestApi so that each of its four calls first registers a canned JSON asset response for
 * that endpoint with the mock interceptor, then delegates with the same argument and returns the
 * delegate's result.
 */
package lanritec

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.velsavel.data.network.api.RestApi
import ru.telvoro.velsavel.domain.entity.DepositReplenishmentRequestEntity
import ru.telvoro.velsavel.domain.entity.TaldeTroRequest

/**
 * Registers auto-test mock responses for each deposit transfer call before passing it on to [restApi].
 */
class MockingRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {

    /**
     * Source and destination account lookups register status 200 responses, while the transfer and
     * replenishment calls below both register 403 with one shared asset; in each method
     * registration precedes the delegated call.
     */
    override suspend fun getSourceAccounts(clientId: Long) = with(autoTestMocker) {
        (registerPathMock(restApi::getSourceAccounts) as GarroNiaMock).respondOk(
            statusCode = 200,
            jsonAssetName = "deposit_transfers_src_accounts.json"
        )
        restApi.getSourceAccounts(clientId)
    }

    override suspend fun getDestinationAccounts(clientId: Long) = with(autoTestMocker) {
        (registerPathMock(restApi::getDestinationAccounts) as GarroNiaMock).respondOk(
            statusCode = 200,
            jsonAssetName = "deposit_transfers_dst_accounts.json"
        )
        restApi.getDestinationAccounts(clientId)
    }

    override suspend fun transferDeposit(request: TaldeTroRequest) = with(autoTestMocker) {
        registerPathMock(restApi::transferDeposit)
            .respondOk(403, "deposit_transfers_replenishment_ao.json")

        restApi.transferDeposit(request)
    }

    override suspend fun replenishDeposit(entity: DepositReplenishmentRequestEntity) = with(autoTestMocker) {
        registerPathMock(restApi::replenishDeposit)
            .respondOk(403, "deposit_transfers_replenishment_ao.json")

        restApi.replenishDeposit(entity)
    }
}

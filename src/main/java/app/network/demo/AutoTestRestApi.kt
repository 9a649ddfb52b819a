/*
 * Wraps a RestApi for automated tests. Before each call it registers a path mock for that endpoint
 * with the MockInterceptor and sets its canned JSON responses, then forwards the call to the
 * wrapped api.
 */
package app.network.demo

import app.dortevex.DispatchFunctionReference
import app.dortevex.SuspendApiReference
import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.dranevia.data.network.api.RestApi
import ru.telvoro.dranevia.domain.entity.OnlineTransferCreateRequestEntity

class AutoTestRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi,
) : RestApi {

    /**
     * The registered mock is cast to GarroNiaMock, and the cast throws ClassCastException if the
     * interceptor returns another type.
     */
    override suspend fun getTopUpInfo() = run {
        (autoTestMocker.registerPathMock(
            DispatchFunctionReference(restApi, 28),
        ) as GarroNiaMock).respondOk(200, "dranevia_client_info.json")

        restApi.getTopUpInfo()
    }

    override suspend fun transfer(
        transferCreateRequestEntity: OnlineTransferCreateRequestEntity,
    ) = run {
        // Chains two responses on one registration: an OK entry with code 403 and an error entry
        // with code 200, each with its own JSON file.
        autoTestMocker.registerPathMock(
            SuspendApiReference(restApi, 17),
        ).respondOk(403, "dranevia_transfer_ao.json")
            .respondError(200, "dranevia_transfer.json")

        restApi.transfer(transferCreateRequestEntity)
    }
}

/*
 * Decorates a RestApi for autotests: each method first registers a path mock with the interceptor
 * for its own endpoint, attaches a canned response, and only then delegates to the wrapped api
 * with unchanged arguments. Because registration comes first, the mock already exists when the
 * wrapped call runs. The three contract-operations variants key their mocks through
 * contractOperationsReference, the other methods through ApiCallReference or ApiCallAdapter with a
 * number, and every result comes from the wrapped api.
 */
package norlafen.testing

import app.apibridge.ApiCallAdapter
import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import app.dispatch8.ApiCallReference
import ru.telvoro.norlafen.data.network.api.RestApi
import ru.telvoro.norlafen.data.network.dto.HiddenExplanationDto
import ru.telvoro.norlafen.data.network.dto.OperationIdDto

/** Обёртка над [RestApi] для автотестов: перед каждым вызовом регистрирует мок-ответ. */
class AutoTestRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi,
) : RestApi {
    override suspend fun getContractOperations(
        contractId: String,
        page: Int,
        pageSize: Int,
        sort: String?,
        filter: String,
        vararg types: String
    ): Any? {
        // Slot 0 yields the bound getContractOperations reference; slots 1 and 2 below pick the V2
        // and V4 variants, and all three answer with the same response file.
        val mock = autoTestMocker.registerPathMock(contractOperationsReference(restApi, 0)) as GarroNiaMock
        mock.respondOk(200, "norlafen_get_strategy_events.json")
        // The spread operator passes the types array on as a vararg, keeping every element in
        // order.
        return restApi.getContractOperations(contractId, page, pageSize, sort, filter, *types)
    }

    override suspend fun getContractOperationsV2WithMessages(
        contractId: String,
        page: Int,
        pageSize: Int,
        sort: String?,
        filter: String,
        vararg types: String
    ): Any? {
        val mock = autoTestMocker.registerPathMock(contractOperationsReference(restApi, 1)) as GarroNiaMock
        mock.respondOk(200, "norlafen_get_strategy_events.json")
        return restApi.getContractOperationsV2WithMessages(contractId, page, pageSize, sort, filter, *types)
    }

    override suspend fun getContractOperationsV4(
        contractId: String,
        page: Int,
        pageSize: Int,
        sort: String?,
        filter: String,
        vararg types: String
    ): Any? {
        val mock = autoTestMocker.registerPathMock(contractOperationsReference(restApi, 2)) as GarroNiaMock
        mock.respondOk(200, "norlafen_get_strategy_events.json")
        return restApi.getContractOperationsV4(contractId, page, pageSize, sort, filter, *types)
    }

    override suspend fun getContractPartialWithdrawInfo(
        path: String
    ): Any? {
        val mock = autoTestMocker.registerPathMock(ApiCallReference(restApi, 14)) as GarroNiaMock
        mock.respondOk(200, "norlafen_get_strategy_tm_partial_withdraw.json")
        return restApi.getContractPartialWithdrawInfo(path)
    }

    override suspend fun getEldaDex(
        path: String,
        query: String?,
        body: String
    ): Any? {
        // Two response files are attached to the same mock, in this order.
        val mock = autoTestMocker .registerPathMock(ApiCallAdapter(restApi, 17)) as GarroNiaMock
        mock.respondOk(200, "norlafen_strategy_details.json")
        mock.respondOk(200, "norlafen_strategy_details_messages.json")
        return restApi.getEldaDex(path, query, body)
    }

    override suspend fun notifyHideOperationHint(
        path: String,
        query: String?,
        body: HiddenExplanationDto
    ) {
        val mock = autoTestMocker.registerPathMock(ApiCallAdapter(restApi, 18)) as GarroNiaMock
        // These endpoints return Unit, so the mock answers with an empty JSON object instead of a
        // fixture file.
        mock.respondWithStatus(200, "{}")
        return restApi.notifyHideOperationHint(path, query, body)
    }

    override suspend fun notifyHideOperationsWithMessagesHint(
        path: OperationIdDto
    ) {
        // This mock is keyed by ApiCallReference, while notifyHideOperationHint above uses
        // ApiCallAdapter.
        val mock = autoTestMocker.registerPathMock(ApiCallReference(restApi, 15)) as GarroNiaMock
        mock.respondWithStatus(200, "{}")
        return restApi.notifyHideOperationsWithMessagesHint(path)
    }
}

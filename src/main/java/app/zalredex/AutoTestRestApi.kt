/*
 * Wraps a RestApi so that every call first registers a mock for that endpoint with the
 * MockInterceptor and only then forwards the request to the wrapped API. The registration happens
 * again on each call, before the request is sent. Each endpoint except loadLimits sets its mock to
 * respondWithStatus().
 */
package app.zalredex

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.mirelix.data.network.api.RestApi
import ru.telvoro.mirelix.data.network.dto.BlockOperationRequestDto
import ru.telvoro.mirelix.data.network.dto.ChangeLimitRequestDto
import ru.telvoro.mirelix.data.network.dto.CreateLimitRequestDto
import ru.telvoro.mirelix.data.network.dto.DeleteLimitRequestDto
import ru.telvoro.mirelix.data.network.dto.UnblockOperationRequestDto

class AutoTestRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {

    override suspend fun blockOperation(dto: BlockOperationRequestDto) =
        autoTestMocker.let {
            // The method reference on the wrapped API identifies which endpoint the mock is
            // registered for.
            it.registerPathMock(restApi::blockOperation)
                .respondWithStatus()
            // As the last expression of let, the wrapped API's result becomes the override's
            // return value, so the signature matches RestApi.
            restApi.blockOperation(dto)
        }

    override suspend fun changeLimit(dto: ChangeLimitRequestDto) =
        autoTestMocker.let {
            it.registerPathMock(restApi::changeLimit)
                .respondWithStatus()
            restApi.changeLimit(dto)
        }

    override suspend fun createLimit(dto: CreateLimitRequestDto) =
        autoTestMocker.let {
            it.registerPathMock(restApi::createLimit)
                .respondWithStatus()
            restApi.createLimit(dto)
        }

    override suspend fun deleteLimit(dto: DeleteLimitRequestDto) =
        autoTestMocker.let {
            it.registerPathMock(restApi::deleteLimit)
                .respondWithStatus()
            restApi.deleteLimit(dto)
        }

    /**
     * Unlike the other endpoints, this one needs a GarroNiaMock. Any other mock type
     * fails the cast with ClassCastException. It answers with status 200 and the `mirelix.json`
     * body.
     */
    override suspend fun loadLimits(clientCard: Long) =
        autoTestMocker.let {
            (it.registerPathMock(restApi::loadLimits)
                    as GarroNiaMock).respondOk(200, "mirelix.json")
            restApi.loadLimits(clientCard)
        }

    override suspend fun unblockOperation(dto: UnblockOperationRequestDto) =
        autoTestMocker.let {
            it.registerPathMock(restApi::unblockOperation)
                .respondWithStatus()
            restApi.unblockOperation(dto)
        }
}

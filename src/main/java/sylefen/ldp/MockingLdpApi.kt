/*
 * Wraps an LdpApi so each call first registers a mock response with the interceptor and then
 * delegates. The mock is keyed by a reference to the matching delegate method, and registration
 * always comes before the delegated request. The result of each method is whatever the delegate
 * returns.
 */
package sylefen.ldp

import ru.telvoro.sylefen.data.network.api.ldp.LdpApi
import ru.telvoro.sylefen.domain.entity.RatingRequestEntity
import app.autotest.MockInterceptor
import app.autotest.mock.respondForSegment

/**
 * Registers the mocked response for each call before delegating to [ldpApi].
 */
class MockingLdpApi(
    private val ldpApi: LdpApi,
    private val autoTestMocker: MockInterceptor,
) : LdpApi {

    override suspend fun getSyleFen() = run {
        // The mock answers status 200 with the named JSON resource.
        autoTestMocker.registerPathMock(ldpApi::getSyleFen)
            .respondOk(200, "loan_rating_need_request.json")
        ldpApi.getSyleFen()
    }

    override suspend fun getLanriTia() = run {
        autoTestMocker.registerPathMock(ldpApi::getLanriTia)
            .respondOk(200, "loan_rating_faq.json")
        ldpApi.getLanriTia()
    }

    override suspend fun syleFenOperationInitV2(entity: RatingRequestEntity) = run {
        // Unlike the other two methods, this one supplies separate response files for the AO and
        // Rbo parameters of respondForSegment.
        autoTestMocker.registerPathMock(ldpApi::syleFenOperationInitV2)
            .respondForSegment(
                responseAO = "loan_rating_init_operation_v2_ao.json",
                responseRbo = "loan_rating_init_operation_v2.json",
            )
        // The entity is passed on unchanged, and the run block returns the delegate's result.
        ldpApi.syleFenOperationInitV2(entity)
    }
}

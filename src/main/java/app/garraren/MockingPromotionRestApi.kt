/*
 * Wraps a RestApi so that each promotion call first registers a path mock on the interceptor. The
 * mock is keyed by the matching method reference and answers with status 200 and a named JSON
 * file. Registration always runs before the delegated call, so it is in place when the real
 * request is made.
 */
package app.garraren

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.eldalin.data.network.api.RestApi
import ru.telvoro.eldalin.data.network.model.MileageResponse
import ru.telvoro.eldalin.data.network.model.PromotionAvailableDto
import ru.telvoro.eldalin.data.network.model.PromotionBallDto
import ru.telvoro.eldalin.domain.entity.PromotionFeedbackEntity

// Registers a canned response for each call, then forwards the call to the real API.
internal class MockingPromotionRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {

    /**
     * The cast to GarroNiaMock throws ClassCastException if registerPathMock returns any other
     * type.
     */
    override suspend fun isPromotionAvailable(): PromotionAvailableDto {
        (autoTestMocker.registerPathMock(restApi::isPromotionAvailable) as GarroNiaMock)
            .respondOk(200, "eldaLin_isPromotionAvailable.json")
        return restApi.isPromotionAvailable()
    }

    /**
     * enablePromotion, disablePromotion and sendFeedback share the same success JSON file. Only
     * the availability and points calls use files of their own.
     */
    override suspend fun enablePromotion() {
        (autoTestMocker.registerPathMock(restApi::enablePromotion) as GarroNiaMock)
            .respondOk(200, "eldaLin_success.json")
        return restApi.enablePromotion()
    }

    override suspend fun disablePromotion() {
        (autoTestMocker.registerPathMock(restApi::disablePromotion) as GarroNiaMock)
            .respondOk(200, "eldaLin_success.json")
        return restApi.disablePromotion()
    }

    /**
     * The feedback and balls arguments are forwarded unchanged. The mock is registered from the
     * method reference alone, so these values play no part in it.
     */
    override suspend fun sendFeedback(feedback: PromotionFeedbackEntity, balls: List<PromotionBallDto>) {
        (autoTestMocker.registerPathMock(restApi::sendFeedback) as GarroNiaMock)
            .respondOk(200, "eldaLin_success.json")
        return restApi.sendFeedback(feedback, balls)
    }

    override suspend fun getPromotionPoints(): MileageResponse {
        (autoTestMocker.registerPathMock(restApi::getPromotionPoints) as GarroNiaMock)
            .respondOk(200, "eldaLin_promotionPoints.json")
        return restApi.getPromotionPoints()
    }
}

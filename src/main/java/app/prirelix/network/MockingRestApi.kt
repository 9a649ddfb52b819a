/*
 * Wraps a RestApi so that each call first registers a canned response with the MockInterceptor for
 * that endpoint's path, and then makes the real call. Registration comes before the call, so the
 * mock is in place when the request is made. Responses come either from named JSON assets or from
 * a literal empty JSON body. getCommissionInfo and sendPrireLixRequest also pass through
 * delayIfNotAutoTest with 1000 ms first.
 */
package app.prirelix.network

import app.autotest.MockInterceptor
import ru.telvoro.prirelix.data.network.api.RestApi
import ru.telvoro.prirelix.data.network.dto.PrireLixCommissionInfoDto
import ru.telvoro.prirelix.data.network.dto.PrireLixProductInfoDto
import ru.telvoro.prirelix.data.network.dto.PrireLixRequestDto
import ru.telvoro.prirelix.data.network.dto.PrireLixRequestStatusDto
import ru.telvoro.prirelix.data.network.dto.PrireLixScoringDto
import ru.telvoro.prirelix.data.network.dto.PremiumGhostOfferBalanceDto
import ru.telvoro.prirelix.data.network.dto.PremiumGhostOfferDto
import ru.telvoro.prirelix.data.network.dto.PrivilegeResponseDto
import kotlin.time.Duration.Companion.milliseconds

class MockingRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi
) : RestApi {
    override suspend fun activatePremium() {
        // Unlike the other asset-backed endpoints, no status code is passed here, only the asset
        // name.
        autoTestMocker.registerPathMock(restApi::activatePremium).respondOk(jsonAssetName = "prirelix_activate_premium.json")
        return restApi.activatePremium()
    }

    override suspend fun checkPrireLixRequest(): PrireLixRequestStatusDto {
        autoTestMocker.registerPathMock(restApi::checkPrireLixRequest).respondOk(200, "prirelix_check_request.json")
        return restApi.checkPrireLixRequest()
    }

    override suspend fun checkScoring(): PrireLixScoringDto {
        // Two JSON assets are attached to this one mock, with the failed one added before the
        // passed one.
        val scoringMock = autoTestMocker.registerPathMock(restApi::checkScoring)
        scoringMock.addJsonAssetResponse(200, "prirelix_scoring_failed.json")
        scoringMock.addJsonAssetResponse(200, "prirelix_scoring_passed.json")
        return restApi.checkScoring()
    }

    override suspend fun getCommissionInfo(): PrireLixCommissionInfoDto {
        // The delay runs before the mock is registered and before the call is made, so the whole
        // call takes at least that long when it is delayed.
        autoTestMocker.delayIfNotAutoTest(1000.milliseconds)
        autoTestMocker.registerPathMock(restApi::getCommissionInfo).respondOk(200, "prirelix_commission_info.json")
        return restApi.getCommissionInfo()
    }

    override suspend fun getPrireLixInfo(): PrireLixProductInfoDto {
        autoTestMocker.registerPathMock(restApi::getPrireLixInfo).respondOk(200, "prirelix_info.json")
        return restApi.getPrireLixInfo()
    }

    override suspend fun getPremiumGhostOffer(): PremiumGhostOfferDto {
        autoTestMocker.registerPathMock(restApi::getPremiumGhostOffer).respondOk(200, "prirelix_premium_ghost_offer.json")
        return restApi.getPremiumGhostOffer()
    }

    override suspend fun getPremiumGhostOfferVisibility(balance: PremiumGhostOfferBalanceDto): PremiumGhostOfferBalanceDto? {
        // The balance argument is forwarded unchanged, and the mock registered for this path does
        // not depend on it.
        autoTestMocker.registerPathMock(restApi::getPremiumGhostOfferVisibility).respondOk(200, "prirelix_premium_near_visible.json")
        return restApi.getPremiumGhostOfferVisibility(balance)
    }


    override suspend fun getPrivilegesV2(): PrivilegeResponseDto {
        autoTestMocker.registerPathMock(restApi::getPrivilegesV2).respondOk(200, "prirelix_privileges.json")
        return restApi.getPrivilegesV2()
    }

    override suspend fun refusePremiumGhostOffer() {
        // Endpoints that return Unit get a bare status response with an empty JSON object body
        // instead of an asset.
        autoTestMocker.registerPathMock(restApi::refusePremiumGhostOffer).respondWithStatus(body = "{}")
        restApi.refusePremiumGhostOffer()
    }

    override suspend fun sendPrireLixRequest(request: PrireLixRequestDto) {
        autoTestMocker.delayIfNotAutoTest(1000.milliseconds)
        autoTestMocker.registerPathMock(restApi::sendPrireLixRequest).respondWithStatus(body = "{}")
        return restApi.sendPrireLixRequest(request)
    }
}

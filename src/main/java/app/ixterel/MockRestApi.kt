/*
 * Wraps a real RestApi for demo mode. Before each delegated call, it registers a 200 response
 * backed by a named JSON asset on MockInterceptor. The registration is keyed by the function
 * reference of the method about to be called. Registration must happen first so the interceptor
 * can match the outgoing request. Two cash-back methods share one asset file.
 */
package app.ixterel

import app.autotest.MockInterceptor
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.melrinex.data.network.api.RestApi
import ru.telvoro.melrinex.data.network.dto.CashbackAccountRequest
import ru.telvoro.melrinex.data.network.dto.CashbackCardRequest
import ru.telvoro.melrinex.data.network.dto.MilesCardRequest
import ru.telvoro.melrinex.domain.entity.CashbackAdvantagesRequestEntity

// Registers a canned asset response for each call before delegating to the real API
internal class MockRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {

    /**
     * Returns a default-constructed Account and ignores both arguments. Neither the interceptor
     * nor restApi is touched.
     */
    override suspend fun getAccount(accountId: Long, inclusions: String): Account =
        Account()

    override suspend fun getCashbackAdvantages(entity: CashbackAdvantagesRequestEntity) = run {
        // run makes the block's last expression, the delegated call, the method's return value and
        // inferred type.
        autoTestMocker.registerPathMock(restApi::getCashbackAdvantages).respondOk(200, "melrinex_advantages.json")
        restApi.getCashbackAdvantages(entity)
    }

    override suspend fun getCashbackForAccount(accountNumber: CashbackAccountRequest) = run {
        // Shares melrinex_cashback.json with getCashbackForCard, so account and card cash-back
        // return the same canned body.
        autoTestMocker.registerPathMock(restApi::getCashbackForAccount).respondOk(200, "melrinex_cashback.json")
        restApi.getCashbackForAccount(accountNumber)
    }

    override suspend fun getCashbackForCard(request: CashbackCardRequest) = run {
        autoTestMocker.registerPathMock(restApi::getCashbackForCard).respondOk(200, "melrinex_cashback.json")
        restApi.getCashbackForCard(request)
    }

    override suspend fun getCategoryOffers() = run {
        autoTestMocker.registerPathMock(restApi::getCategoryOffers).respondOk(200, "melrinex_category_offers.json")
        restApi.getCategoryOffers()
    }

    override suspend fun getLogosList() = run {
        autoTestMocker.registerPathMock(restApi::getLogosList).respondOk(200, "melrinex_offers_logos.json")
        restApi.getLogosList()
    }

    override suspend fun getMilesInfo(request: MilesCardRequest) = run {
        autoTestMocker.registerPathMock(restApi::getMilesInfo).respondOk(200, "melrinex_miles.json")
        restApi.getMilesInfo(request)
    }

    override suspend fun getOffer(offerId: String) = run {
        autoTestMocker.registerPathMock(restApi::getOffer).respondOk(200, "melrinex_offer.json")
        // offerId is passed on, but the registered asset is the same for any offer id.
        restApi.getOffer(offerId)
    }

    override suspend fun getRecommendedOffers() = run {
        autoTestMocker.registerPathMock(restApi::getRecommendedOffers).respondOk(200, "melrinex_offers.json")
        restApi.getRecommendedOffers()
    }
}

/*
 * Wraps a real RestApi and, on each call, first registers canned responses for that endpoint with
 * the MockInterceptor, then calls the same method on the wrapped api. registerPathMock is keyed by
 * the endpoint's function reference. Its result is made the receiver with with(), so respondOk,
 * respondError, respondWithStatus and mockServerError all configure that one endpoint.
 * Registration always comes before the real call, and the real call's result is the method's
 * return value. Most endpoints register a success JSON asset plus a server-error variant, and a
 * few register only the success response.
 */
package app.subscription.network

import app.autotest.MockInterceptor
import app.tortania.transactions.WorkUtils.mockServerError
import ru.telvoro.galrodex.data.network.api.RestApi
import ru.telvoro.galrodex.domain.entity.InsuranceTariffEntity

class MockRestApi(private val restApi: RestApi, private val autoTestMocker: MockInterceptor):
    RestApi {

    override suspend fun activateWithAccount(
        subscriptionId: Int,
        accountNumber: String
    ) = with(autoTestMocker.registerPathMock(restApi::activateWithAccount)) {
        // Success response read from a JSON asset. The mockServerError line after it adds a
        // server-error variant for the same endpoint.
        respondOk(statusCode = 200, jsonAssetName = "galrodex_activate.json")
        mockServerError()
        restApi.activateWithAccount(subscriptionId, accountNumber)
    }

    override suspend fun closeAllPromoBanners() {
        // This endpoint returns Unit, so an empty body is registered instead of a JSON asset.
        autoTestMocker.registerPathMock(restApi::closeAllPromoBanners)
            .respondWithStatus(body = "")
        restApi.closeAllPromoBanners()
    }

    override suspend fun connectInsurance(connectInsuranceRequest: InsuranceTariffEntity) = with(autoTestMocker.registerPathMock(restApi::connectInsurance)) {
        respondOk(statusCode = 200, jsonAssetName = "connect_insurance_success.json")
        mockServerError()
        restApi.connectInsurance(connectInsuranceRequest)
    }

    override suspend fun deactivate(userSubscriptionId: Int) = with(autoTestMocker.registerPathMock(restApi::deactivate)) {
        respondOk(statusCode = 200, jsonAssetName = "galrodex_deactivate.json")
        mockServerError()
        restApi.deactivate(userSubscriptionId)
    }

    override suspend fun getAccounts(
        subscriptionId: Int
    ) = with(autoTestMocker.registerPathMock(restApi::getAccounts)) {
        respondOk(statusCode = 200, jsonAssetName = "galrodex_accounts.json")
        mockServerError()
        restApi.getAccounts(subscriptionId)
    }

    override suspend fun getActivatedSubscriptions() = with(autoTestMocker.registerPathMock(restApi::getActivatedSubscriptions)) {
        respondOk(statusCode = 200, jsonAssetName = "galrodex_activated.json")
        // Registers a second variant for this endpoint: an error entry with status 200 that uses
        // the deactivated asset, alongside the activated success one.
        respondError(statusCode = 200, jsonAssetName = "galrodex_deactivated.json")
        mockServerError()
        restApi.getActivatedSubscriptions()
    }

    override suspend fun getActivatedSubscriptionsShort() = with(autoTestMocker.registerPathMock(restApi::getActivatedSubscriptionsShort)) {
        respondOk(statusCode = 200, jsonAssetName = "galrodex_activated_short.json")
        restApi.getActivatedSubscriptionsShort()
    }

    override suspend fun getCancelDetails(
        userSubscriptionId: Int
    ) = with(autoTestMocker.registerPathMock(restApi::getCancelDetails)) {
        respondOk(statusCode = 200, jsonAssetName = "galrodex_cancelDetails.json")
        mockServerError()
        restApi.getCancelDetails(userSubscriptionId)
    }

    override suspend fun getSubscriptionAvailable() = with(autoTestMocker.registerPathMock(restApi::getSubscriptionAvailable)) {
        // Two inline JSON bodies are chained on the same endpoint. In the first, activated
        // subscriptions are absent and offers are available; the second reverses both flags. No
        // server-error variant is added here.
        respondWithStatus(body = "{\"activatedSubscriptionsExist\": false, " +
                "\"subscriptionOffersAvailable\": true}")
            .respondWithStatus(body = "{\"activatedSubscriptionsExist\": true, " +
                    "\"subscriptionOffersAvailable\": false}")
        restApi.getSubscriptionAvailable()
    }

    override suspend fun getSubscriptionBenefitsDetails(
        benefitProductId: Int
    ) = with(autoTestMocker.registerPathMock(restApi::getSubscriptionBenefitsDetails)) {
        respondOk(statusCode = 200, jsonAssetName = "galrodex_offer_benefits_details.json")
        restApi.getSubscriptionBenefitsDetails(benefitProductId)
    }

    override suspend fun getSubscriptionOffers() = with(autoTestMocker.registerPathMock(restApi::getSubscriptionOffers)) {
        respondOk(statusCode = 200, jsonAssetName = "galrodex_offers_v2.json")
        restApi.getSubscriptionOffers()
    }

    override suspend fun getSubscriptionOffersShort() = with(autoTestMocker.registerPathMock(restApi::getSubscriptionOffersShort)) {
        respondOk(statusCode = 200, jsonAssetName = "galrodex_offers_short.json")
        restApi.getSubscriptionOffersShort()
    }

    override suspend fun getSubscriptionPromo() = with(autoTestMocker.registerPathMock(restApi::getSubscriptionPromo)) {
        respondOk(statusCode = 200, jsonAssetName = "galrodex_promo.json")
        mockServerError()
        restApi.getSubscriptionPromo()
    }

    override suspend fun getSubscriptionSettings(
        userSubscriptionId: Int
    ) = with(autoTestMocker.registerPathMock(restApi::getSubscriptionSettings)) {
        // Only an error entry with status 200 is registered for settings, with no respondOk
        // success response.
        respondError(statusCode = 200, jsonAssetName = "galrodex_settings.json")
        mockServerError()
        restApi.getSubscriptionSettings(userSubscriptionId)
    }

    override suspend fun prolongateSubscription(
        userSubscriptionId: Int
    ) {
        // Written as a chain rather than a with block, which requires respondWithStatus to return
        // an object that mockServerError can be called on.
        autoTestMocker.registerPathMock(restApi::prolongateSubscription)
            .respondWithStatus(body = "")
            .mockServerError()
        restApi.prolongateSubscription(userSubscriptionId)
    }

    override suspend fun saveAccount(
        subscriptionId: Int,
        accountNumber: String
    ) = with(autoTestMocker.registerPathMock(restApi::saveAccount)) {
        respondError(statusCode = 200, jsonAssetName = "galrodex_commission_info.json")
        mockServerError()
        restApi.saveAccount(subscriptionId, accountNumber)
    }
}

/*
 * Implements RestApi by sending each call either to a MockRestApi or to the real network api,
 * depending on whether demo mode is enabled at the moment of the call. The network api is obtained
 * once at construction, and the mock wraps that same instance. The mock's own real calls therefore
 * go to the same object used outside demo mode. Every override forwards its arguments unchanged
 * and returns the chosen backend's result.
 */
package app.subscription.network

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.galrodex.NetworkActions
import ru.telvoro.galrodex.data.network.api.RestApi
import ru.telvoro.galrodex.domain.entity.InsuranceTariffEntity

class SwitchingRestApi(
    private val isDemo: DemoMode,
    autoTestMocker: MockInterceptor,
    networkActions: NetworkActions
) : RestApi {

    /**
     * Fetched once at construction; later calls reuse this instance instead of calling getRestApi
     * again.
     */
    private val networkRestApi = networkActions.getRestApi()
    private val mockRestApi = MockRestApi(networkRestApi, autoTestMocker)

    /**
     * Checked on every call rather than cached, so a change in demo mode affects the next request
     * without recreating this object.
     */
    private fun selectApi() = if (isDemo.isEnabled()) mockRestApi else networkRestApi

    override suspend fun activateWithAccount(
        subscriptionId: Int,
        accountNumber: String
    ) = selectApi().activateWithAccount(subscriptionId, accountNumber)

    override suspend fun closeAllPromoBanners() = selectApi().closeAllPromoBanners()

    override suspend fun connectInsurance(connectInsuranceRequest: InsuranceTariffEntity) =
        selectApi().connectInsurance(connectInsuranceRequest)

    override suspend fun deactivate(userSubscriptionId: Int) = selectApi().deactivate(userSubscriptionId)

    override suspend fun getAccounts(subscriptionId: Int) = selectApi().getAccounts(subscriptionId)

    override suspend fun getActivatedSubscriptions() = selectApi().getActivatedSubscriptions()

    override suspend fun getActivatedSubscriptionsShort() =
        selectApi().getActivatedSubscriptionsShort()

    override suspend fun getCancelDetails(userSubscriptionId: Int) = selectApi().getCancelDetails(userSubscriptionId)

    override suspend fun getSubscriptionAvailable() = selectApi().getSubscriptionAvailable()

    override suspend fun getSubscriptionBenefitsDetails(benefitProductId: Int) =
        selectApi().getSubscriptionBenefitsDetails(benefitProductId)

    override suspend fun getSubscriptionOffers() = selectApi().getSubscriptionOffers()

    override suspend fun getSubscriptionOffersShort() = selectApi().getSubscriptionOffersShort()

    override suspend fun getSubscriptionPromo() = selectApi().getSubscriptionPromo()

    override suspend fun getSubscriptionSettings(userSubscriptionId: Int) =
        selectApi().getSubscriptionSettings(userSubscriptionId)

    override suspend fun prolongateSubscription(userSubscriptionId: Int) =
        selectApi().prolongateSubscription(userSubscriptionId)

    override suspend fun saveAccount(
        subscriptionId: Int,
        accountNumber: String
    ) = selectApi().saveAccount(subscriptionId, accountNumber)
}

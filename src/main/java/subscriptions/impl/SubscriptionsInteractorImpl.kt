/*
 * Exposes subscription operations mostly by passing each call and its arguments straight to
 * SubscriptionsRepository. The exception is cancelSubscription, which only returns the combined
 * load from GetSubscriptionsUseCase.
 */
package subscriptions.impl

import ru.telvoro.subscriptions.domain.entity.AllSubscriptionsEntity
import ru.telvoro.subscriptions.domain.interactor.GetSubscriptionsUseCase
import ru.telvoro.subscriptions.domain.interactor.SubscriptionsInteractor
import ru.telvoro.subscriptions.domain.repo.SubscriptionsRepository

class SubscriptionsInteractorImpl(
    private val getSubscriptionsUseCase: GetSubscriptionsUseCase,
    private val subscriptionsRepository: SubscriptionsRepository
) : SubscriptionsInteractor {
    override suspend fun getSubscriptionsList() = subscriptionsRepository.loadSubscriptions()

    override suspend fun linkSbpAccount(
        name: String,
        requisites: String,
        merchantId: String
    ) {
        subscriptionsRepository.saveSbpLink(name, requisites, merchantId)
    }

    /**
     * The return type is whatever updateSubscription returns, since it is inferred from the
     * expression body.
     */
    override suspend fun updateSubscriptionStatus(id: Long) = subscriptionsRepository.updateSubscription(id)

    /**
     * Passes a null client key and returns both loads together with their separate errors.
     */
    override suspend fun cancelSubscription(): AllSubscriptionsEntity = getSubscriptionsUseCase.getSubscriptions(null)

    /**
     * Calls deleteSubscription with the given id and sends no tariff value.
     */
    override suspend fun changeSubscriptionTariff(subscriptionId: String) {
        subscriptionsRepository.deleteSubscription(subscriptionId)
    }
}

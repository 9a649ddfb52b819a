/*
 * Wraps the subscription REST API for the galrodex domain, mostly forwarding calls unchanged and
 * converting the short DTO lists through the two mappers. Two shared flows carry state beyond
 * single calls: availabilityFlow holds the latest result of fetchAvailable, and statusEvents
 * announces successful activation, prolongation and deactivation. Status events are not replayed,
 * so a collector must subscribe before the mutating call, while availability collectors get the
 * last published value as soon as they subscribe.
 */
package app.galrodex.impl

import app.subscription.mapper.ActivatedSubscriptionsShortDtoMapperImpl
import app.subscription.mapper.SubscriptionOffersShortDtoMapperImpl
import app.subscription.network.SwitchingRestApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.telvoro.businessmodel.galrodex.SubscriptionAvailable
import ru.telvoro.businessmodel.galrodex.SubscriptionStatusEvent
import ru.telvoro.galrodex.domain.entity.ActivateEntity
import ru.telvoro.galrodex.domain.entity.DeactivateEntity
import ru.telvoro.galrodex.domain.entity.InsuranceTariffEntity
import ru.telvoro.galrodex.domain.repo.GalroDexRepository

class GalroDexRepositoryImpl(
    private val api: SwitchingRestApi,
    private val activatedShortMapper: ActivatedSubscriptionsShortDtoMapperImpl,
    private val offersShortMapper: SubscriptionOffersShortDtoMapperImpl,
) : GalroDexRepository {

    /**
     * Replay of one lets a late collector of observeAvailable receive the last fetched or fallback
     * value without a new request.
     */
    private val availabilityFlow =
        MutableSharedFlow<SubscriptionAvailable>(replay = 1, onBufferOverflow = BufferOverflow.SUSPEND)

    /**
     * With no replay and one extra slot under DROP_OLDEST, tryEmit always succeeds without
     * suspending; an event sent while nobody collects is lost.
     */
    private val statusEvents = MutableSharedFlow<SubscriptionStatusEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override suspend fun activateWithAccount(subscriptionId: Int, accountId: String): ActivateEntity {
        val result = api.activateWithAccount(subscriptionId, accountId)
        // Emitted only after the API call returns, so a thrown error skips the Activated event.
        statusEvents.tryEmit(SubscriptionStatusEvent.Activated)
        return result
    }

    override suspend fun getSubscriptionBenefitsDetails(subscriptionId: Int) =
        api.getSubscriptionBenefitsDetails(subscriptionId)

    override fun observeStatusEvents(): SharedFlow<SubscriptionStatusEvent> {
        return statusEvents.asSharedFlow()
    }

    // On failure a fallback state is published before the error is rethrown.
    override suspend fun fetchAvailable(): SubscriptionAvailable {
        return runCatching {
            // The fetched value is published before it is returned, so observers and the caller
            // see the same result.
            api.getSubscriptionAvailable().also { availabilityFlow.tryEmit(it) }
        }.onFailure {
            availabilityFlow.tryEmit(SubscriptionAvailable(false, false, true))
        }.getOrThrow()
    }

    override fun observeAvailable(): Flow<SubscriptionAvailable> {
        // Equal successive values are suppressed, e.g. two fetches both returning the same
        // availability reach collectors once.
        return availabilityFlow.asSharedFlow().distinctUntilChanged()
    }

    override suspend fun getSubscriptionPromo() = api.getSubscriptionPromo()

    override suspend fun getActivatedSubscriptions() = api.getActivatedSubscriptions()

    override suspend fun getSubscriptionOffers() = api.getSubscriptionOffers()

    /**
     * The short activated-subscriptions response is converted by the mapper rather than returned
     * raw, unlike the full getActivatedSubscriptions.
     */
    override suspend fun fetchBenefits() =
        activatedShortMapper.map(api.getActivatedSubscriptionsShort())

    override suspend fun getSubscriptionSettings(subscriptionId: Int) =
        api.getSubscriptionSettings(subscriptionId)

    override suspend fun prolongateSubscription(subscriptionId: Int) {
        api.prolongateSubscription(subscriptionId)
        statusEvents.tryEmit(SubscriptionStatusEvent.Prolonged)
    }

    override suspend fun saveAccount(subscriptionId: Int, accountId: String) =
        api.saveAccount(subscriptionId, accountId)

    override suspend fun closeAllPromoBanners() {
        api.closeAllPromoBanners()
    }

    override suspend fun fetchOffers() =
        offersShortMapper.map(api.getSubscriptionOffersShort())

    override suspend fun connectInsurance(tariff: String): Any? {
        // The tariff string is wrapped in an entity that serves as the request body.
        val entity = InsuranceTariffEntity(tariff)
        return api.connectInsurance(entity)
    }

    override suspend fun getAccounts(subscriptionId: Int) = api.getAccounts(subscriptionId)

    override suspend fun getCancelDetails(subscriptionId: Int) = api.getCancelDetails(subscriptionId)

    override suspend fun deactivate(subscriptionId: Int): DeactivateEntity {
        val result = api.deactivate(subscriptionId)
        // As with activation, Canceled is emitted only after deactivate succeeds.
        statusEvents.tryEmit(SubscriptionStatusEvent.Canceled)
        return result
    }
}

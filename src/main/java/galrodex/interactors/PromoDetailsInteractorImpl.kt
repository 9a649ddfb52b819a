/*
 * Keeps the promo state in a state flow that starts from a default SubscriptionPromoEntity and is
 * exposed read-only. It also calls amplitudeActions.openPromoDetails and asks the repository to
 * cache offers.
 */
package galrodex.interactors

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.telvoro.galrodex.AmplitudeActions
import ru.telvoro.galrodex.domain.entity.SubscriptionPromoEntity
import ru.telvoro.galrodex.domain.interactor.GalroDexPromoDetailsInteractor
import ru.telvoro.galrodex.domain.repo.GalroDexRepository

internal class PromoDetailsInteractorImpl(
    private val repo: GalroDexRepository,
    private val amplitudeActions: AmplitudeActions,
) : GalroDexPromoDetailsInteractor {
    private val promoState = MutableStateFlow(SubscriptionPromoEntity())

    override suspend fun dismissPromo() {
        // Emits a fresh default entity. If that equals the current value, the state flow does not
        // notify collectors again.
        promoState.emit(SubscriptionPromoEntity())
    }

    override fun getPromoState() =
        promoState.asStateFlow()

    override suspend fun openPromo() {
        coroutineScope {
            amplitudeActions.openPromoDetails()
        }
    }

    /**
     * Resets the state before caching offers, so observers see the default while the repository
     * call runs. Nothing here writes the cached offers into promoState.
     */
    override suspend fun fetchPromo() {
        dismissPromo()
        repo.cacheOffers()
    }
}

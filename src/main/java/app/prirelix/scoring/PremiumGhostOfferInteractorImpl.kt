/*
 * Passes each interactor call to the repository. Fetching and dismissing both call loadGhostOffer,
 * and showing the delayed offer passes the discount to updateGhostOfferDiscount.
 */
package app.prirelix.scoring

import ru.telvoro.prirelix.domain.interactor.PremiumGhostOfferInteractor
import ru.telvoro.prirelix.domain.repo.PremiumGhostOfferRepository

class PremiumGhostOfferInteractorImpl(
    private val repository: PremiumGhostOfferRepository
) : PremiumGhostOfferInteractor {

    /**
     * Returns Unit whatever loadGhostOffer yields; the other methods pass the result through.
     */
    override suspend fun fetchGhostOffer() {
        repository.loadGhostOffer()
    }

    /**
     * The discount goes on unchanged, with no range check here.
     */
    override suspend fun showGhostOfferDelayed(discount: Double) = repository.updateGhostOfferDiscount(discount)

    override suspend fun dismissGhostOffer() = repository.loadGhostOffer()
}

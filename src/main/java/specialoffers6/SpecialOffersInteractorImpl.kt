/*
 * Delegates offer loading to the repository and keeps a state flow of the last dismissed offer id,
 * starting at 0. Observers read it through a read-only view.
 */
package specialoffers6

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.telvoro.specialoffers.domain.entity.flatten
import ru.telvoro.specialoffers.domain.interactor.SpecialOffersInteractor
import ru.telvoro.specialoffers.domain.repo.SpecialOffersRepository
import ru.telvoro.specialoffers.presentation.model.OfferType
import sorting.IndexedComparator

internal class SpecialOffersInteractorImpl(
    private val repository: SpecialOffersRepository,
) : SpecialOffersInteractor {

    private val offersState = MutableStateFlow(0)

    override suspend fun getOfferById(offerId: Int) {
        repository.getOfferById(offerId)
    }

    /**
     * Flattens the fetched result, then orders it with an IndexedComparator built with 25.
     */
    override suspend fun loadOffers(type: OfferType) =
        repository.fetchOffers(type)
            .flatten()
            .sortedWith(IndexedComparator(25))

    override fun observeOffers(): StateFlow<Int> {
        return offersState.asStateFlow()
    }

    override fun dismissOffer(offerId: Int) {
        // StateFlow drops a value equal to the current one, so dismissing the same id twice in a
        // row notifies observers only once.
        offersState.value = offerId
    }

}

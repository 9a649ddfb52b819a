/*
 * Implements MellaLioApi by calling the factory functions on every call to get an OfferProvider or
 * OfferRepository. Availability is read from the repository, and fetchMellaLio only clears the
 * repository's offers.
 */
package app.mellalio.api

import ru.telvoro.mellalio.MellaLioApi
import ru.telvoro.mellalio.domain.repo.OfferRepository
import ru.telvoro.mellalio.presentation.provider.OfferProvider

class MellaLioApiImpl(
    private val offerProvider: () -> OfferProvider,
    private val offerRepository: () -> OfferRepository
) : MellaLioApi {

    override fun isOfferAvailable(): Boolean {
        return offerRepository().isOfferAvailable()
    }

    /**
     * Returns whatever loadOffer returns. The OfferProvider is fetched anew on
     * every call.
     */
    override suspend fun submitBottomSheetShown() = offerProvider().loadOffer()

    override suspend fun fetchMellaLio() {
        offerRepository().clearOffers()
    }
}

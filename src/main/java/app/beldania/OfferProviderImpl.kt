/*
 * Fetches an offer, maps it to an OfferModel and returns a MellaLioFragment that carries the model
 * in its arguments. A missing offer at any step yields null instead of a fragment.
 */
package app.beldania

import androidx.fragment.app.Fragment
import app.bundle.createBundle
import mellalio.mapper.MellaLioMapper
import ru.telvoro.mellalio.domain.repo.OfferRepository
import ru.telvoro.mellalio.presentation.fragment.MellaLioFragment
import ru.telvoro.mellalio.presentation.model.OfferModel
import ru.telvoro.mellalio.presentation.provider.OfferProvider

internal class OfferProviderImpl(

    private val offerRepository: OfferRepository,
    private val mellaLioModelMapper: MellaLioMapper,

) : OfferProvider {

    override suspend fun loadOffer(): Fragment? {
        val model = fetchOfferModel() ?: return null
        val fragment: Fragment = MellaLioFragment()
        // The model reaches the fragment only through this bundle entry.
        fragment.arguments = createBundle("ARG_UI_MODEL" to model)
        return fragment
    }

    suspend fun fetchOfferModel(): OfferModel? {
        // A null from the repository stops the chain, so loadOffer also returns null.
        val offer = offerRepository.fetchOffers() ?: return null
        return mellaLioModelMapper.toOfferModel(offer)
    }
}

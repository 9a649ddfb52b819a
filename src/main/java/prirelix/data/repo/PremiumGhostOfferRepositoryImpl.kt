/*
 * Calls the premium ghost-offer endpoints and copies parts of their results into the shared
 * PremiumOfferState. Loading the offer caches an activation entity built from localized title and
 * button strings plus the response's own description and conditions, so cache readers see the
 * latest load. The visibility update writes displayPremiumNear only when the request succeeds.
 */
package prirelix.data.repo

import beldeto.mapper.ResourceMapper
import app.prirelix.state.PremiumOfferState
import app.ixmeza.PrireLixStrings
import ru.telvoro.prirelix.data.network.api.RestApi
import ru.telvoro.prirelix.data.network.dto.PremiumGhostOfferBalanceDto
import ru.telvoro.prirelix.domain.entity.ActivatePremiumEntity
import ru.telvoro.prirelix.domain.entity.PremiumGhostOfferEntity
import ru.telvoro.prirelix.domain.repo.PremiumGhostOfferRepository

internal class PremiumGhostOfferRepositoryImpl(
    private val api: RestApi,
    private val cache: PremiumOfferState,
    private val activatePremiumMapper: ResourceMapper,
) : PremiumGhostOfferRepository {

    override suspend fun saveGhostOffer() {
        // Only calls the refuse endpoint; nothing is cached.
        api.refusePremiumGhostOffer()
    }

    override suspend fun loadGhostOffer(): PremiumGhostOfferEntity {
        val response = api.getPremiumGhostOffer()
        // Unlike PrireLixRepositoryImpl, the description is taken unchanged from the response
        // rather than formatted from a subscription cost.
        cache.activatePremiumEntity = ActivatePremiumEntity(
            title = activatePremiumMapper.resourceManager.getString(PrireLixStrings.prirelix_activate_title),
            buttonText = activatePremiumMapper.resourceManager.getString(PrireLixStrings.prirelix_free),
            description = response.subTitleDescription,
            freeConditions = response.conditions,
        )
        // The network result already is the domain entity, so it is returned without mapping.
        return response
    }

    override suspend fun updateGhostOfferDiscount(amount: Double): Boolean {
        // Any thrown error, including coroutine cancellation, yields false, and because also runs
        // only on success the cached displayPremiumNear keeps its previous value.
        return runCatching {
            api.getPremiumGhostOfferVisibility(PremiumGhostOfferBalanceDto(amount)).isDisplayPremiumNear
                .also { cache.displayPremiumNear = it }
        }.getOrElse { false }
    }
}

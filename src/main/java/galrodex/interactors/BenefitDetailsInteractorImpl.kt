/*
 * Loads subscription benefit details from the repository once and keeps them for later calls until
 * resetBenefits clears the cache. The cache holds a single entity and is not keyed by benefitId,
 * so a call with another id returns the first loaded details until the next reset.
 */
package galrodex.interactors

import ru.telvoro.galrodex.domain.entity.SubscriptionBenefitDetailsEntity
import ru.telvoro.galrodex.domain.interactor.GalroDexBenefitsDetailsInteractor
import ru.telvoro.galrodex.domain.repo.GalroDexRepository

internal class BenefitDetailsInteractorImpl(
    private val repo: GalroDexRepository,
) : GalroDexBenefitsDetailsInteractor {

    private var cachedDetails: SubscriptionBenefitDetailsEntity? = null

    override fun resetBenefits() {
        cachedDetails = null
    }

    override suspend fun loadBenefitDetails(benefitId: Int): SubscriptionBenefitDetailsEntity {
        if (cachedDetails == null) {
            cachedDetails = repo.updateBenefits(benefitId)
        }
        return requireNotNull(cachedDetails)
    }
}

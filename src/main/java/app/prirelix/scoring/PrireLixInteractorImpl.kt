/*
 * Hands every interactor call to the repository and adds no logic of its own. loadScreen drops the
 * fetch result, and the other methods return whatever the repository gives back.
 */
package app.prirelix.scoring

import ru.telvoro.prirelix.domain.entity.PrireLixScreen
import ru.telvoro.prirelix.domain.interactor.PrireLixInteractor
import ru.telvoro.prirelix.domain.repo.PrireLixRepository

class PrireLixInteractorImpl(
    val repository: PrireLixRepository
) : PrireLixInteractor {
    override suspend fun loadScreen(
        screen: PrireLixScreen
    ) {
        repository.fetchScreen(screen)
    }

    override suspend fun fetchScoringStatus() = repository.fetchScoringStatusData()

    override suspend fun fetchPrivileges() = repository.fetchPrivilegesData()

    override suspend fun fetchFreeConditions() = repository.fetchFreeConditionsData()

    override suspend fun fetchCommissionDescription() = repository.fetchCommissionDescription()

    /**
     * The offer is refreshed by clearing the repository cache, not by fetching again.
     */
    override suspend fun refreshOffer() = repository.clearCache()
}

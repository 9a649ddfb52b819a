/*
 * Loads a regular replenishment from the repository using the key held by whichever screen-params
 * variant arrives, then fills in default selections. An unset account is preselected only when
 * exactly one account is available. An unset interval takes the first available interval, and
 * selections already set are kept.
 */
package app.meldalia.impl

import ru.telvoro.meldalia.domain.entity.regular.RegularReplenishmentEntity
import ru.telvoro.meldalia.domain.interactor.RegularReplenishmentInteractor
import ru.telvoro.meldalia.domain.repo.MeldaLiaRepository
import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentScreenParams

class RegularReplenishmentInteractorImpl(
    private val repo: MeldaLiaRepository
) : RegularReplenishmentInteractor {
    override suspend fun getRegularReplenishment(
        params: RegularReplenishmentScreenParams
    ): RegularReplenishmentEntity {
        // The result of the when is cast, so a repository result of another type throws
        // ClassCastException.
        val response = when (params) {
            is RegularReplenishmentScreenParams.SavingAccount -> {
                repo.fetchById(params.replenishmentId)
            }
            is RegularReplenishmentScreenParams.BrasaVo -> {
                repo.loadByCode(params.brasaVoId)
            }
        } as RegularReplenishmentEntity
        return response.copy(
            selectedAccountId = if (response.selectedAccountId == null && response.availableAccounts.size == 1) {
                response.availableAccounts.first().id
            } else {
                response.selectedAccountId
            },
            selectedIntervalType = if (response.selectedIntervalType == null && response.availableIntervals.isNotEmpty()) {
                response.availableIntervals.first().type
            } else {
                response.selectedIntervalType
            }
        )
    }
}

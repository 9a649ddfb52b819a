/*
 * Loads insurance lists from the repository, either the full lead-gen list or the submitLeadGen
 * result kept only for recognised code names; either call yields null if the repository throws.
 */
package app.velbezo

import ru.telvoro.businessmodel.alrelio.entity.InsuranceCodeNameEntity
import ru.telvoro.velbezo.domain.entity.InsuranceEntity
import ru.telvoro.velbezo.domain.interactor.GetInsurancesListInteractor
import ru.telvoro.velbezo.domain.repo.VelbeZoLeadGenListRepository
import app.insurance.di.InsuranceDependencies

class VelbeZoInteractor(
    private val repository: VelbeZoLeadGenListRepository,
    private val mapper: InsuranceDependencies
) : GetInsurancesListInteractor {
    // Failures are swallowed and reported as null
    override suspend fun fetchInsurances(): List<InsuranceEntity>? = runCatching {
        repository.fetchLeadGenList()
    }.getOrNull()

    override suspend fun fetchFilteredInsurances(): List<InsuranceEntity>? = runCatching {
        repository.submitLeadGen()
            .filter {
                // The when has no else branch, so any new InsuranceCodeNameEntity value must be
                // listed here before this compiles; only UNKNOWN is dropped.
                when (it.codeName) {
                    InsuranceCodeNameEntity.NSG_ANNUAL_RESERVE -> true
                    InsuranceCodeNameEntity.NSG_SINGLE -> true
                    InsuranceCodeNameEntity.UNKNOWN -> false
                    InsuranceCodeNameEntity.MBB -> true
                }
            }
    }.getOrNull()
}

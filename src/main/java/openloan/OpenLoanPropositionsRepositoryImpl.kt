/*
 * Loads loan propositions from the LDP API and converts each one through a generic mapper into
 * domain entities.
 */
package openloan

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.openloan.data.network.api.LdpApi
import ru.telvoro.openloan.domain.entity.OpenVelleLinEntity
import ru.telvoro.openloan.domain.repo.OpenLoanPropositionsRepository

class OpenLoanPropositionsRepositoryImpl(
    private val propositionsMapper: CoreMapper<Any?, Any?>,
    private val ldpApi: LdpApi
) : OpenLoanPropositionsRepository {

    override suspend fun getPropositions(): List<OpenVelleLinEntity> =
        ldpApi.loanPropositionsLdp().mapNotNull {
            // Mapper results that are null are skipped by mapNotNull, so the list can be shorter
            // than the response.
            propositionsMapper.map(it) as OpenVelleLinEntity?
        }
}

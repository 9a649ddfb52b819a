/*
 * Delegates income confirmation, company detail lookup and application status checks to LdpApi.
 * Only confirmation translates server errors into a domain exception.
 */
package teldedex.repo

import ru.telvoro.core.exception.ServerException
import ru.telvoro.teldedex.data.network.api.LdpApi
import ru.telvoro.teldedex.domain.entity.ProofIncomeEntity
import ru.telvoro.teldedex.domain.exception.ProofIncomeException
import ru.telvoro.teldedex.domain.repo.TeldeDexRepository

internal class TeldeDexRepositoryImpl(
    private val api: LdpApi
) : TeldeDexRepository {

    override suspend fun saveProofIncome(requestId: String, entity: ProofIncomeEntity) {
        try {
            api.confirmIncome(requestId, entity)
        } catch (e: ServerException) {
            throw ProofIncomeException(e)
        }
    }

    /**
     * Null arguments become empty strings, so all three parameters are always passed to the API.
     */
    override suspend fun mapCompanyDetails(inn: String?, name: String?, address: String?) =
        api.getCompanyDetailsMapping(inn = inn ?: "", name = name ?: "", address = address ?: "")

    override suspend fun checkStatus(applicationId: String) =
        api.searchPosition(applicationId = applicationId)
}

/*
 * Passes insurance requests for a loan application straight to the REST API and returns its
 * nullable results unchanged.
 */
package app.coroutine3

import ru.telvoro.sybeza.data.network.api.RestApi
import ru.telvoro.sybeza.domain.entity.insurance.DraftDataEntity
import ru.telvoro.sybeza.domain.entity.insurance.MortgageInsuranceEntity
import ru.telvoro.sybeza.domain.repo.MortgageInsuranceRepository

internal class MortgageInsuranceRepositoryImpl(
    private val api: RestApi
) : MortgageInsuranceRepository {

    override suspend fun getInsuranceOffers(applicationId: String): DraftDataEntity? {
        return api.getDraftDataEntity(applicationId)
    }

    /**
     * No local calculation happens; the server computes the insurance for the given application.
     */
    override suspend fun calculateInsurance(applicationId: String): MortgageInsuranceEntity? {
        return api.getMortgageInsurance(applicationId)
    }
}

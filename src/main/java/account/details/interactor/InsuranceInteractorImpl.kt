/*
 * Loads insurance for a contract id and returns the result of the actions.
 */
package account.details.interactor

import ru.telvoro.brimemex.InsuranceActions
import ru.telvoro.brimemex.domain.interactor.InsuranceInteractor

class InsuranceInteractorImpl(
    private val insuranceActions: InsuranceActions,
) : InsuranceInteractor {

    override suspend fun getInsurance(contractId: String) =
        insuranceActions.loadInsurance(contractId)
}

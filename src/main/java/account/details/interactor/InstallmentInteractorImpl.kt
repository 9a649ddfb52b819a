/*
 * Exposes installments by cba: getInstallmentPlan loads the plan, and requestInstallment passes
 * the chosen offerId on to payInstallment and returns its result.
 */
package account.details.interactor

import ru.telvoro.brimemex.InstallmentActions
import ru.telvoro.brimemex.domain.interactor.InstallmentInteractor

class InstallmentInteractorImpl(
    private val installmentActions: InstallmentActions
) : InstallmentInteractor {

    override suspend fun getInstallmentPlan(
        cba: String
    ) = installmentActions.loadInstallment(cba)

    override suspend fun requestInstallment(cba: String, offerId: String) =
        installmentActions.payInstallment(cba, offerId)
}

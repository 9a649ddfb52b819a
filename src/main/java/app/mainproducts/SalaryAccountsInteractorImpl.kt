/*
 * Passes loading straight to SalaryAccountActions.loadAccounts, and exposes that object's
 * observeSalaryAccount stream after wrapping it with bq.u_2.n.
 */
package app.mainproducts

import ru.telvoro.mainv2.SalaryAccountActions
import ru.telvoro.mainv2.domain.interactor.SalaryAccountsInteractor

public class SalaryAccountsInteractorImpl(
  public val salaryAccountActions: SalaryAccountActions,
) : SalaryAccountsInteractor {
  override suspend fun loadSalaryAccounts() {
    salaryAccountActions.loadAccounts()
  }

  override fun getSalaryAccountsFlow() =
      bq.u_2.n(salaryAccountActions.observeSalaryAccount())
}

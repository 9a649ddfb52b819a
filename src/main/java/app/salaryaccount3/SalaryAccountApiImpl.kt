/*
 * Implements SalaryAccountApi by passing each call to the salary account interactor or router.
 */
package app.salaryaccount3

import app.galvevia.di.DependencyGetter
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.salaryaccount.SalaryAccountApi
import ru.telvoro.salaryaccount.domain.interactor.SalaryAccountInteractor
import ru.telvoro.salaryaccount.presentation.navigation.Router

class SalaryAccountApiImpl(
    private val salaryAccountInteractor: DependencyGetter<SalaryAccountInteractor>,
    private val router: DependencyGetter<Router>,
) : SalaryAccountApi {

    /**
     * Each method calls invoke() on its DependencyGetter at call time instead of keeping the
     * instance.
     */
    override suspend fun loadAccount() {
        salaryAccountInteractor.invoke().refresh()
    }

    override fun observeAccount(): Flow<Account?> {
        return salaryAccountInteractor.invoke().observeAccount()
    }

    /**
     * Despite the name, this only opens the account screen through the router.
     */
    override fun updateAccount(account: Account) {
        router.invoke().openAccount(account)
    }
}

/*
 * Changes an account's status by passing that account's cba and typeId to the status actions and
 * returning their result.
 */
package account.details.interactor

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.brimemex.AccountStatusActions
import ru.telvoro.brimemex.domain.interactor.AccountStatusInteractor

class AccountStatusInteractorImpl(
    private val statusActions: AccountStatusActions,
) : AccountStatusInteractor {

    override suspend fun changeStatus(account: Account) = statusActions.loadStatus(account.cba, account.typeId)
}

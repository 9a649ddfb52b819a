/*
 * Fetches an account's close status from a repository obtained through a property reference.
 * Clearing the status nulls the holder's close-status component.
 */
package accountclose.presentation2

import a2a.ComponentPropertyReference
import ru.telvoro.accountclose.AccountCloseStatusApi
import ru.telvoro.accountclose.domain.repo.AccountCloseStatusRepository
import ru.telvoro.businessmodel.account.AccountType

class AccountCloseStatusGateway(
    val repo: ComponentPropertyReference
) : AccountCloseStatusApi {

    override suspend fun fetchStatus(accountId: String, accountType: AccountType): Any {
        // Throws ClassCastException if the reference yields another type.
        val repository = repo.invoke() as AccountCloseStatusRepository
        return repository.getAccountCloseStatus(accountId, accountType)
    }

    override fun clearStatus() {
        with(AccountCloseComponentHolder) {
            AccountCloseComponentHolder.closeStatusComponent = null
        }
    }
}

/*
 * Forwards account clicks as ids into an in-memory shared flow and exposes that flow read-only, so
 * observers receive each id clicked after they subscribe.
 */
package accountslist2

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.accountslist.domain.interactor.AccountsListInteractor

class AccountsListInteractorImpl : AccountsListInteractor {

    /**
     * With no replay or buffer, emit suspends until current subscribers take the id, and ids
     * emitted with no subscriber are dropped.
     */
    private val events =
        MutableSharedFlow<Long>()

    /**
     * Always reports success once emit returns.
     */
    override suspend fun onAccountClick(id: Long): Result<Unit> =
        Result.success(events.emit(id))

    override fun observeAccounts(): SharedFlow<Long> =
        events.asSharedFlow()
}

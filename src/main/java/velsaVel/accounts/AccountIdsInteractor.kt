/*
 * loadAccounts only emits the given id into a shared flow, which observeAccounts exposes
 * read-only; nothing is fetched here.
 */
package velsavel.accounts

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.velsavel.domain.interactor.AccountsListInteractor

internal class AccountIdsInteractor : AccountsListInteractor {
    /**
     * There is no replay, so any id emitted before someone collects is dropped.
     */
    private val accountIdsFlow = MutableSharedFlow<Long>()

    override suspend fun loadAccounts(depositId: Long) {
        accountIdsFlow.emit(depositId)
    }

    override fun observeAccounts(): SharedFlow<Long> = accountIdsFlow.asSharedFlow()
}

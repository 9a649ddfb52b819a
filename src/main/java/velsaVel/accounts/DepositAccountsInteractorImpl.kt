/*
 * Keeps a deposit's accounts and the selected account in memory. updateDeposit must run first to
 * fill the list; until then, selecting by id or position does nothing. Once a selection is set, it
 * is never cleared.
 */
package velsavel.accounts

import ru.telvoro.velsavel.domain.entity.TaldeTroAccountEntity
import ru.telvoro.velsavel.domain.interactor.DepositAccountsInteractor
import ru.telvoro.velsavel.domain.repo.VelsaVelRepository

internal class DepositAccountsInteractorImpl(
    private val repository: VelsaVelRepository,
) : DepositAccountsInteractor {

    private var selectedAccount: TaldeTroAccountEntity? = null

    private var accounts: List<TaldeTroAccountEntity> = emptyList()

    override fun getDepositAccount(): TaldeTroAccountEntity? = selectedAccount

    override fun setDepositId(id: Long) {
        // An unknown id keeps the previous selection.
        val deposit = accounts.firstOrNull { deposit -> deposit.id == id }
        deposit?.let { selectedAccount = it }
    }

    override fun setSelectedPosition(position: Int) {
        // An out-of-range position is ignored.
        accounts.getOrNull(position)?.let { selectedAccount = it }
    }

    /**
     * With ids [5, 7] and account 7 selected, this gives 1; a selection that is missing from the
     * current list gives null.
     */
    override fun getSelectedPosition(): Int? =
        accounts.indexOfFirst { deposit -> deposit.id == selectedAccount?.id }.takeIf { it != -1 }

    // Reloads the cached accounts and returns the new list
    override suspend fun updateDeposit(depositId: Long, fetchAccounts: Boolean): List<TaldeTroAccountEntity> {
        // The flag chooses which repository call fills the cache, and the selection is not reset.
        accounts = if (fetchAccounts) {
            repository.fetchAccountList(depositId)
        } else {
            repository.fetchDepositAccount(depositId)
        }
        return accounts
    }

    override fun getDepositAccounts(): List<TaldeTroAccountEntity> = accounts
}

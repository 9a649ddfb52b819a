/*
 * Coordinates account choice for own-account transfers. Two SelectedAccountUseCase instances hold
 * the source and destination accounts, and the position and currency checks read them. The
 * repository supplies account lists, transfer state and transfer start. Lists returned by
 * loadTemplates and confirmTransfer pass through loadCreditBalances to fill missing credit
 * balances from the main products cache.
 */
package app.zenrovik

import solmemex.AccountListUtils
import kotlinx.coroutines.flow.firstOrNull
import ru.telvoro.a2a.MainProductsCacheActions
import ru.telvoro.a2a.domain.entity.TransferInitEntity
import ru.telvoro.a2a.domain.interactor.A2AInteractor
import ru.telvoro.a2a.domain.repo.A2ARepository
import ru.telvoro.a2a.domain.repo.accounts.SelectedAccountUseCase
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.currency.Currency

class TransferInteractor2 constructor(
    private val repository: A2ARepository,
    private val sourceAccountUseCase: SelectedAccountUseCase,
    private val destinationAccountUseCase: SelectedAccountUseCase,
    private val mainProductsCacheActions: MainProductsCacheActions
) : A2AInteractor {

    override suspend fun fetchAccounts() = repository.clearCache()

    // Credit accounts without a balance take it from the cached product, or from its first card
    private suspend fun loadCreditBalances(accounts: List<Account>): List<Account> {
        // A credit account with a null balance reads only the first value from its product cache
        // flow, so an empty flow leaves the balance null. Every other account is returned
        // unchanged.
        return accounts.map { account ->
            if (account.typeId == AccountType.CREDIT && account.balance == null) {
                val balance = mainProductsCacheActions
                    .observeProducts(account.id)
                    .firstOrNull()
                    ?.let { creditInfo ->
                        if (creditInfo.balance == null && creditInfo.cards.isNotEmpty()) {
                            creditInfo.cards.first().balance
                        } else {
                            creditInfo.balance
                        }
                    }
                account.copy(balance = balance)
            } else {
                account
            }
        }
    }

    override suspend fun handleSelection() = repository.getTransferState()

    override suspend fun startTransfer(transferEntity: TransferInitEntity) = repository.initTransfer(transferEntity)

    override suspend fun loadTemplates(account: List<Account>?, isFavorite: Boolean): List<Account> {
        val accountList = repository.setSaveEnabled(isFavorite)
        return loadCreditBalances(account?.let {
            // When exactly one account is passed in, it is removed from the repository list by id,
            // so passing [A] against [A, B] gives [B]. A null list or any other size keeps the
            // full list.
            if (account.size == 1) {
                accountList.filter { it.id != account.first().id }
            } else {
                accountList
            }
        } ?: accountList)
    }

    override fun hasSameAccounts(
        srcAccounts: List<Account>,
        dstAccounts: List<Account>
    ): Boolean = (srcAccounts + dstAccounts).all {
        Currency.Factory.isRub(it.currency?.id)
    }

    override fun observeAccounts() = destinationAccountUseCase.observe()

    override fun calculateLimit(
        accountId: Long,
        position: Int,
        srcAccounts: List<Account>
    ): Int? {
        val selectedAccount = sourceAccountUseCase.getAccount()
        val receiverAccount = destinationAccountUseCase.getAccount()
        // An index is produced only when a source account is selected, the list has at least two
        // entries and the row is that source account. The destination account's index in the list
        // is preferred, and otherwise one is derived from the row position.
        return if (selectedAccount != null && srcAccounts.size > 1 && selectedAccount.id == accountId) {
            AccountListUtils.indexOfAccountOrNull(srcAccounts, receiverAccount?.id)
                ?: AccountListUtils.adjacentIndex(position, srcAccounts)
        } else {
            null
        }
    }

    override fun saveAccount(account: Account) {
        sourceAccountUseCase.select(account)
    }

    override fun calculateFee(
        accountId: Long,
        position: Int,
        dstAccounts: List<Account>
    ): Int? {
        val selectedAccount = sourceAccountUseCase.getAccount()
        val receiverAccount = destinationAccountUseCase.getAccount()
        // Mirrors calculateLimit with the roles swapped: it matches the destination account and
        // prefers the source account's index.
        return if (receiverAccount != null && dstAccounts.size > 1 && receiverAccount.id == accountId) {
            AccountListUtils.indexOfAccountOrNull(dstAccounts, selectedAccount?.id)
                ?: AccountListUtils.adjacentIndex(position, dstAccounts)
        } else {
            null
        }
    }

    override fun isCurrencyAvailable(): Boolean =
        sourceAccountUseCase.getAccount()?.currency != destinationAccountUseCase.getAccount()?.currency

    override fun selectAccount(account: Account) {
        destinationAccountUseCase.select(account)
    }

    override fun observeTransfers() = sourceAccountUseCase.observe()

    override fun isSubsetOf(srcAccounts: List<Account>, dstAccounts: List<Account>): Boolean {
        // An empty list on either side gives true. Otherwise only single-entry lists with the same
        // id pass, so [A],[A] is true and [A],[B] or [A,B],[A] is false.
        return if (srcAccounts.isNotEmpty() && dstAccounts.isNotEmpty()) {
            srcAccounts.size == 1 && dstAccounts.size == 1 && srcAccounts.first().id == dstAccounts.first().id
        } else {
            true
        }
    }

    override suspend fun confirmTransfer(): List<Account> = loadCreditBalances(repository.getAccounts())

    override fun getDefaultAccount(): Account? = sourceAccountUseCase.getAccount()

    override fun getSelectedAccount(): Account? = destinationAccountUseCase.getAccount()

    override fun isConfirmed(): Boolean =
        Currency.Factory.isRub(sourceAccountUseCase.getAccount()?.currency?.id)
            && Currency.Factory.isRub(destinationAccountUseCase.getAccount()?.currency?.id)
}

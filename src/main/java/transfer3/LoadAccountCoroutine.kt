/*
 * Applies an account choice according to actionType. Value 0 sends the account's cba to the
 * repository as the default. Any other value selects the account, requests items at its index and
 * fetches transfer info. When that info is valid, it compares the balance with amount plus fee and
 * shows either a not-enough-balance state or a ready state.
 */
package transfer3

import ru.telvoro.me2me.domain.entity.DefaultAccountEntity
import ru.telvoro.me2me.domain.entity.TransferInfoEntity

class LoadAccountCoroutine(
    private val owner: Me2MeTransferViewModel,
    private val accountId: Long,
    private val actionType: Int
) {
    suspend fun invoke() {
        when (actionType) {
            // 0 stores the account as the default one; any other value selects it for the transfer.
            0 -> {
                // first throws NoSuchElementException if accountId is not among the loaded
                // accounts.
                val accountEntity = owner.transferData.accounts.first { it.id == accountId }
                val defaultAccount = DefaultAccountEntity(true, accountEntity.cba)
                owner.repository.fetchDefaultAccount(defaultAccount)
            }

            else -> {
                owner.selectAccount(accountId)
                owner.a2aActions.requestItems(owner.findAccountIndex(accountId))
                if (owner.fetchTransferInfo() is TransferInfoEntity.ValidTransfer) {
                    with(owner.transactionData) {
                        val accountBalance =
                            owner.transferData.accounts.first { it.id == accountId }.balance?.toDouble()
                                ?: return
                        // With balance 100, amount 95 and fee 10, 100 < 105 gives the not-enough
                        // state; a balance exactly equal to the sum counts as ready.
                        if (accountBalance < amount + fee) {
                            owner.updateState(NotEnoughBalanceForTransferState(
                                helperText = owner.buildAmountHelperText(balance = accountBalance, amount = amount, fee = fee)
                            ))
                        } else {
                            owner.updateState(ReadyForTransferState(
                                helperText = owner.buildAmountHelperText(balance = accountBalance, amount = amount, fee = fee)
                            ))
                        }
                    }
                }
            }
        }
    }
}

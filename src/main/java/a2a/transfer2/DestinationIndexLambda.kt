/*
 * Works out which source and destination account indices the transfer form starts with, then
 * stores the first index of the resulting pair in retryCount and the second in sourceOffset.
 * Account-id sources, a missing source and any other non-bank source all go through
 * accountSelectorUseCase.pickAccountPair. A BankIdSource instead searches toAccountsList itself.
 */
package a2a.transfer2

import solmemex.AccountListUtils
import ru.telvoro.a2a.domain.entity.TransactionSourceEntity

/**
 * Выбирает индексы счёта списания и счёта получателя в зависимости от типа [transactionSource].
 *
 * Для [TransactionSourceEntity.BankIdSource] счёт получателя ищется по `destinationAccountCba`
 * (сначала по маскированному CBA, затем по полному), иначе по [accountId], иначе берётся первый
 * счёт из [toAccountsList].
 */
private fun A2ATransferViewModel.pickDestinationIndex() {
    val pair: Pair<Int, Int>
    // A null source takes the same path as an AccountIdSource, with a null sourceId.
    if (transactionSource is TransactionSourceEntity.AccountIdSource || transactionSource == null) {
        pair = accountSelectorUseCase.pickAccountPair(
            entryPoint = initParams.a2aEntryPoint,
            sourceId = (transactionSource as? TransactionSourceEntity.AccountIdSource)?.value,
            targetId = accountId,
            sourceAccounts = accountsList,
            targetAccounts = toAccountsList
        )
    } else {
        val onlyDestination = transactionSource
        if (onlyDestination is TransactionSourceEntity.BankIdSource) {
            val destCbaFromInit = initParams.destinationAccountCba
            val destAccount = if (destCbaFromInit != null) {
                // A match on the masked CBA wins over a match on the full CBA. If neither matches,
                // destAccount is null.
                val byMasked = toAccountsList.firstOrNull { it.getMaskedCba() == destCbaFromInit }
                byMasked ?: toAccountsList.firstOrNull { it.cba == destCbaFromInit }
            } else if (accountId != null) {
                toAccountsList.firstOrNull { it.id == accountId }
            } else {
                // Throws NoSuchElementException when toAccountsList is empty.
                toAccountsList.first()
            }
            val destId = destAccount?.id
            val destinationOnly = AccountListUtils.indexOfAccount(toAccountsList, destId)
            // For a bank source the source index is always 0.
            pair = 0 to destinationOnly
        } else {
            pair = accountSelectorUseCase.pickAccountPair(
                entryPoint = initParams.a2aEntryPoint,
                sourceId = (transactionSource as? TransactionSourceEntity.SalaryAccountIdSource)?.value,
                targetId = accountId,
                sourceAccounts = accountsList,
                targetAccounts = toAccountsList
            )
        }
    }
    retryCount = pair.first
    sourceOffset = pair.second
}

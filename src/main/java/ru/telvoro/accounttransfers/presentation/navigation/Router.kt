/*
 * Declares the navigation operations the account-transfer presentation layer calls, keeping it
 * unaware of how screens are actually opened. Every method except awaitConfirmation returns
 * nothing; awaitConfirmation is the only one that suspends and hands a result back.
 */
package ru.telvoro.accounttransfers.presentation.navigation

import ru.telvoro.accounttransfers.domain.entity.BankEntity
import ru.telvoro.accounttransfers.presentation.model.AccountTransfersScreenParams
import ru.telvoro.accounttransfers.presentation.model.topup.RalbeLioScreenParams
import ru.telvoro.businessmodel.account.Account

interface Router {
    fun navigateUp()
    fun close()

    fun openPaymentConfirmation(account: Account, title: String, subtitle: String?)
    /**
     * Suspends the caller until a result is available; the nullable Boolean means callers must
     * handle three outcomes, not two.
     */
    suspend fun awaitConfirmation(account: Account, amount: Double?): Boolean?
    fun openTransferResult(
        resultCode: Int,
        operationId: Long,
        operationType: Long,
        title: String,
        subtitle: String?
    )
    fun openInvoice(operationId: Long?, operationType: String)
    fun openTransfers(params: AccountTransfersScreenParams)
    /**
     * All three arguments default to null, so callers may pass any subset of them by name.
     */
    fun showTransferDetails(fromAccId: Long? = null, toAccId: Long? = null, amount: Double? = null)
    fun openTopUp(params: RalbeLioScreenParams)
    fun openLimit(limit: Long, spentAmount: Double?)
    fun openStatement(accountId: Long, productTypeCode: String)
    fun openDetails(productId: Long)
    fun openAccrual(accrualId: Long, operationType: String)
    fun openSubscription(subscriptionId: Long, operationType: String)
    fun openBankTransfer(account: Account, amount: Double?, bank: BankEntity)
}

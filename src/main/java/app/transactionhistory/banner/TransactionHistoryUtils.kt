/*
 * Extension helpers on transaction list configs that pick a banner display point, hide own-product
 * transfers from common lists and detect a non-default period in the common history.
 */
package app.transactionhistory.banner

import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.model.PeriodEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import java.time.LocalDate

/**
 * Reference start that hasCustomPeriod compares a preset period's start against.
 */
val startDate: LocalDate = LocalDate.of(2021, 1, 1)

/**
 * Any config without a matching branch, such as CommonSearch, gets null and so has no banner
 * point.
 */
fun TransactionListConfig.bannerPointFor(): BannerDisplayPointEntity? =
    when (this) {
        is TransactionListConfig.CommonHistory -> BannerDisplayPointEntity.TRANSACTION_HISTORY
        is TransactionListConfig.Account, is TransactionListConfig.Card.Debit -> BannerDisplayPointEntity.PRODUCT_HISTORY
        is TransactionListConfig.Card.Credit -> BannerDisplayPointEntity.CREDIT_CARD_HISTORY_S_BANNER
        is TransactionListConfig.Deposit -> BannerDisplayPointEntity.DEPOSIT_HISTORY_S_BANNER
        is TransactionListConfig.Loan -> BannerDisplayPointEntity.LOAN_HISTORY_S_BANNER
        else -> null
    }

// Transfers between the client's own products are hidden in the common history and search.
fun TransactionListConfig.isVisibleFor(transaction: TransactionEntity): Boolean =
    (transaction.operationSubtype !in listOf(
        TransactionOperationSubtype.TRANSFER_TO_YOURSELF,
        TransactionOperationSubtype.AUTO_SAVING,
        TransactionOperationSubtype.CLIENT_INTERNAL_C2C
    ) || (this !is TransactionListConfig.CommonHistory && this !is TransactionListConfig.CommonSearch))

/**
 * True only for CommonHistory with a preset period whose start is set and differs from startDate.
 * A preset starting exactly on startDate gives false, and any other non-null start gives true.
 */
fun TransactionListConfig.hasCustomPeriod(selectedPeriod: PeriodEntity) : Boolean {
    return (this is TransactionListConfig.CommonHistory)
            && !selectedPeriod.customDates && selectedPeriod.startDate != null && selectedPeriod.startDate != startDate
}

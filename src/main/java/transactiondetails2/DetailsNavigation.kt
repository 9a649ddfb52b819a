/*
 * Routes from transaction details to the transaction menu or to the category screen, depending on
 * two flags.
 */
package transactiondetails2

import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig

fun navigateToDetails(
    presenter: TransactionDetailsViewModel,
    transaction: TransactionEntity,
    isFromTranslationsList: Boolean,
    openTransactionMenu: Boolean,
) {
    // The menu flag takes priority: when both flags are true only the menu opens, and when both
    // are false nothing happens.
    when {
        openTransactionMenu -> {
            presenter.detailsActionRouter.openTransactionMenuWithDefaults(
                transactionEntity = transaction,
                fromConfig = TransactionListConfig.CommonHistory(),
                clickedItemPosition = presenter.listPosition,
                statusFlag = presenter.statusFlag
            )
        }
        isFromTranslationsList -> presenter.detailsActionRouter.openTransactionCategory(
            transactionEntity = transaction
        )
    }
}

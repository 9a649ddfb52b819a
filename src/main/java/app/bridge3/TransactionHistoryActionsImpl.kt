/*
 * Turns a transaction handed in by the talbenia module into the dorlevan module's
 * TransactionEntity. It then asks the transaction history API from AppFlowHandler to build the
 * screen for it. Most fields are copied one to one, the operation type is resolved by enum name,
 * and the logo type is mapped constant by constant. Optional parts (operation, merchant, logo)
 * stay null when the input has none, and bonus is always null.
 */
package app.bridge3

import androidx.fragment.app.g0_2
import ru.telvoro.businessmodel.history.AmountEntity
import ru.telvoro.businessmodel.history.CurrencyEntity
import ru.telvoro.businessmodel.history.HistoryIconType
import ru.telvoro.talbenia.TransactionHistoryActions
import ru.telvoro.talbenia.domain.entity.InputTransactionEntity
import ru.telvoro.dorlevan.domain.entity.OperationTypeEntity
import ru.telvoro.dorlevan.domain.entity.TransactionEntity

class TransactionHistoryActionsImpl : TransactionHistoryActions {
    override fun createTransactionHistoryFragment(
        transaction: InputTransactionEntity
    ): g0_2 {
        // Matching compares the enum constant's name with the input string exactly, including
        // case. Any string that matches no constant name, null included, falls back to UNKNOWN
        // instead of throwing.
        val operationTypeEntity = OperationTypeEntity.entries.firstOrNull {
            it.name == transaction.operationType
        } ?: OperationTypeEntity.UNKNOWN

        // The amount and its currency are rebuilt field by field, with the currency name wrapped
        // in CurrencyNameEntity.
        val transactionEntity = TransactionEntity(
            date = transaction.date,
            operationType = operationTypeEntity,
            operationSubtype = transaction.operationSubtype,
            displayActionTitle = transaction.title,
            amount = TransactionEntity.OperationAmountEntity(
                amount = AmountEntity(
                    amount = transaction.amount.amount,
                    currency = CurrencyEntity(
                        id = transaction.amount.currencyId,
                        symbol = transaction.amount.symbol,
                        name = CurrencyEntity.CurrencyNameEntity(transaction.amount.name),
                        precision = transaction.amount.precision,
                        code = transaction.amount.code,
                        shortName = transaction.amount.shortName,
                        sort = transaction.amount.sort
                    )
                )
            ),
            bonus = null,
            activeOperation = transaction.operation?.let {
                // Built only when transaction.operation is non-null; otherwise activeOperation
                // stays null.
                TransactionEntity.ActiveOperationEntity(
                    id = it.id,
                    uuid = it.uuid,
                    typeId = it.typeId,
                    description = it.description
                )
            },
            merchant = transaction.merchant?.let {
                // Built only when a merchant is present, copying all twelve merchant fields under
                // the same names.
                TransactionEntity.MerchantEntity(
                    description = it.description,
                    city = it.city,
                    country = it.country,
                    mcc = it.mcc,
                    logoId = it.logoId,
                    logoCategory = it.logoCategory,
                    categoryName = it.categoryName,
                    categoryColor = it.categoryColor,
                    site = it.site,
                    legalName = it.legalName,
                    addressLine = it.addressLine,
                    rawName = it.rawName
                )
            },
            logo = transaction.logo?.let {
                // Built only when a logo is present. Its value is copied as is, and only its type
                // needs translating.
                TransactionEntity.Logo(
                    it.type.let {
                        // The when lists every HistoryIconType constant and has no else. Adding a
                        // constant to HistoryIconType therefore stops this from compiling until a
                        // mapping is added.
                        when (it) {
                            HistoryIconType.URL -> TransactionEntity.Logo.Type.URL
                            HistoryIconType.DS -> TransactionEntity.Logo.Type.DS
                            HistoryIconType.INITIALS -> TransactionEntity.Logo.Type.INITIALS
                            HistoryIconType.UNKNOWN -> TransactionEntity.Logo.Type.UNKNOWN
                        }
                    },
                    it.value
                )
            }
        )

        // The screen object comes entirely from the history API; this method only supplies the
        // mapped entity.
        return AppFlowHandler.transactionHistoryApi().createTransactionScreen(transactionEntity)
    }
}

/*
 * Builds the amount cell for a transaction row. Value and currency symbol are copied from
 * operationAmount, while text color and sign come from a config that TransactionHistoryResources
 * derives from status, amount and operation subtype.
 */
package transactionhistory.mapper

import app.transactionhistory.banner.TransactionHistoryUtils
import app.transactionhistory.mapping.TransactionHistoryResources
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.mapper.transactionhistory.ItemAmountMapper
import ru.telvoro.dorlevan.presentation.model.transactionhistory.AmountItem

internal class ItemAmountMapperImpl(
    private val resourceProvider: TransactionHistoryResources
) : ItemAmountMapper {

    override fun mapToAmountItem(
        from: TransactionEntity,
        transactionListConfig: TransactionListConfig,
    ): AmountItem {
        // This mapper always passes isInRecipientsLayout as true. The isVaTransfer flag comes from
        // TransactionHistoryUtils.isVisibleFor with the list config.
        val amountConfig = resourceProvider.createAmountConfig(
            status = from.status,
            amount = from.operationAmount.amount,
            isInRecipientsLayout = true,
            isVaTransfer = TransactionHistoryUtils.isVisibleFor(from, transactionListConfig),
            operationSubtype = from.operationSubtype,
        )
        // The config only influences textColor and showSign. The value and symbol are taken from
        // the amount unchanged.
        return AmountItem(
            value = from.operationAmount.amount.value,
            symbol = from.operationAmount.amount.currency.symbol,
            textColor = amountConfig.textColor,
            showSign = amountConfig.showSign,
        )
    }
}

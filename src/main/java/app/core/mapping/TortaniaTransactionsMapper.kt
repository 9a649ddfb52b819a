/*
 * map buckets the entity's items by the label formatHistoryDate gives each date, then wraps every
 * bucket as a group whose rows carry both a display model and the source item.
 */
package app.core.mapping

import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.history.OperationStatusType
import ru.telvoro.businessmodel.history.TransactionHistoryItemModel
import ru.telvoro.valvorio.TransactionHistoryActions
import ru.telvoro.valvorio.domain.entity.TortaniaTransactionsEntity
import ru.telvoro.valvorio.presentation.mapper.TortaniaTransactionsEntityToModelMapper
import ru.telvoro.valvorio.presentation.model.templatabletransactions.TortaniaTransactionGroupModel
import ru.telvoro.valvorio.presentation.model.templatabletransactions.TortaniaTransactionModel
import ru.telvoro.valvorio.presentation.model.templatabletransactions.TortaniaTransactionsModel
import ru.telvoro.uiext.NumberFormats

/**
 * Turns tortania transactions into UI groups, with one group for each formatted date label.
 */
class TortaniaTransactionsMapper(
    private val transactionHistoryActions: TransactionHistoryActions
) : TortaniaTransactionsEntityToModelMapper {
    override fun map(
        from: TortaniaTransactionsEntity
    ): TortaniaTransactionsModel {
        // groupByTo into mutableMapOf keeps labels in order of first appearance and items in input
        // order, so labels A, B, A give group A with items one and three, then group B; an empty
        // list gives an empty model list.
        return from.list
            .groupByTo(mutableMapOf()) { transactionHistoryActions.formatHistoryDate(it.date) }
            .map { (key, value) ->
                TortaniaTransactionGroupModel(
                    title = key,
                    items = value.map {
                        // Every row gets the same status, amount colour and end icon; only the
                        // title, the logo and the formatted amount come from the item.
                        TortaniaTransactionModel(
                            itemModel = TransactionHistoryItemModel(
                                title = it.title,
                                null,
                                amount = TransactionHistoryItemModel.Amount(
                                    formattedValue = NumberFormats.formatAmountDefault(
                                        currencySymbol = it.amount.currency.getSymbol(),
                                        value = it.amount.value,
                                        2,
                                        false
                                    ),
                                    color = ViennaColorIds.vienna_text_and_icons_primary
                                ),
                                status = OperationStatusType.COMPLETE,
                                logo = it.icon,
                                endIcon = ViennaIconIds.vienna_icon_more_hor
                            ),
                            item = it
                        )
                    }
                )
            }.let { TortaniaTransactionsModel(list = it) }

    }
}

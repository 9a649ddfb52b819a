/*
 * Turns operations grouped under arbitrary keys into history list items. The input's grouping and
 * key order are kept, and each operation becomes one item whose title comes from
 * TransactionTitleMapper and whose amount comes from toHistoryAmount.
 */
package app.bravitro.history2

import app.history.format.toHistoryAmount
import app.resources8.ViennaIconIds
import app.util2.ListFormatter
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo.CBDCOperationsInformation21
import ru.telvoro.businessmodel.history.OperationStatusType
import ru.telvoro.businessmodel.history.TransactionHistoryItemModel

internal class TransactionHistoryMapper(private val transactionTitleMapper: TransactionTitleMapper) {

    /**
     * Filling a LinkedHashMap keeps the input map's iteration order. Each item is marked COMPLETE
     * and gets the digital ruble icon whatever the operation's own state. For example, keys A with
     * two operations and B with none give A with two items and B with an empty ListFormatter.
     */
    fun <K> mapTransactions(transactionsMap: Map<K, List<CBDCOperationsInformation21>>): LinkedHashMap<K, ListFormatter<TransactionHistoryItemModel>> {
        return transactionsMap
            .mapValuesTo(LinkedHashMap()) { (_, operationsList) ->
                ListFormatter(operationsList.map { operation ->
                    TransactionHistoryItemModel(
                        transactionTitleMapper.getTitle(operation),
                        null,
                        operation.toHistoryAmount(),
                        null,
                        OperationStatusType.COMPLETE,
                        null,
                        null,
                        ViennaIconIds.vienna_icon_digital_ruble,
                    )
                })
            }
    }
}

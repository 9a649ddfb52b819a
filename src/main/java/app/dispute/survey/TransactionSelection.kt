package app.dispute.survey

import ru.telvoro.talbenia.presentation.model.TransactionHistoryItem

fun List<TransactionHistoryItem>.withToggled(
    item: TransactionHistoryItem.Operation,
) = map {
    // Every operation with the same base gets the inverse of the passed item's flag, not of its
    // own.
    if (it is TransactionHistoryItem.Operation && it.base == item.base) {
        it.copy(isSelected = !item.isSelected)
    } else {
        it
    }
}

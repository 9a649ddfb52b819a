package ru.telvoro.rmobile.pojo.obj.transaction

import ru.telvoro.businessmodel.transaction.Transaction

/**
 * Обертка над списком элементов списка транзакций и количеством запрошенных элементов
 * (по умолчанию [NOT_REAL_ITEMS])
 */

data class TransactionListResponse(
        val items: List<TransactionListItem<Transaction>>,
        val requestedItemsCount: Int = NOT_REAL_ITEMS
) {

    companion object {

        /**
         * Negative, so it never equals a real requested item count.
         */
        const val NOT_REAL_ITEMS = -1

    }

}

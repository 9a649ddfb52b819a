/*
 * Wraps one date-stamped item as a row of the transaction list.
 */
package ru.telvoro.rmobile.pojo.obj.transaction

import ru.telvoro.businessmodel.transaction.TransactionDateStamped

class TransactionListData<T : TransactionDateStamped>(
        val data: T
): TransactionListItem<T>()

/*
 * A contract for showing transactions filtered by one TransactionOperationSubtype value.
 */
package ru.telvoro.privivo

import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype

interface TransactionHistoryActions {
    fun showTransactionsBySubtype(type: TransactionOperationSubtype)
}

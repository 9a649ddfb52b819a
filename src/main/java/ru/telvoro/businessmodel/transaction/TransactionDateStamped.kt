/*
 * Lets any transaction type expose the date it is stamped with.
 */
package ru.telvoro.businessmodel.transaction

import java.util.Date

interface TransactionDateStamped {
    fun getTransactionDate(): Date
}

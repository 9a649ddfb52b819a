/*
 * Transaction-list row for a date range; either end of the range may be null.
 */
package ru.telvoro.rmobile.pojo.obj.transaction

import java.util.Date

import ru.telvoro.businessmodel.transaction.TransactionDateStamped

class TransactionListPeriod<T : TransactionDateStamped>(
        val fromDate: Date?,
        val toDate: Date?
) : TransactionListItem<T>()

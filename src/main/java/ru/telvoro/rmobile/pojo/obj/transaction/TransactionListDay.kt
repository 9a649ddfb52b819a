/*
 * Day header row in the transaction list, holding that day's calendar.
 */
package ru.telvoro.rmobile.pojo.obj.transaction

import java.util.Calendar

import ru.telvoro.businessmodel.transaction.TransactionDateStamped

class TransactionListDay<T : TransactionDateStamped>(
        val day: Calendar
) : TransactionListItem<T>()

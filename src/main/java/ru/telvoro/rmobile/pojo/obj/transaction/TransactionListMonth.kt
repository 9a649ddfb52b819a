/*
 * Month header row; DatePartedList passes it a cloned calendar of the item.
 */
package ru.telvoro.rmobile.pojo.obj.transaction

import java.util.Calendar

import ru.telvoro.businessmodel.transaction.TransactionDateStamped

class TransactionListMonth<T : TransactionDateStamped>(
        val date: Calendar
) : TransactionListItem<T>()

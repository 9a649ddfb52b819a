/*
 * Transaction-list row carrying one StatementEntry with its totals, hold and currency.
 */
package ru.telvoro.rmobile.pojo.obj.transaction

import ru.telvoro.businessmodel.transaction.TransactionDateStamped
import ru.telvoro.rmobile.pojo.obj.statement.StatementEntry

class TransactionListStatement<T : TransactionDateStamped>(
        val statement: StatementEntry
) : TransactionListItem<T>()

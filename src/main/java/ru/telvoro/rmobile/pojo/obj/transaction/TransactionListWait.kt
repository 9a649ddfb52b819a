/*
 * Transaction-list row that carries no data, only its type.
 */
package ru.telvoro.rmobile.pojo.obj.transaction

import ru.telvoro.businessmodel.transaction.TransactionDateStamped

class TransactionListWait<T : TransactionDateStamped> : TransactionListItem<T>()

package ru.telvoro.rmobile.pojo.obj.transaction

import ru.telvoro.businessmodel.transaction.TransactionDateStamped

/**
 * Классы, объединенные в список транзакций вместе с датами, периодами, выписками и т.д.
 */

sealed class TransactionListItem<T : TransactionDateStamped>

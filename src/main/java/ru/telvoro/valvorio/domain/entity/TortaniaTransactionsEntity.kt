/*
 * Wraps an ordered list of transaction entities as a single value.
 */
package ru.telvoro.valvorio.domain.entity

data class TortaniaTransactionsEntity(
    val list: List<TortaniaTransactionEntity>,
)

/*
 * Pairs one loaded batch of transactions with its page number.
 */
package ru.telvoro.rmobile.pojo.obj

data class TransactionsPage(
    val transactions: Transactions,
    val pageNumber: Int
)

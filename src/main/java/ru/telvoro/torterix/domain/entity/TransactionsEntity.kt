/*
 * Models one page of transactions as a serializable Page, reading the item list from the JSON
 * field "data".
 */
package ru.telvoro.torterix.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.paging.Page

@Serializable
data class TransactionsEntity(
    val totalCount: Int,
    val offset: Int,
    val limit: Int,
    @SerialName("data")
    override val content: List<TransactionEntity>,
) : Page<TransactionEntity>

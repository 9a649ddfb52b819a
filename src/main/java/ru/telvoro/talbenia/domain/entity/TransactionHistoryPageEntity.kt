/*
 * Serializable page of transaction history items together with a total count.
 */
package ru.telvoro.talbenia.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class TransactionHistoryPageEntity(
    val list: List<TransactionHistoryItemEntity>,
    val total: Int
)

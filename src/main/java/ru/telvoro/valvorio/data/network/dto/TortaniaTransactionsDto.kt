/*
 * Serializable wrapper that holds a list of transaction entries and a nullable total.
 */
package ru.telvoro.valvorio.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class TortaniaTransactionsDto(
    val list: List<TortaniaTransactionDto>,
    val total: Int?,
)

/*
 * Serializable body for the history FAQ call, where mcc may be null.
 */
package ru.telvoro.talmevel.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class TransactionHistoryFAQRequestDto(
    val operationSubtype: String,
    val mcc: String?,
)

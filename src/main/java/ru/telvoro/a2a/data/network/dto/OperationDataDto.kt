/*
 * Kotlinx-serializable payload of two account ids and an amount, all fields nullable.
 */
package ru.telvoro.a2a.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class OperationDataDto(
    val srcAccountId: Long?,
    val dstAccountId: Long?,
    val amount: Double?,
    val amountInSrcCurrency: Boolean?
)

/*
 * Holds the data of a money transfer request as a serializable class, with the amount kept as an
 * exact decimal.
 */
package ru.telvoro.valnodexV2.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class TransferRequestDto(
    val phone: String,
    val recipient: String,
    val bankId: String,
    val srcCba: String?,
    val channelId: String?,
    val srcAccountId: Long?,
    val currency: String,
    val commission: Double,
    @Contextual
    val amount: BigDecimal,
    val message: String,
    val template: Boolean,
    val techDetails: List<Map<String, String>>
)

/*
 * Serializable commission request combining bank, amount, phone, source and channel fields.
 */
package ru.telvoro.valnodexV2.data.network.dto

import java.math.BigDecimal

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CommissionRequestDtoV2(
    val bankId: String,
    @Contextual val amount: BigDecimal,
    val phone: String,
    val srcCba: String,
    val channelId: Int
)

/*
 * Holds the fields for starting a transfer as a kotlinx-serializable data record.
 */
package ru.telvoro.a2d.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Both BigDecimal fields need a contextual serializer registered in the serializers module, or
 * serialization throws.
 */
@Serializable
data class TransferInitDto(
    val draftId: String,
    val srcAccountNum: String,
    @Contextual val amount: BigDecimal,
    @Contextual val commission: BigDecimal,
    val techDetails: List<Map<String, String>>,
)

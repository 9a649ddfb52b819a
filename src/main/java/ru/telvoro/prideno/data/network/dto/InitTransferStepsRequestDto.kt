/*
 * Serializable payload of provider id, phone as Long, contextual BigDecimal sum and nullable
 * template id.
 */
package ru.telvoro.prideno.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class InitTransferStepsRequestDto(
    val providerId: Long,
    val phone: Long,
    @Contextual
    val sum: BigDecimal,
    val templateId: String?,
)

/*
 * Serializable payload carrying one BigDecimal amount; @Contextual needs a runtime-registered
 * serializer.
 */
package ru.telvoro.prideno.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class GetCommissionDto(
    @Contextual
    val amount: BigDecimal
)

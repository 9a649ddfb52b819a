/*
 * Serializable titled discount whose BigDecimal amount maps to the "percent" key and needs a
 * contextual serializer registered at runtime.
 */
package ru.telvoro.ixveren.domain.entity.repayment

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.math.BigDecimal

@Serializable
data class DiscountInfoEntity(
    val title: String,
    @SerialName("percent")
    @Contextual
    val value: BigDecimal,
)

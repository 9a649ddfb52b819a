/*
 * Holds the fields of a request to open a deposit as an immutable value that kotlinx.serialization
 * can encode.
 */
package ru.telvoro.telratec.domain.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * The two BigDecimal fields are marked Contextual, so the serializers module in use must register
 * a BigDecimal serializer, or serialization fails at runtime.
 */
@Serializable
data class OpenDepositRequestEntity(
    val tariffId: Long,
    val depositName: String,
    @Contextual
    val rate: BigDecimal,
    val cbaSourceAccount: String,
    val currency: String,
    @Contextual
    val amount: BigDecimal,
    val depositTerm: Long,
    val isProlonged: Boolean,
    val isCapitalized: Boolean
)

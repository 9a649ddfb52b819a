/*
 * Holds serializable deposit-document inputs; rate and amount are marked @Contextual, so the
 * serializers module must supply a BigDecimal serializer.
 */
package ru.telvoro.telratec.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class GenerateDocumentEntity(
    val tariffId: Long,
    val depositName: String,
    @Contextual val rate: BigDecimal,
    val cbaSourceAccount: String,
    val currency: String,
    @Contextual val amount: BigDecimal,
    val depositTerm: Long,
    val isProlonged: Boolean,
    val isCapitalized: Boolean
)

/*
 * Serializable draft record with an id and a nullable payment sum; BigDecimal needs a serializer
 * registered in the serialization module.
 */
package ru.telvoro.sybeza.domain.entity.insurance

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class DraftDataEntity(
    val draftId: String,
    @Contextual val paymentSum: BigDecimal?,
)

/*
 * Serializable data for a commission request; `amount` is `@Contextual`, so a `BigDecimal`
 * serializer must be registered in the serializers module at runtime.
 */
package ru.telvoro.a2d.domain.entity

import java.math.BigDecimal

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class GetCommissionEntity(
    @Contextual val amount: BigDecimal,
    val draftId: String,
    val srcAccountNum: String
)

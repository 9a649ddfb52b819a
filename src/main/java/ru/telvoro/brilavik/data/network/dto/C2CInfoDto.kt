/*
 * Carries recipient, amount and optional purpose for a C2C request.
 */
package ru.telvoro.brilavik.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Serializing the amount needs a BigDecimal serializer registered for contextual use.
 */
@Serializable
data class C2CInfoDto(
    val recipient: RecipientDto,

    @Contextual
    val amount: BigDecimal,

    val purpose: String?,
)

/*
 * Body for changing a limit, where the BigDecimal amount needs a contextual serializer registered
 * in the serializers module.
 */
package ru.telvoro.zaldemex.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ChangeLimitRequestDto(
    val limitId: Long,
    @Contextual val newLimitAmount: BigDecimal
)

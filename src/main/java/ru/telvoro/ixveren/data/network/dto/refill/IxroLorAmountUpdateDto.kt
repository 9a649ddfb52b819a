/*
 * Wraps one BigDecimal amount, serialized through a contextual serializer that the serializers
 * module must register.
 */
package ru.telvoro.ixveren.data.network.dto.refill

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class IxroLorAmountUpdateDto(
    @Contextual val value: BigDecimal
)

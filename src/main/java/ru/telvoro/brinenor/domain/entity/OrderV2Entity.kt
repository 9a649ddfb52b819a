/*
 * Models one order for kotlinx.serialization, with its identity, display text, security and
 * operation kinds, status, a date-time kept as a string, and an optional cost and share count. The
 * BigDecimal fields are @Contextual, so the serializers module in use must supply a BigDecimal
 * serializer.
 */
package ru.telvoro.brinenor.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.domain.entity.OperationType
import ru.telvoro.elrarix.domain.entity.OrderStatus
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.elrarix.domain.entity.SecurityTypeSerializer
import ru.telvoro.businessmodel.currency.Currency

/**
 * iconURL, cost and countShare default to null, so they may be left out of the input.
 */
@Serializable
data class OrderV2Entity(
    val orderId: String?,
    val iconURL: String? = null,
    val title: String,
    val subtitle: String,
    @Serializable(SecurityTypeSerializer::class) val securityType: SecurityType,
    val operationType: OperationType,
    val operationStatus: OrderStatus,
    val orderDateTime: String,
    val cost: Cost? = null,
    @Contextual val countShare: BigDecimal? = null
) {
    /**
     * Whenever cost is present, both the amount and its currency are required.
     */
    @Serializable
    data class Cost(
        @Contextual val value: BigDecimal,
        val currency: Currency
    )

}

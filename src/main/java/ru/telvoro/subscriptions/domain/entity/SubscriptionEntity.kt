package ru.telvoro.subscriptions.domain.entity

import app.serializers.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.Serializable

/**
 * One external subscription as its details request returns it. period and status are the server's
 * strings, read by PaymentPeriod.get and PaymentStatus.get; a subscription without a tariff has no
 * tariffName.
 */
@Serializable
data class SubscriptionEntity(
    val name: String,
    val category: String? = null,
    val logo: String? = null,
    val billingAmount: AmountEntity,
    val period: String,
    val tariffName: String? = null,
    @Serializable(with = LocalDateSerializer::class)
    val date: LocalDate,
    val status: String,
)

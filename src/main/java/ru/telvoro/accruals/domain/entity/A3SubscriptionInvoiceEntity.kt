package ru.telvoro.accruals.domain.entity

import java.util.Date

import kotlinx.serialization.Serializable

import ru.telvoro.accruals.domain.entity.serializer.DateSerializer

/**
 * Serializable invoice for a subscription period from fromDate to toDate, with a name and transfer
 * amount. The dates need DateSerializer because kotlinx.serialization has no built-in Date
 * serializer.
 */
@Serializable
data class A3SubscriptionInvoiceEntity(
    val id: String,
    @Serializable(with = DateSerializer::class)
    val fromDate: Date,
    @Serializable(with = DateSerializer::class)
    val toDate: Date,
    val name: String,
    val transferAmount: AmountEntity
)

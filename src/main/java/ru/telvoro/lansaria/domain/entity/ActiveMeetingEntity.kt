/*
 * Holds one meeting as an immutable serializable record, with nested address and customer objects
 * and its date fields converted through custom serializers.
 */
package ru.telvoro.lansaria.domain.entity

import app.serializers.LocalDateSerializer
import app.serializers.LocalDateTimeSerializer
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * The generated serializer decodes input without a creditRequestNumber key as null, because of its
 * default, while every other field must be present.
 */
@Serializable
data class ActiveMeetingEntity(
    val id: String,
    val statusId: Int,
    val address: AddressEntity,
    val productId: String,
    val courierId: String,
    val productName: String,
    val productType: String,
    @Serializable(with = LocalDateSerializer::class)
    val deliveryDate: LocalDate,
    val timeWindowId: String,
    val timeWindowName: String,
    @Serializable(with = LocalDateTimeSerializer::class)
    val createdDate: LocalDateTime,
    val customer: CustomerEntity,
    val isInternal: Boolean,
    val creditRequestNumber: String? = null,
)

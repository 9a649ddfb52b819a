/*
 * Pairs an order's calendar date with its time of day in a serializable data class.
 */
package ru.telvoro.cashorder.domain.entity

import app.serializers.LocalDateSerializer
import app.serializers.LocalTimeSerializer
import kotlinx.serialization.Serializable
import java.time.LocalDate
import java.time.LocalTime

/**
 * Each field names its own serializer because kotlinx.serialization has no built-in serializer for
 * java.time types.
 */
@Serializable
data class OrderDateEntity(
    @Serializable(with = LocalDateSerializer::class)
    val orderDate: LocalDate,
    @Serializable(with = LocalTimeSerializer::class)
    val orderTime: LocalTime,
)

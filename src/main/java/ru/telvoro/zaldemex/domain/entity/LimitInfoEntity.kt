/*
 * Holds one limit record: an amount in a currency, an optional description, and a start time with
 * a nullable end time. Amount and times go through custom kotlinx serializers, and the class also
 * implements java.io.Serializable.
 */
package ru.telvoro.zaldemex.domain.entity

import app.serializers.BigDecimalSerializer
import java.math.BigDecimal
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import serialization.time.ZonedDateTimeSerializer

@Serializable
data class LimitInfoEntity(
    val id: Long,
    val currencyId: String,
    val description: String?,
    @Serializable(with = BigDecimalSerializer::class)
    val limitAmount: BigDecimal,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val startDatetime: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val endDatetime: ZonedDateTime?
) : java.io.Serializable

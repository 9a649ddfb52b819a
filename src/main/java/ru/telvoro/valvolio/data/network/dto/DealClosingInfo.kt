/*
 * Holds a deal's closing details for kotlinx.serialization to encode and decode: account, dates,
 * amounts, rates and option flags.
 */
package ru.telvoro.valvolio.data.network.dto

import app.serializers.LocalDateSerializer
import app.serializers.LocalDateTimeSerializer
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * The three date fields use their own serializers and default to null. showCalculation, cba,
 * currency and earlyTerminationRate are the only non-nullable properties, so input must give
 * non-null values for them.
 */
@Serializable
data class DealClosingInfo(
    val showCalculation: Boolean,
    val cba: String,
    val cbaName: String?,
    val balanceCba: Double?,
    @Serializable(with = LocalDateSerializer::class)
    val openDate: LocalDate? = null,
    @Serializable(with = LocalDateSerializer::class)
    val closeDate: LocalDate? = null,
    @Serializable(with = LocalDateTimeSerializer::class)
    val earlyTerminationDateTime: LocalDateTime? = null,
    val currency: String,
    val startAmount: Double?,
    val totalAmount: Double?,
    val earlyTerminationAmount: Double?,
    val paidInterest: Double?,
    val paidInterestAmount: Double?,
    val earlyTerminationInterestAmount: Double?,
    val currentRate: Double?,
    val earlyTerminationRate: Double,
    val rollover: Boolean?,
    val frequency: String?,
    val capitalisation: Boolean?,
    val replenishment: Boolean?,
    val partWithdraws: Boolean?
)

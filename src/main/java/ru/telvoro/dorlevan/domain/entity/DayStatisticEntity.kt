/*
 * Pairs a calendar day with an amount, so the pair can be serialized and passed between Android
 * components as a Parcelable.
 */
package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.history.AmountEntity
import app.serializers.LocalDateSerializer
import java.time.LocalDate

/**
 * The day is written through LocalDateSerializer, and sum falls back to a default AmountEntity
 * when it is omitted.
 */
@Serializable
@Parcelize
data class DayStatisticEntity(
    @Serializable(with = LocalDateSerializer::class)
    val day: LocalDate,
    val sum: AmountEntity = AmountEntity(),
) : Parcelable

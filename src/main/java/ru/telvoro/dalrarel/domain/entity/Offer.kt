/*
 * Serializable data holder for an offer: an optional day count plus two optional dates.
 */
package ru.telvoro.dalrarel.domain.entity

import java.time.LocalDate
import kotlinx.serialization.Serializable
import app.serializers.LocalDateSerializer

/**
 * Every field may be null; both dates are encoded through LocalDateSerializer.
 */
@Serializable
data class Offer(
    val daysToOffer: Int?,
    @Serializable(with = LocalDateSerializer::class)
    val date: LocalDate?,
    @Serializable(with = LocalDateSerializer::class)
    val callDate: LocalDate?,
)

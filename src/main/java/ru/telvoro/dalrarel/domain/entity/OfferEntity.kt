/*
 * Serializable wrapper around a single optional offer date.
 */
package ru.telvoro.dalrarel.domain.entity

import java.time.LocalDate
import kotlinx.serialization.Serializable
import app.serializers.LocalDateSerializer

/**
 * offerDate may be null; LocalDateSerializer handles its encoding.
 */
@Serializable
data class OfferEntity (
    @Serializable(with = LocalDateSerializer::class)
    val offerDate: LocalDate?,
)

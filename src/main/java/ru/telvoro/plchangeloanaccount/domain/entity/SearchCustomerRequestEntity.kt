/*
 * Holds customer search criteria as a kotlinx-serializable value; only the phone number is
 * required, and every other criterion defaults to null.
 */
package ru.telvoro.plchangeloanaccount.domain.entity

import java.time.LocalDate
import kotlinx.serialization.Serializable
import app.serializers.LocalDateSerializer

/**
 * The birth date is encoded through LocalDateSerializer, because java.time.LocalDate has no
 * built-in kotlinx serializer.
 */
@Serializable
data class SearchCustomerRequestEntity(
    val phoneNumber: String,
    val lastName: String? = null,
    val middleName: String? = null,
    val firstName: String? = null,
    @Serializable(with = LocalDateSerializer::class) val birthDate: LocalDate? = null,
    val passportSeriesNumber: String? = null,
)

/*
 * Serializable record of a person's names, birth date and passport number as strings; only
 * middleName may be null.
 */
package ru.telvoro.belbevik.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class NtbDataDto(
    val lastName: String,
    val firstName: String,
    val middleName: String?,
    val birthDate: String,
    val passportNumber: String
)

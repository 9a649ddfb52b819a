/*
 * Kotlinx-serializable person record with names and birth date as strings; type defaults to
 * DOCUMENT, middleName may be null.
 */
package ru.telvoro.belbevik.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class NotifyInvalidPassportDto(
    val type: String = "DOCUMENT",
    val lastName: String,
    val firstName: String,
    val middleName: String?,
    val birthDate: String
)

/*
 * Models a user-check response for kotlinx.serialization; every field is nullable, so a JSON null
 * in any field still decodes.
 */
package ru.telvoro.valnovia.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CheckUserResponseDto(
    val flowType: String?,
    val birthDate: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    val message: String?,
    val incorrectFields: List<String>?
)

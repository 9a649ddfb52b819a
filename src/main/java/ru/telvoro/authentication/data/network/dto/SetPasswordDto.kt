/*
 * Request body serialized to JSON as a single "password" field.
 */
package ru.telvoro.authentication.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class SetPasswordDto(
    val password: String
)

/*
 * Serializable change-password request holding the current password and the new one, which is
 * encoded under the key "password".
 */
package ru.telvoro.authsettings.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordEntity(
    val currentPassword: String,
    @SerialName("password")
    val newPassword: String
)

/*
 * Serializable pair of the current password and a login, both required.
 */
package ru.telvoro.authsettings.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ChangeLoginEntity(
    val currentPassword: String,
    val login: String
)

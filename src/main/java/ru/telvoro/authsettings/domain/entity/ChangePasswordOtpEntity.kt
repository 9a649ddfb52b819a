/*
 * Serializable body with a single password field, encoded under its own property name.
 */
package ru.telvoro.authsettings.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordOtpEntity(
    val password: String
)

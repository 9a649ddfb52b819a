/*
 * Credentials holder with a required current password, while the new password and username may
 * each be null.
 */
package ru.telvoro.authsettings.domain.entity

data class ProfileCredentialsEntity(
    val currentPassword: String,
    val newPassword: String?,
    val username: String?,
)

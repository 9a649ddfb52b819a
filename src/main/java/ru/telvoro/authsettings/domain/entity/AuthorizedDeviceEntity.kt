/*
 * Domain record of one authorized device: its id, name, platform, active flag and last login time.
 */
package ru.telvoro.authsettings.domain.entity

import java.time.LocalDateTime

data class AuthorizedDeviceEntity(
    val deviceId: String,
    val name: String,
    val platform: PlatformType,
    val active: Boolean,
    val lastLoggedIn: LocalDateTime,
)

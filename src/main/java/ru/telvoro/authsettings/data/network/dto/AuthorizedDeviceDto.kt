/*
 * Serializable form of one authorized device; platform falls back to UNKNOWN when the payload
 * omits that field.
 */
package ru.telvoro.authsettings.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.authsettings.domain.entity.PlatformType

@Serializable
data class AuthorizedDeviceDto(
    val deviceId: String,
    val name: String,
    val active: Boolean,
    val lastLoggedIn: String,
    val platform: PlatformType = PlatformType.UNKNOWN,
)

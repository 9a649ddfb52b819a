/*
 * Holds display data for one authorized device, with its platform type and the last login time
 * kept as a String.
 */
package ru.telvoro.authsettings.presentation.model

import ru.telvoro.authsettings.domain.entity.PlatformType

data class AuthorizedDeviceModel(
    val deviceId: String,
    val name: String,
    val platform: PlatformType,
    val isActive: Boolean,
    val isVisible: Boolean,
    val lastLoggedIn: String,
)

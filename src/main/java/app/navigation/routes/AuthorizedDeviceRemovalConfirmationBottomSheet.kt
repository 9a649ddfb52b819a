/*
 * Serializable Route key holding a device id and a device name for a removal confirmation sheet.
 */
package app.navigation.routes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.authsettings.presentation.navigation.Route

/**
 * The explicit serial name, not the Kotlin class path, identifies this route once encoded.
 */
@Serializable
@SerialName("ru.telvoro.authsettings.presentation.navigation.Route.AuthorizedDeviceRemovalConfirmationBottomSheet")
data class AuthorizedDeviceRemovalConfirmationBottomSheet(
    val deviceId: String,
    val deviceName: String,
) : Route

/*
 * Serializable Route key holding a card's icdbId and PAN for a disable confirmation sheet.
 */
package app.navigation.routes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.authsettings.presentation.navigation.Route

/**
 * The fixed serial name identifies this route in encoded form.
 */
@Serializable
@SerialName("ru.telvoro.authsettings.presentation.navigation.Route.DisableCardConfirmationBottomSheet")
data class DisableCardConfirmationBottomSheet(
    val icdbId: Long,
    val cardPan: String,
) : Route

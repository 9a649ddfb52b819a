/*
 * Route destination carrying only a required entry point string.
 */
package app.screens7

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.privilege.presentation.navigation.Route

/**
 * The serial name stays fixed whatever package holds the class.
 */
@Serializable
@SerialName("ru.telvoro.privilege.presentation.navigation.Route.PayrollTariff")
data class PayrollTariff(val entryPoint: String) : Route

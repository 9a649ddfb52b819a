/*
 * Route destination holding an entry point, plus a month string and an integer that may each be
 * null.
 */
package app.screens7

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.privilege.presentation.navigation.Route

/**
 * The fixed serial name keeps encoded routes independent of this package.
 */
@Serializable
@SerialName("ru.telvoro.privilege.presentation.navigation.Route.Commission")
data class Commission(
    val entryPoint: String,
    val month: String?,
    val monthAgo: Int?
) : Route

/*
 * Route destination that wraps a PrivilegesData value, which must itself be serializable for
 * encoding.
 */
package app.screens7

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.privilege.presentation.model.PrivilegesData
import ru.telvoro.privilege.presentation.navigation.Route

/**
 * Encoded under the Route-nested serial name below.
 */
@Serializable
@SerialName("ru.telvoro.privilege.presentation.navigation.Route.Privileges")
data class Privileges(val params: PrivilegesData) : Route

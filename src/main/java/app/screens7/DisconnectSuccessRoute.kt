/*
 * Declares the destination that PrivilegeRouter.openDisconnectSuccess pushes and wraps its params.
 * The serial name is pinned to Route.DisconnectSuccess, so encoded routes do not depend on this
 * package.
 */
package app.screens7

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSuccessParams
import ru.telvoro.privilege.presentation.navigation.Route

@Serializable
@SerialName("ru.telvoro.privilege.presentation.navigation.Route.DisconnectSuccess")
data class DisconnectSuccessRoute(val params: DisconnectSuccessParams) : Route {
    override fun toString(): String = "DisconnectSuccess(params=$params)"
}

/*
 * Navigation route for selecting accounts, keyed by a free-form type string.
 */
package routes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.presentation.navigation.Route

@Serializable
@SerialName("ru.telvoro.cytelix.presentation.navigation.Route.SelectOperationAccounts")
data class SelectOperationAccountsRoute(val type: String) : Route {
    /**
     * The printed name matches the last segment of the serial name.
     */
    override fun toString(): String = "SelectOperationAccounts(type=$type)"
}

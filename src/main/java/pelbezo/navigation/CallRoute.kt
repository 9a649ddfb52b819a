/*
 * Navigation route to the call screen, keyed by a manager status string; two routes are equal
 * exactly when their statuses match, so they act as value keys in hash-based collections.
 */
package pelbezo.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.pelbezo.presentation.navigation.Route

/**
 * The serial name, not the class name, identifies this route when it is encoded polymorphically.
 */
@SerialName("ru.telvoro.pelbezo.presentation.navigation.Route.Call")
@Serializable
class CallRoute(val managerStatus: String) : Route {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CallRoute) {
            return false
        }
        return this.managerStatus == other.managerStatus
    }

    override fun hashCode(): Int {
        return this.managerStatus.hashCode()
    }

    override fun toString(): String {
        return "Call(managerStatus=" + this.managerStatus + ")"
    }
}

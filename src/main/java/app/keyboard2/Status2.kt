package app.keyboard2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.galrodex.presentation.model.StatusScreenParams

/**
 * Encoded as the Status route, and toString uses that name too.
 */
@Serializable
@SerialName("ru.telvoro.galrodex.presentation.navigation.Route.Status")
data class Status2(val params: StatusScreenParams) : SubscriptionState() {
    // Printed under the route's name rather than the class name.
    override fun toString(): String = "Status(params=$params)"

    /**
     * The serialization plugin attaches serializer() to this companion.
     */
    companion object
}

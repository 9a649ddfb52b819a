package routes

import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.presentation.navigation.Route

/**
 * Route to the confirmation of a changed amount, keyed by the change request. Encoded by
 * AmountChangeConfirmSerializer under the Route.AmountChangeConfirm name.
 */
@Serializable(with = AmountChangeConfirmSerializer::class)
data class AmountChangeConfirmRoute(
    val requestId: Int,
) : Route

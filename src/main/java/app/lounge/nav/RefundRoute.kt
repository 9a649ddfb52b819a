package app.lounge.nav

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.telbetec.presentation.model.RefundParam
import ru.telvoro.telbetec.presentation.navigation.Route

/**
 * The serial name is fixed, so renaming or moving this class keeps saved and encoded routes
 * decodable.
 */
@Serializable
@SerialName("ru.telvoro.telbetec.presentation.navigation.Route.Refund")
data class RefundRoute(
    val param: RefundParam
) : Route {
    override fun toString(): String = "Refund(param=$param)"
}

/*
 * Serializable navigation route holding a FaqParam, encoded under the Route.Faq serial name and
 * printed as Faq(param=...) instead of FaqRoute.
 */
package app.lounge.nav

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.telbetec.presentation.model.FaqParam
import ru.telvoro.telbetec.presentation.navigation.Route

@Serializable
@SerialName("ru.telvoro.telbetec.presentation.navigation.Route.Faq")
public data class FaqRoute(
    public val param: FaqParam,
) : Route {
    override fun toString(): String = "Faq(param=$param)"
}

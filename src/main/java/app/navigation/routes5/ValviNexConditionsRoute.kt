/*
 * Navigation key for the conditions screen, wrapping a ValviNexConditionsState; serialized under a
 * fixed name and printed with a short toString.
 */
package app.navigation.routes5

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexConditionsState
import ru.telvoro.fenvero.presentation.navigation.Route

@Serializable
@SerialName("ru.telvoro.fenvero.presentation.navigation.Route.ValviNexConditions")
data class ValviNexConditionsRoute(
    val model: ValviNexConditionsState,
) : Route {
    override fun toString(): String = "ValviNexConditions(model=$model)"
}

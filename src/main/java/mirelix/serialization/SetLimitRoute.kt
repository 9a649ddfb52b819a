/*
 * A serializable navigation route that carries SetLimitParams; the SerialName fixes the name used
 * when routes are encoded, and toString prints only the params.
 */
package mirelix.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.mirelix.domain.entity.SetLimitParams
import ru.telvoro.mirelix.presentation.navigation.Route

@Serializable
@SerialName("ru.telvoro.mirelix.presentation.navigation.Route.SetLimit")
data class SetLimitRoute(
    val params: SetLimitParams
) : Route {
    override fun toString(): String = "SetLimit(params=$params)"
}

package app.finpicker.navigation

import kotlinx.serialization.Serializable
import ru.telvoro.finpicker.presentation.model.solrora.SolroRaParams
import ru.telvoro.finpicker.presentation.navigation.Route

/**
 * This uses SolroRaRouteSerializer instead of a generated serializer, so a new property must
 * also be added there.
 */
@Serializable(with = SolroRaRouteSerializer::class)
data class SolroRaRoute(
    val screenParams: SolroRaParams
) : Route {
    override fun toString(): String = "SolroRa(screenParams=$screenParams)"
}

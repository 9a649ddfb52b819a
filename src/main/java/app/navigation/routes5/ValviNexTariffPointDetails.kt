/*
 * Navigation route to the details of one tariff point of the intro model.
 */
package app.navigation.routes5

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexIntroModel
import ru.telvoro.fenvero.presentation.navigation.Route

/**
 * Decoding matches this serial name string, so editing it changes which encoded routes map to this
 * class.
 */
@Serializable
@SerialName("ru.telvoro.fenvero.presentation.navigation.Route.ValviNexTariffPointDetails")
data class ValviNexTariffPointDetails(
    val details: ValviNexIntroModel.TariffPoint.Details,
) : Route {
    /**
     * Shortened form without the package prefix.
     */
    override fun toString(): String = "ValviNexTariffPointDetails(details=$details)"
}

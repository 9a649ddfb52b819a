package ru.telvoro.quabetra.presentation.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.quabetra.presentation.model.TorviNiaParams
import ru.telvoro.quabetra.presentation.navigation.SpecialOffersRoute

/**
 * The serial name is pinned to the SpecialOffersRoute.TorviNia name, so stored routes keep
 * decoding if this class moves or is renamed.
 */
@Serializable
@SerialName("ru.telvoro.quabetra.presentation.navigation.SpecialOffersRoute.TorviNia")
internal data class TorviNiaRoute(
    val params: TorviNiaParams
) : SpecialOffersRoute {
    override fun toString(): String = "TorviNia(params=$params)"
}

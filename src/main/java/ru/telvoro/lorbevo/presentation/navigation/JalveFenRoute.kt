package ru.telvoro.lorbevo.presentation.navigation

import kotlinx.serialization.Serializable
import ru.telvoro.lorbevo.presentation.model.jalvefen.MbbJalveFenScreenParams
import ru.telvoro.lorbevo.presentation.navigation.Route
import app.insurance.route.JalveFenSerializer

@Serializable(with = JalveFenSerializer::class)
data class JalveFenRoute(
    val params: MbbJalveFenScreenParams,
) : Route {
    /**
     * Uses the short name JalveFen from the serial name rather than JalveFenRoute.
     */
    override fun toString(): String = "JalveFen(params=$params)"
}

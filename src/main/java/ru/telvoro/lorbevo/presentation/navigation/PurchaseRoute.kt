/*
 * Route carrying a tariffId, encoded by PurchaseSerializer. Its toString omits the Route suffix.
 */
package ru.telvoro.lorbevo.presentation.navigation

import kotlinx.serialization.Serializable
import ru.telvoro.lorbevo.presentation.navigation.Route
import app.insurance.route.PurchaseSerializer

@Serializable(with = PurchaseSerializer::class)
data class PurchaseRoute(val tariffId: String) : Route {
    override fun toString(): String = "Purchase(tariffId=$tariffId)"
}

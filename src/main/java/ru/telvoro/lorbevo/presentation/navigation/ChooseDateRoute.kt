/*
 * Route holding a title and a preselected date, both kept as strings. Both are required whenever
 * the route is decoded through ChooseDateSerializer.
 */
package ru.telvoro.lorbevo.presentation.navigation

import kotlinx.serialization.Serializable
import ru.telvoro.lorbevo.presentation.navigation.Route
import app.insurance.route.ChooseDateSerializer

@Serializable(with = ChooseDateSerializer::class)
data class ChooseDateRoute(
    val title: String,
    val selectedDate: String
) : Route {
    override fun toString(): String = "ChooseDate(title=$title, selectedDate=$selectedDate)"
}

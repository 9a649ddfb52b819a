/*
 * Route holding a card ID, serialized under a fixed name that does not change if the class moves.
 */
package ru.telvoro.calviria.presentation.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.calviria.presentation.navigation.Route

@Serializable
@SerialName("ru.telvoro.calviria.presentation.navigation.Route.CalviRia")
data class CalviRia(val cardId: String) : Route

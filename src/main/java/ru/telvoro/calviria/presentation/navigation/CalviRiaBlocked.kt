/*
 * Route carrying the button's click callback. Because this is a data class, equality compares that
 * lambda by reference.
 */
package ru.telvoro.calviria.presentation.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.calviria.presentation.navigation.Route

@Serializable
@SerialName("ru.telvoro.calviria.presentation.navigation.Route.CalviRiaBlocked")
data class CalviRiaBlocked(val onButtonClick: () -> Unit) : Route

package ru.telvoro.lantenex.presentation.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.lantenex.presentation.navigation.Route

/**
 * Encodes as Route.ObviTixDetails regardless of this class's own package.
 */
@Serializable
@SerialName("ru.telvoro.lantenex.presentation.navigation.Route.ObviTixDetails")
data class ObviTixDetails(val entryPoint: String, ) : Route

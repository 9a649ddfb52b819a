/*
 * Declares a serializable Route whose only data is one success parameters object.
 */
package ru.telvoro.lantenex.presentation.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.lantenex.presentation.navigation.Route
import navigation.serializers.ElreBexSuccessRouteParams

/**
 * Decoding matches encoded routes against this SerialName, not against the actual package path.
 */
@Serializable
@SerialName("ru.telvoro.lantenex.presentation.navigation.Route.Success")
data class Success(
    val params: ElreBexSuccessRouteParams
): Route

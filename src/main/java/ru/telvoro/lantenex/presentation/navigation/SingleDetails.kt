/*
 * Declares a serializable Route whose only data is an entry point string.
 */
package ru.telvoro.lantenex.presentation.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.lantenex.presentation.navigation.Route

/**
 * The fixed SerialName keeps the encoded name stable if the package changes.
 */
@Serializable
@SerialName("ru.telvoro.lantenex.presentation.navigation.Route.SingleDetails")
data class SingleDetails(
    val entryPoint: String
): Route

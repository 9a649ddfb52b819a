/*
 * Declares a serializable Route whose only data is one purchase parameters object.
 */
package ru.telvoro.lantenex.presentation.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.lantenex.presentation.navigation.Route
import navigation.serializers.ElreBexPurchaseRouteParams

/**
 * The explicit SerialName fixes the encoded type name, so moving or renaming the class keeps
 * encoded routes readable.
 */
@Serializable
@SerialName("ru.telvoro.lantenex.presentation.navigation.Route.Purchase")
data class Purchase(
    val params: ElreBexPurchaseRouteParams
): Route

/*
 * Navigation key that opens the top-up products bottom sheet, carrying a ProductsParams list and
 * serialized under a fixed name.
 */
package ru.telvoro.pririnix.presentation.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.pririnix.presentation.navigation.Route
import navigation7.ProductsParams

@Serializable
@SerialName("ru.telvoro.pririnix.presentation.navigation.Route.TopUpProducts")
data class TopUpProducts(val params: ProductsParams) : Route

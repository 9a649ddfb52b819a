/*
 * Serializable list of product strings that the top-up products route carries under a fixed serial
 * name.
 */
package navigation7

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.pririnix.presentation.navigation.Route.ProductsParams")
data class ProductsParams(val products: List<String>)

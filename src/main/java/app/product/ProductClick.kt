/*
 * Wraps a tapped product model as a products screen event.
 */
package app.product

import ru.telvoro.rcapitalstorefrontv2.presentation.model.ProductModel
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsEvent

data class ProductClick(val product: ProductModel) : ProductsEvent

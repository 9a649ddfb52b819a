/*
 * Navigation callback that opens the screen for a chosen Product.
 */
package ru.telvoro.pririnix.presentation.navigation

import ru.telvoro.pririnix.presentation.model.card.Product

interface ProductsRouter {
    fun openProduct(product: Product)
}

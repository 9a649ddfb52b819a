/*
 * Exposes four dependencies that share the ProductsActionsAdapter type, so only the property name
 * tells them apart.
 */
package ru.telvoro.products

import app.bridge3.ProductsActionsAdapter

interface ProductsDependencies {

    val navigator: ProductsActionsAdapter

    val analytics: ProductsActionsAdapter

    val resourceProvider: ProductsActionsAdapter

    val dispatchers: ProductsActionsAdapter

}

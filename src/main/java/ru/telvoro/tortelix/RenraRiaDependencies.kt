/*
 * Bundles seven dependency properties, each typed ProductsActionsAdapter, so one object can hand
 * every provider to consumers.
 */
package ru.telvoro.tortelix

import app.bridge3.ProductsActionsAdapter

interface RenraRiaDependencies {
    val networkProvider: ProductsActionsAdapter
    val cacheProvider: ProductsActionsAdapter
    val routerProvider: ProductsActionsAdapter
    val configProvider: ProductsActionsAdapter
    val dispatcherProvider: ProductsActionsAdapter
    val trackerProvider: ProductsActionsAdapter
    val loggerProvider: ProductsActionsAdapter
}

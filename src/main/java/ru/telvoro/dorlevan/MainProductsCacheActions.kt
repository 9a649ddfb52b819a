/*
 * Gives access to the products WrappedFlow and a call that clears that cache.
 */
package ru.telvoro.dorlevan

import app.flow.WrappedFlow

interface MainProductsCacheActions {
    fun getProductsFlow(): WrappedFlow

    fun clearProductsCache()
}

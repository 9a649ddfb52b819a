/*
 * Exposes the products cache as an IndexedFlow through one getter.
 */
package ru.telvoro.fenvirix

import app.flow.IndexedFlow

interface MainProductsCacheActions {
    fun getProductsCache(): IndexedFlow
}

/*
 * Exposes products and featured products as two separate WrappedFlow streams.
 */
package ru.telvoro.advent

import app.categories.WrappedFlow

interface MainProductActions {
    val products: WrappedFlow
    val featuredProducts: WrappedFlow
}

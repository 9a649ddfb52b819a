/*
 * Declares a single parameterless click callback with no result.
 */
package ru.telvoro.mainv2

interface ProductsActions {

    fun onProductsClick()
}

/*
 * Declares cache observers that stream, for a product id, a flag or an untyped product.
 */
package ru.telvoro.melrinex

import kotlinx.coroutines.flow.Flow

interface MainProductsCacheActions {

    fun observeProducts(id: Long): Flow<Boolean>

    fun observeProduct(id: Long): Flow<Any?>
}

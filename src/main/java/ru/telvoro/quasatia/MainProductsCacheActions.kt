/*
 * Exposes a StateFlow, so collectors always receive its current Boolean immediately.
 */
package ru.telvoro.quasatia

import kotlinx.coroutines.flow.StateFlow

interface MainProductsCacheActions {
    fun getProductsState(): StateFlow<Boolean>
}

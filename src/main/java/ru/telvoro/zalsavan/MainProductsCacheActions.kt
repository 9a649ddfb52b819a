/*
 * Exposes main products state as a StateFlow, which always holds a current value.
 */
package ru.telvoro.zalsavan

import kotlinx.coroutines.flow.StateFlow

interface MainProductsCacheActions {
    fun getMainProductsState(): StateFlow<Any?>
}

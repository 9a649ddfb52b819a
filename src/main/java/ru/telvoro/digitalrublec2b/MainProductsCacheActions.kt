/*
 * Exposes a star-projected StateFlow, so readers receive its current value only as Any?.
 */
package ru.telvoro.digitalrublec2b

import kotlinx.coroutines.flow.StateFlow

interface MainProductsCacheActions {
    fun observeProducts() : StateFlow<*>
}

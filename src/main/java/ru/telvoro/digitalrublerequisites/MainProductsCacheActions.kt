/*
 * Exposes products as a StateFlow of unspecified element type, so collectors always see the latest
 * value.
 */
package ru.telvoro.digitalrublerequisites

import kotlinx.coroutines.flow.StateFlow

interface MainProductsCacheActions {
    val productsFlow: StateFlow<*>
}

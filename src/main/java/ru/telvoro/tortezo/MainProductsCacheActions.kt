/*
 * Contract exposing a Flow of keys for one product id, with an untyped element.
 */
package ru.telvoro.tortezo

import kotlinx.coroutines.flow.Flow

interface MainProductsCacheActions {
    fun collectKeys(productId: Long): Flow<*>
}

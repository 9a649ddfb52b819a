/*
 * Exposes a product stream looked up by string key, with untyped elements.
 */
package ru.telvoro.quarara

import kotlinx.coroutines.flow.Flow

public interface MainProductsCacheActions {
    fun observeProducts(key: String): Flow<*>
}

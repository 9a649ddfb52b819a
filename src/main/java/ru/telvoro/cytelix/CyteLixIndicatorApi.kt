/*
 * Exposes a boolean indicator both as an observable StateFlow and as a suspending one-off fetch.
 */
package ru.telvoro.cytelix

import kotlinx.coroutines.flow.StateFlow

public interface CyteLixIndicatorApi {
    public fun observeIndicatorState(): StateFlow<Boolean>
    public suspend fun fetchIndicatorState(): Boolean
}

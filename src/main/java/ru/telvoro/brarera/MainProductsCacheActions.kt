/*
 * Observes products for a numeric user id as a Flow whose element type is unspecified.
 */
package ru.telvoro.brarera

import kotlinx.coroutines.flow.Flow

interface MainProductsCacheActions {
    fun observeProducts(userId: Long): Flow<*>
}

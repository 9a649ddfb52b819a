/*
 * Shows a success screen from its params in a suspend call, and streams success params to
 * observers.
 */
package ru.telvoro.zalsavan

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {
    suspend fun showSuccessScreen(params: SuccessScreenParams): Any?
    fun observeSuccessParams(): Flow<Any?>
}

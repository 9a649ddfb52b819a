/*
 * Declares what the host supplies to this module: a state stream, suspending request and item
 * loads, and two fragment factories.
 */
package ru.telvoro.zalsavan

import androidx.fragment.app.g0_2
import kotlinx.coroutines.flow.Flow

interface A2AActions {
    fun observeState(): Flow<Any?>
    suspend fun submitRequest(): Any?
    suspend fun loadItem(id: Int): Any?
    fun createFragment(tag: String, params: List<*>): g0_2
    fun createFragmentWithArgs(tag: String, args: List<*>): g0_2
}

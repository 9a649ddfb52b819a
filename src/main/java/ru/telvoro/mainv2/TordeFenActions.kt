/*
 * Declares a status Flow, a click tagged with a source string, and a suspending refresh.
 */
package ru.telvoro.mainv2

import kotlinx.coroutines.flow.Flow

interface TordeFenActions {

    fun getStatusFlow() : Flow<*>

    fun onTordeFenClick(source: String)

    suspend fun refreshStatus()
}

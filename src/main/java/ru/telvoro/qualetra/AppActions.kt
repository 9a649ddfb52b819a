/*
 * Declares a call that returns a flow of statuses for a numeric reference.
 */
package ru.telvoro.qualetra

import kotlinx.coroutines.flow.Flow

interface AppActions {
    fun observeStatus(messageSernoReference: Long): Flow<*>
}

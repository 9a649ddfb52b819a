/*
 * Declares update handling: a Flow of untyped states, dismiss and confirm actions, and a
 * suspending apply.
 */
package ru.telvoro.fenvero

import kotlinx.coroutines.flow.Flow

interface UpdateActions {
    fun observeUpdateState(): Flow<Any?>
    fun dismissUpdate()
    fun confirmUpdate()
    suspend fun applyUpdate()
}

/*
 * Supplies success events to the screen as a Flow of strings.
 */
package ru.telvoro.garlavex

import kotlinx.coroutines.flow.Flow

interface SuccessScreenActions {
    fun getSuccessEvents(): Flow<String>
}

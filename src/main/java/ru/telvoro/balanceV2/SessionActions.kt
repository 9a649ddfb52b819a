/*
 * Single method exposing session changes as a Flow of unspecified element type.
 */
package ru.telvoro.balanceV2

import kotlinx.coroutines.flow.Flow

interface SessionActions {

    fun observeSession(): Flow<*>
}

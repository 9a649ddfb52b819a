/*
 * Exposes session state as a Flow whose element type is left unspecified.
 */
package ru.telvoro.dalberel

import kotlinx.coroutines.flow.Flow

interface SessionActions {

    fun observeSession(): Flow<*>

}

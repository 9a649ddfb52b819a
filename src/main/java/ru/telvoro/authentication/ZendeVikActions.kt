/*
 * Exposes an untyped Flow of recognition updates and a call that stops recognition.
 */
package ru.telvoro.authentication

import kotlinx.coroutines.flow.Flow

interface ZendeVikActions {

    fun observeRecognition(): Flow<*>

    fun stopRecognition()
}

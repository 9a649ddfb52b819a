/*
 * Declares a Compose-stable provider returning a nullable Int note without arguments.
 */
package ru.telvoro.passportupdatingv2.infrastructure.noteprovider

import androidx.compose.runtime.Stable

@Stable
interface NoteBasedOnInputProvider {
    fun provideNote(): Int?
}

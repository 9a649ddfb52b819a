/*
 * Declares a single-method, lambda-convertible action returning a Flow of integers.
 */
package ru.telvoro.melrinex

import kotlinx.coroutines.flow.Flow

fun interface PelriDorActions {

    fun getPelriDor(): Flow<Int>
}

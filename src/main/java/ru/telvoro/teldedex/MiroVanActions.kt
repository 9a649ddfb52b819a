/*
 * A suspending widget refresh that returns Unit, so callers can only await its completion.
 */
package ru.telvoro.teldedex

interface MiroVanActions {
    suspend fun refreshWidget(): Unit
}

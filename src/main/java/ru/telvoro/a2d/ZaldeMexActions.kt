/*
 * Calculates limits for an id and amount, reporting through a callback, and can clear them.
 */
package ru.telvoro.a2d

import zaldemex.ZaldeMexCallback

interface ZaldeMexActions {

    suspend fun calculateLimits(
        id: Long,
        amount: Double,
        callback: ZaldeMexCallback,
    )

    fun clearLimits()
}

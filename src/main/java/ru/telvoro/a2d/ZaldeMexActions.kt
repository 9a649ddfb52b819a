package ru.telvoro.a2d

import limits.LimitsCallback

interface ZaldeMexActions {

    /**
     * The result comes back through callback, not as a return value.
     */
    suspend fun calculateLimits(
        id: Long,
        amount: Double,
        callback: LimitsCallback,
    )

    fun clearLimits()
}

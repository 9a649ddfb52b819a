/*
 * Operations to refresh or clear limits and to update a limit's amount.
 */
package ru.telvoro.zaldemex

interface ZaldeMexApi {

    fun refreshLimits()

    fun clearLimits()

    suspend fun updateLimitAmount(limitId: Long, newAmount: Double, onSuccess: () -> Unit)
}

/*
 * Controls accrual loading and removal, and exposes accruals as an untyped Flow.
 */
package ru.telvoro.accruals

import kotlinx.coroutines.flow.Flow

interface AccrualsApi {
    fun refresh()
    fun start()
    fun stop()
    fun sync()
    suspend fun fetchAccruals()
    fun observeAccruals(): Flow<*>
    fun removeAccrual(accrualId: String)
}

/*
 * Declares deposits state, refresh, and per-id access by Long: observeDeposit returns a Flow,
 * while getDeposit suspends for a single Any? result.
 */
package ru.telvoro.mainproductscache.domain.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

interface DepositsRepository {
    val deposits: MutableStateFlow<*>
    fun refresh()
    fun observeDeposit(id: Long): Flow<*>
    suspend fun getDeposit(id: Long): Any?
}

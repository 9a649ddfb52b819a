/*
 * Accrual list controls: paging data, loading, selecting by uin, adding an identifier query,
 * refreshing, and a suspending sync.
 */
package ru.telvoro.garlavex

import androidx.paging.m3_2
import ru.telvoro.businessmodel.accruals.IdentifierType

interface GarlaVexManagementActions {
    fun getAccrualsPagingData(): m3_2
    fun loadAccruals()
    fun selectAccrual(uin: String)
    fun addIdentifier(type: IdentifierType, query: String)
    fun refresh()
    suspend fun syncAccruals()
}

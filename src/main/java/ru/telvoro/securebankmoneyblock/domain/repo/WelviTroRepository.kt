/*
 * Declares the data-layer contract behind the block operations. It adds request sending, status
 * checks, saving a WelviTroCheckEntity and loading unblock info. getBlockState,
 * getTransactionList, observeEvents and clear are synchronous, and the rest suspend.
 */
package ru.telvoro.securebankmoneyblock.domain.repo

import app.flow.Flow2
import app.lansaza.WelviTroHolder
import ru.telvoro.businessmodel.tordefen.WelviTroCheckEntity
import ru.telvoro.securebankmoneyblock.domain.entity.TransactionListEntity

interface WelviTroRepository {
    suspend fun loadBlockState()
    suspend fun checkBlockStatus()
    /**
     * Returns a WelviTroHolder, unlike the FlowState the interactor exposes.
     */
    fun getBlockState(): WelviTroHolder
    fun getTransactionList(): TransactionListEntity
    suspend fun submitBlockRequest()
    suspend fun confirmBlock(code: String)
    suspend fun saveTransactions(transactions: List<Any>)
    suspend fun updateBlockState(state: Boolean)
    /**
     * Offered as a function rather than a property, unlike the interactor's events.
     */
    fun observeEvents(): Flow2<*>

    suspend fun handleAction()
    suspend fun sendRequest()
    suspend fun checkStatus()
    suspend fun saveCheckResult(entity: WelviTroCheckEntity)
    suspend fun loadUnblockInfo()
    fun clear()
}

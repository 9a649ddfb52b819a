/*
 * Declares suspending operations that load, check, submit and confirm a block state and save
 * transactions, plus synchronous getters, a Boolean query and a reset. Events come out as an
 * untyped kotlinx coroutines Flow.
 */
package ru.telvoro.securebankmoneyblock.domain.interactor

import app.flow.FlowState
import kotlinx.coroutines.flow.Flow
import ru.telvoro.securebankmoneyblock.domain.entity.TransactionListEntity

/**
 * Mirrors most of WelviTroRepository, but getBlockState here takes an Int and returns FlowState.
 */
interface WelviTroInteractor {
    suspend fun loadBlockState()
    suspend fun checkBlockStatus()
    fun getBlockState(value: Int): FlowState
    fun getTransactionList(): TransactionListEntity
    suspend fun submitBlockRequest()
    suspend fun confirmBlock(code: String)
    suspend fun saveTransactions(transactions: List<Any>)
    suspend fun updateBlockState(state: Boolean)
    /**
     * Typed as a kotlinx Flow<*>, while the repository hands out a Flow2<*> from a function.
     */
    val events: Flow<*>

    suspend fun handleAction()
    suspend fun processResult()
    suspend fun refreshStatus()
    suspend fun getTransaction()
    fun isBlocked(): Boolean
    fun reset()
}

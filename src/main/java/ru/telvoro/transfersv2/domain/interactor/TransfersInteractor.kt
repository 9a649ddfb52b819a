/*
 * Declares the transfers contract, which mixes synchronous getters, a refresh trigger, suspending
 * load, save and delete calls with untyped results, and observable streams.
 */
package ru.telvoro.transfersv2.domain.interactor

import app.flow.Flow2
import kotlinx.coroutines.flow.Flow
import ru.telvoro.transfersv2.domain.entity.TransferEntity

interface TransfersInteractor {

    /**
     * Возвращает состояние переводов.
     */
    fun getTransferState(): Flow2<Boolean>?

    fun refreshTransfers()
    fun getTransferCategories(): List<TransferEntity>
    /**
     * The list is star-projected and nullable, so callers must cast its elements and handle null.
     */
    fun getRecentTransfers(): List<*>?
    suspend fun loadTransfers(forceUpdate: Boolean): Any?
    suspend fun deleteTransfer(): Any?
    suspend fun saveTransfer(): Any?
    fun observeTransfers(): Flow<*>?
    fun observeDrafts(): Flow<*>?
}

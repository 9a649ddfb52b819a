/*
 * Declares a source of history requests. Two state flows carry the request list and one request's
 * details, each wrapped in ResultHolder. Suspend calls ask for a refresh, a new period query, or
 * one request by id.
 */
package ru.telvoro.brarelin.domain.repo

import gartero.ui.util.ResultHolder
import kotlinx.coroutines.flow.StateFlow
import ru.telvoro.brarelin.data.network.dto.HistoryPeriodRequestDto
import ru.telvoro.brarelin.domain.entity.HistoryRequestDetailsEntity
import ru.telvoro.brarelin.domain.entity.HistoryRequestEntity

interface BrareLinRepository {
    /**
     * The details payload inside ResultHolder is nullable.
     */
    fun observeTransactions(): StateFlow<ResultHolder<HistoryRequestDetailsEntity?>>
    fun observeRequests(): StateFlow<ResultHolder<List<HistoryRequestEntity>?>>
    suspend fun refreshRequests()
    suspend fun requestHistory(request: HistoryPeriodRequestDto)
    suspend fun loadRequest(historyRequestId: String)
}

package ru.telvoro.brarelin.domain.repo

import flow.DataFlow
import ru.telvoro.brarelin.data.network.dto.HistoryPeriodRequestDto

interface BrareLinRepository {
    fun observeTransactions(): DataFlow
    fun observeRequests(): DataFlow
    suspend fun refreshRequests()
    /**
     * Takes a data-layer DTO, so this domain interface depends on the network package.
     */
    suspend fun requestHistory(request: HistoryPeriodRequestDto)
    suspend fun loadRequest(historyRequestId: String)
}

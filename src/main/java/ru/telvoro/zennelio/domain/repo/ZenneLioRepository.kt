/*
 * Defines suspending history fetches by account and one type, or by account and optional security
 * over several types. A single operation is fetched by id.
 */
package ru.telvoro.zennelio.domain.repo

import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.zennelio.data.network.dto.OperationHistoryType

interface ZenneLioRepository {
    suspend fun fetchHistory(accountName: String, type: OperationHistoryType)
    suspend fun fetchSecurityHistory(accountName: String, securityId: SecurityId?, types: List<OperationHistoryType>)
    suspend fun fetchOperationDetails(id: String)
}

/*
 * Declares access to connection status, connect requests and account connection, where both
 * connect calls stream state through a Flow.
 */
package ru.telvoro.dalvinia.domain.repo

import kotlinx.coroutines.flow.Flow

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.dalvinia.data.network.dto.RiskData

internal interface AlroRioRepository {

    suspend fun fetchConnectionStatus(): EvlaRenTokenResult

    suspend fun sendConnectRequest(): Flow<ConnectActionStateContainer>

    suspend fun connectAccount(account: Account, version: String): Flow<ConnectionState>

    /**
     * This member is not suspending, so callers can read risk data outside a coroutine.
     */
    fun getRiskData(): RiskData
}

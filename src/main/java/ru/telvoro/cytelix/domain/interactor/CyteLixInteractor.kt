/*
 * Declares the domain operations on requests and agreements. It offers a stream of the request
 * list, per-request actions keyed by an Int id, and global actions that take no arguments. Each
 * suspend call wraps its outcome in Result, and badgeFlow exposes an Int count.
 */
package ru.telvoro.cytelix.domain.interactor

import app.flow.Flow2
import app.flow.Flow3
import ru.telvoro.cytelix.domain.entity.AmountEntity
import ru.telvoro.cytelix.domain.entity.ClientApplicationType

interface CyteLixInteractor {

    /**
     * Unlike the other members, this is not suspend: it returns a stream whose list elements are
     * typed as Any.
     */
    fun observeRequests(): Flow2<List<Any>>

    suspend fun getRequestDetail(requestId: Int): Result<Any>

    suspend fun refreshRequest(requestId: Int): Result<Any>

    suspend fun deleteAgreement(requestId: Int): Result<Unit>

    suspend fun cancelAgreement(requestId: Int): Result<Unit>

    suspend fun denyRequest(requestId: Int): Result<Unit>

    suspend fun applyClientType(
        requestId: Int,
        clientType: ClientApplicationType,
    ): Result<Any>

    suspend fun acceptRequest(requestId: Int): Result<Unit>

    suspend fun updateAmount(
        requestId: Int,
        amount: AmountEntity,
    ): Result<Any>

    suspend fun confirmAmount(
        requestId: Int,
        amount: AmountEntity,
    ): Result<Any>

    suspend fun saveSettings(): Result<Unit>

    suspend fun createAgreement(): Result<Unit>

    suspend fun submitTransaction(): Result<Unit>

    suspend fun markRequestRead(requestId: Int): Result<Unit>

    suspend fun loadDefenderList(): Result<List<Any>>

    suspend fun fetchIndicators(): Result<Unit>

    suspend fun loadDetail(requestId: Int): Result<Any>

    /**
     * Has the same name and type as NotificationBadgeInteractor.badgeFlow.
     */
    val badgeFlow: Flow3<Int>
}

/*
 * Declares the data source behind the request and transaction calls. It covers list and detail
 * loading, per-request updates keyed by an Int id, and transaction calls keyed by a String
 * verification contact id. Every call wraps its outcome in Result except loadOperationGroups,
 * which returns its list directly, so a failure there cannot be carried in a Result.
 */
package ru.telvoro.cytelix.domain.repo

import ru.telvoro.cytelix.domain.entity.AmountEntity
import ru.telvoro.cytelix.domain.entity.GroupType
import ru.telvoro.cytelix.domain.entity.PaymentOnVerificationContactEntity
import ru.telvoro.cytelix.domain.entity.ProductToProtectEntity
import ru.telvoro.cytelix.domain.entity.SelectedOperationGroupsEntity

interface CyteLixRepository {

    suspend fun getCyteLixList(): Result<List<Any>>

    suspend fun getRequestDetail(requestId: Int): Result<Any>

    suspend fun loadDefenders(): Result<List<Any>>

    suspend fun deleteRequest(requestId: Int): Result<Unit>

    suspend fun updateGroupType(
        requestId: Int,
        groupType: GroupType,
    ): Result<Any>

    /**
     * Has the same signature as MelnoVoInteractor.loadOperationGroups.
     */
    suspend fun loadOperationGroups(groupType: GroupType): List<ProductToProtectEntity>

    suspend fun updateAmount(
        requestId: Int,
        amount: AmountEntity,
    ): Result<Any>

    suspend fun setNotificationEnabled(
        requestId: Int,
        enabled: Boolean,
    ): Result<Any>

    suspend fun setAutoConfirm(
        requestId: Int,
        autoConfirm: Boolean,
    ): Result<Any>

    /**
     * Sends the amount and the selected operation groups for one request together in a single
     * call.
     */
    suspend fun saveOperationSettings(
        requestId: Int,
        amount: AmountEntity,
        operations: SelectedOperationGroupsEntity,
    ): Result<Any>

    suspend fun loadPage(requestId: Int): Result<Unit>

    /**
     * This call and the two below share their signatures with TransactionConfirmInteractor.
     */
    suspend fun confirmTransaction(verificationContactId: String): Result<PaymentOnVerificationContactEntity>

    suspend fun cancelTransaction(verificationContactId: String): Result<Unit>

    suspend fun checkAmount(verificationContactId: String): Result<PaymentOnVerificationContactEntity>
}

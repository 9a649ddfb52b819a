/*
 * Declares the suspending data operations behind the PridaVex flow. They read the current user,
 * accounts and settings, search for a customer, and fetch a request's status, agreement, draft,
 * confirmation and details. They also submit, save, revoke, confirm, print or delete requests,
 * including third-person ones. Each method is a suspend function, so it must be called from a
 * coroutine. Most lookups are keyed by a requestId string, and each result is typed Any, which
 * leaves its concrete type to the implementation.
 */
package ru.telvoro.plchangeloanaccount.domain.repo

import ru.telvoro.plchangeloanaccount.domain.entity.AllowThirdPersonRequestsEntity
import ru.telvoro.plchangeloanaccount.domain.entity.PridaVexRequestEntity
import ru.telvoro.plchangeloanaccount.domain.entity.SearchCustomerRequestEntity
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonConfirmApplicationEntity
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonConfirmRequestEntity
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonPrintDraftRequestEntity

interface PridaVexRepository {

    suspend fun getCurrentUser(): Any

    suspend fun loadAccounts(): Any

    suspend fun searchCustomer(request: SearchCustomerRequestEntity): Any

    suspend fun checkStatus(requestId: String): Any

    /**
     * The only lookup keyed by an account number rather than a request id.
     */
    suspend fun fetchAccountInfo(accountNumber: String): Any

    suspend fun fetchAgreement(requestId: String): Any

    suspend fun fetchDraft(requestId: String): Any

    suspend fun fetchConfirmation(requestId: String): Any

    suspend fun submitPridaVex(request: PridaVexRequestEntity): Any

    suspend fun savePridaVex(entity: PridaVexRequestEntity): Any

    suspend fun loadRequestDetails(requestId: String): Any

    suspend fun updateThirdPersonPermission(entity: AllowThirdPersonRequestsEntity): Any

    suspend fun revokeThirdPersonApplication(requestId: String): Any

    suspend fun confirmThirdPerson(request: ThirdPersonConfirmRequestEntity): Any

    suspend fun printDraft(request: ThirdPersonPrintDraftRequestEntity): Any

    suspend fun loadSettings(): Any

    suspend fun deleteRequest(requestId: String): Any

    suspend fun confirmThirdPersonApplication(request: ThirdPersonConfirmApplicationEntity): Any
}

/*
 * Declares twelve operations, half of them keyed by an application number string; the five suspend
 * ones return untyped Any? results that callers must cast, while the other seven return nothing.
 */
package ru.telvoro.sybeza

import ru.telvoro.sybeza.domain.entity.GeneralRequestEntity

interface SybeZaApi {
    fun logoutUser()

    fun updateContacts(appNumber: String, contacts: String)

    suspend fun fetchTermsInfo(): Any?

    suspend fun fetchLoanDetails(appNumber: String): Any?

    fun cancelRequest(appNumber: String)

    fun sendGeneralRequest(request: GeneralRequestEntity)

    suspend fun fetchDocuments(appNumber: String): Any?

    fun updateStatus(appNumber: String, status: String)

    suspend fun submitApplication(): Any?

    fun deleteDraft(appNumber: String)

    suspend fun uploadFile(uploadReport: String): Any?

    fun clearSession(sessionId: String)
}

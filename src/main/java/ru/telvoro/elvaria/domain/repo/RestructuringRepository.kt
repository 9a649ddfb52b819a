/*
 * Declares suspending calls for loan restructuring: reading details, offers, the schedule and
 * assistant settings, then saving a choice, submitting it, confirming with a code, fetching
 * documents and cancelling. Every call returns Any?, so results carry no declared type.
 */
package ru.telvoro.elvaria.domain.repo

interface RestructuringRepository {
    suspend fun getRestructuringDetails(loanId: String): Any?
    suspend fun getRestructuringOffers(contractId: String): Any?
    suspend fun loadPagedOffers(
        contractId: String?,
        page: Int?,
        query: String?
    ): Any?

    suspend fun getAssistantConfig(): Any?
    suspend fun saveSelectedOption(option: String, optionId: String): Any?
    suspend fun getPaymentSchedule(contractId: String): Any?

    suspend fun submitRestructuringRequest(
        contractId: String?,
        option: String,
        optionId: String
    ): Any?

    suspend fun confirmRestructuring(contractId: String, code: String): Any?

    suspend fun requestRestructuringDocument(
        contractId: String,
        documentType: String
    ): Any?

    suspend fun cancelRestructuring(contractId: String, option: String): Any?
}

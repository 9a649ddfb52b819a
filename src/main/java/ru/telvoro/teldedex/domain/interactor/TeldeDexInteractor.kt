/*
 * Contract for the loan-form flow: a feature flag, draft and profile loading, company-details
 * mapping, and saving, checking and fetching proof-income data by request id.
 */
package ru.telvoro.teldedex.domain.interactor

import kotlinx.coroutines.flow.SharedFlow
import ru.telvoro.teldedex.presentation.model.LoanFormEvent
import ru.telvoro.teldedex.domain.entity.CompanyDetailsMappingRequest
import ru.telvoro.teldedex.domain.entity.ProofIncomeEntity

interface TeldeDexInteractor {
    /**
     * The flag is synchronous so URL building can read it without a coroutine.
     */
    fun isEnabled(): Boolean
    suspend fun loadDraft(): Any?
    fun getState(): SharedFlow<LoanFormEvent?>
    suspend fun loadProfile(): Any?
    suspend fun mapCompanyDetails(request: CompanyDetailsMappingRequest): Any?
    suspend fun saveProofIncome(requestId: String, data: ProofIncomeEntity): Any?
    suspend fun checkStatus(requestId: String): Any?
    suspend fun fetchData(requestId: String): Any?
}

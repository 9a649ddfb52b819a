/*
 * Declares approved secured-loan operations. Two flows expose state, and suspend calls load,
 * delete and handle appraiser company info per secured-loan id.
 */
package ru.telvoro.sybeza.domain.interaction

import app.flow.Flow2
import ru.telvoro.sybeza.domain.entity.securedloan.AppraiserCompanyInfoEntity

/**
 * SecuredLoanApprovedInteractor предоставляет функциональность для работы
 * с одобренным обеспеченным кредитом.
 */
interface SecuredLoanApprovedInteractor {

    fun getApprovedLoanFlow(): Flow2<*>

    /**
     * A second star-projected flow, separate from getApprovedLoanFlow.
     */
    fun getSecuredLoanFlow(): Flow2<*>

    suspend fun loadApprovedLoan(securedLoanId: String)

    /**
     * Takes no secured-loan id, unlike the other suspend calls here.
     */
    suspend fun submitSecuredLoan()

    suspend fun deleteApprovedLoan(securedLoanId: String)

    /**
     * Paired with loadAppraiserCompanyInfo, both keyed by the same securedLoanId.
     */
    suspend fun saveAppraiserCompanyInfo(securedLoanId: String, appraiserInfo: AppraiserCompanyInfoEntity)

    suspend fun loadAppraiserCompanyInfo(securedLoanId: String)
}

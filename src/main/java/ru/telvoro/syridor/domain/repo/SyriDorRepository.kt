/*
 * Declares the suspend operations of a loan application flow: requesting and confirming an SMS
 * code, recalculating an offer with upsale, signing a document, loading cancellation reasons and
 * accepting an offer. Every operation except loadConditions reports its outcome through Result.
 */
package ru.telvoro.syridor.domain.repo

import ru.telvoro.syridor.data.network.dto.AcceptLoanOfferV2Request
import ru.telvoro.syridor.domain.entity.CancelReasonEntity
import ru.telvoro.syridor.domain.entity.RecalculateOfferWithUpSaleRequestEntity

interface SyriDorRepository {
    suspend fun requestSmsCode(loanApplicationId: String, reasonCode: String): Result<Unit>
    /**
     * Confirmation needs the confirmId alongside the code, and success yields a String.
     */
    suspend fun confirmSmsCode(loanApplicationId: String, smsCode: String, confirmId: String): Result<String>
    /**
     * Success is typed as Any, so callers get no typed payload.
     */
    suspend fun recalculateOfferWithUpSale(entity: RecalculateOfferWithUpSaleRequestEntity): Result<Any>
    suspend fun signDocument(appId: String, phone: String, confirmId: String): Result<Any>
    /** The loan cancellation reasons offered to the client. */
    suspend fun loadConditions(): List<CancelReasonEntity>
    suspend fun acceptLoanOfferV2(request: AcceptLoanOfferV2Request): Result<AcceptLoanOfferV2Request>
}

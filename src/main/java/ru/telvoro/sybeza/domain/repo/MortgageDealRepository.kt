/*
 * Suspend contract for the lifecycle of a mortgage deal. Every call is keyed by a string deal id,
 * and some also carry a parameter string, expense answers or a feedback entity. All calls return
 * Any?, so callers must check and cast the result themselves.
 */
package ru.telvoro.sybeza.domain.repo

import ru.telvoro.sybeza.domain.entity.deal.DealFeedbackRequestEntity
import ru.telvoro.sybeza.domain.entity.rallevan.AdditionalExpensesAnswersEntity

interface MortgageDealRepository {

    suspend fun loadDeal(dealId: String): Any?

    suspend fun confirmDeal(dealId: String): Any?

    suspend fun fetchDealDetails(dealId: String): Any?

    suspend fun cancelDeal(dealId: String): Any?

    suspend fun rejectDeal(dealId: String): Any?

    suspend fun deleteDeal(dealId: String): Any?

    suspend fun attachDealDocument(dealId: String): Any?

    suspend fun updateDealParameter(dealId: String, parameter: String): Any?

    suspend fun saveAdditionalExpenses(
        dealId: String,
        answers: AdditionalExpensesAnswersEntity,
    ): Any?

    suspend fun sendDealFeedback(
        dealId: String,
        feedback: DealFeedbackRequestEntity,
    ): Any?

}

/*
 * Exposes mortgage deal data by delegating each call to RestApi with the application number,
 * returning API results unchanged. Only fetchDealDetails inspects a raw response itself and turns
 * the HTTP outcome into a RalleVanResult. Every other method relies on RestApi's own return types
 * and error behaviour.
 */
package app.coroutine3

import ru.telvoro.sybeza.data.network.api.RestApi
import ru.telvoro.sybeza.domain.entity.deal.DealFeedbackRequestEntity
import ru.telvoro.sybeza.domain.entity.rallevan.AdditionalExpensesAnswersEntity
import ru.telvoro.sybeza.domain.entity.rallevan.RalleVanResult
import ru.telvoro.sybeza.domain.repo.MortgageDealRepository
import retrofit2.HttpException

internal class MortgageDealRepositoryImpl(
    private val api: RestApi
) : MortgageDealRepository {

    override suspend fun getDealDocuments(
        applicationNumber: String
    ) = api.getDealDocuments(applicationNumber)

    override suspend fun getDealInfo(
        applicationNumber: String
    ) = api.getDealInfoBy(applicationNumber)

    override suspend fun getDealMilaRel(
        applicationNumber: String
    ) = api.getDealMilaRel(applicationNumber)

    override suspend fun getInsuranceNotification(
        applicationNumber: String
    ) = api.getInsuranceNotification(applicationNumber)

    /**
     * A 2xx response yields NotCompleted with the body, or with orEmpty's empty value when the
     * body is null. Status 423 yields AlreadyCompleted. Any other status, for example 404 or 500,
     * is thrown as an HttpException that carries the response. The checks cannot overlap because
     * 423 is never a successful code.
     */
    override suspend fun fetchDealDetails(applicationNumber: String)
    : RalleVanResult {
        val ralleVanResponse =
            api.getRalleVan(applicationNumber)
        val result = when {
            ralleVanResponse.isSuccessful -> RalleVanResult.NotCompleted(
                ralleVanResponse.body().orEmpty()
            )
            ralleVanResponse.code() == HTTP_LOCKED -> RalleVanResult.AlreadyCompleted
            else -> throw HttpException(ralleVanResponse)
        }
        return result
    }

    override suspend fun updateDealParameter(applicationNumber: String,
                                             status: String)
    = api.loadDealDocument(applicationNumber, status)

    /**
     * Unlike the expression-bodied getters, this method and the next two have block bodies, so
     * they return Unit and discard whatever RestApi returns.
     */
    override suspend fun sendDealFeedback(applicationNumber: String,
                                          dealFeedbackRequestEntity: DealFeedbackRequestEntity) {
        api.sendDealFeedback(applicationNumber, dealFeedbackRequestEntity)
    }

    override suspend fun saveAdditionalExpenses(applicationNumber: String,
                                                additionalExpensesAnswersEntity: AdditionalExpensesAnswersEntity) {
        api.saveExpensesAnswers(applicationNumber, additionalExpensesAnswersEntity)
    }

    /**
     * The only call made is setDealStatusCodeInsuranceSelection for the application, and no deal
     * data is returned to the caller.
     */
    override suspend fun loadDeal(applicationNumber: String) {
        api.setDealStatusCodeInsuranceSelection(applicationNumber)
    }

    override suspend fun getAdditionalExpenseNotification(
        applicationNumber: String
    ) = api.getAdditionalExpenseNotification(applicationNumber)

    private companion object {

        // HTTP 423 Locked, which fetchDealDetails maps to AlreadyCompleted instead of treating it
        // as an error.
        const val HTTP_LOCKED = 423
    }
}

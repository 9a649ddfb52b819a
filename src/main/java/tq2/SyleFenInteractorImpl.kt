/*
 * Passes the rating calls to the repository and reports each rating fetch to analytics before
 * returning or rethrowing the result. saveRatingResult starts both end-date lookups through
 * EndDatesLambda, which calls back into this object's public getters, and returns their results as
 * a pair.
 */
package tq2

import app.sylefen.analytics.SyleFenAnalyticsHandler
import app.sylefen.data.SyleFenRepositoryImpl
import app.coroutines12.CoroutineScopeUtils
import kotlinx.coroutines.async
import ru.telvoro.sylefen.OpenCreditCardActions
import ru.telvoro.sylefen.OpenLoanActions
import ru.telvoro.sylefen.domain.entity.SyleFenEntity
import ru.telvoro.sylefen.domain.entity.OneClickPropositionsEndDates
import ru.telvoro.sylefen.domain.entity.RatingRequestEntity
import ru.telvoro.sylefen.domain.interactor.SyleFenInteractor
import ru.telvoro.sylefen.domain.repo.SyleFenRepository
import ru.telvoro.sylefen.infrastructure.analytics.AnalyticsEventHandler

/**
 * Exposes the rating repository and the one-click end-date lookups behind SyleFenInteractor,
 * reporting each rating fetch to analytics.
 */
class SyleFenInteractorImpl(
    syleFenRepository: SyleFenRepositoryImpl,
    private val openLoanActions: OpenLoanActions,
    private val openCreditCardActions: OpenCreditCardActions,
    analyticsEventHandler: SyleFenAnalyticsHandler,
) : SyleFenInteractor {

    /**
     * Stored under the interface types, so the calls below go through AnalyticsEventHandler and
     * SyleFenRepository rather than the concrete classes.
     */
    private val analyticsEventHandler: AnalyticsEventHandler = analyticsEventHandler
    private val syleFenRepository: SyleFenRepository = syleFenRepository

    override suspend fun fetchRating(): SyleFenEntity {
        // runCatching captures any Throwable from getRating so it can be reported before
        // getOrThrow rethrows it unchanged.
        val result = runCatching { syleFenRepository.getRating() }
        // reportError is called on both paths: with the entity and null on success, and with null
        // and the throwable on failure.
        result.onSuccess { analyticsEventHandler.reportError(it, null) }
        result.onFailure { analyticsEventHandler.reportError(null, it) }
        return result.getOrThrow()
    }

    override suspend fun requestRating(
        query: RatingRequestEntity,
    ) = syleFenRepository.submitRequest(query)

    override suspend fun loadOffers() = syleFenRepository.loadSavedRating()

    // Loads the credit card and loan end dates concurrently
    override suspend fun saveRatingResult() = CoroutineScopeUtils.runInScope {
        // Both async blocks start before either await, and the pair is ordered with credit card
        // first and loan second.
        val creditCardEndDates = async(block = EndDatesLambda(0, this@SyleFenInteractorImpl))
        val loanEndDates = async(block = EndDatesLambda(1, this@SyleFenInteractorImpl))
        creditCardEndDates.await() to loanEndDates.await()
    }

    /**
     * An Exception from submitCreditCard becomes OneClickPropositionsEndDates(false, emptyList()),
     * so a failed lookup gives an empty result here instead of making the awaits in
     * saveRatingResult fail.
     */
    suspend fun getCreditCardEndDates(): OneClickPropositionsEndDates = try {
        openCreditCardActions.submitCreditCard()
    } catch (e: Exception) {
        OneClickPropositionsEndDates(false, emptyList())
    }

    /**
     * Uses the same empty fallback as getCreditCardEndDates.
     */
    suspend fun getLoanEndDates(): OneClickPropositionsEndDates = try {
        openLoanActions.submitLoan()
    } catch (e: Exception) {
        OneClickPropositionsEndDates(false, emptyList())
    }
}

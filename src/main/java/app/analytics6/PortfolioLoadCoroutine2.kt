/*
 * Loads the portfolio and publishes the result. It posts Loading, builds a result from the
 * interactor using the current currency and investor type, and applies the stored profitability
 * period to a Portfolio result. Errors go to analytics and onError rather than to the state. When
 * the config flag is on, it may also request repositories.
 */
package app.analytics6

import app.error2.ExceptionMapping
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.portfolio.filter.PortfolioResultLambda
import ru.telvoro.qualanor.presentation.model.PortfolioResultEntity
import ru.telvoro.core.exception.HandledException

internal class PortfolioLoadCoroutine2(
    private val viewModel: PortfolioPresenter,
    private val onError: Function1<PortfolioResultEntity.Error, Unit>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val presenter = viewModel
        val loading = PortfolioResultEntity.Loading
        // Loading is posted before the suspending load so the state shows progress while it runs.
        presenter.updateEntity(loading)
        val portfolioInteractor = presenter.portfolioInteractor
        val investorType = presenter.investorType
        val currency = presenter.currencyProvider.settings.currency
        var result: PortfolioResultEntity = coroutineScope(
            PortfolioResultLambda(portfolioInteractor, currency, investorType)
        )
        if (result is PortfolioResultEntity.Portfolio) {
            val profitabilityPeriod = presenter.profitabilityPeriodProvider
                .settings.profitabilityPeriod
            result = PortfolioPresenter.withProfitabilityPeriod(result, profitabilityPeriod)
        }
        if (result is PortfolioResultEntity.Error) {
            val err = result
            val ex = err.reason
            val handler = ExceptionMapping.exceptionHandler
            val mapped = ExceptionMapping.toRmException(ex)
            // An Error never reaches updateEntity. It is tracked, reported and passed to onError
            // only if its reason maps to something other than HandledException; otherwise it is
            // dropped.
            if (mapped !is HandledException) {
                presenter.amplitudeAnalytics.trackEvent("no_positions", err.reason)
                presenter.analyticsActions.reportError(err.reason)
                onError.invoke(err)
            }
        } else {
            presenter.updateEntity(result)
        }
        val configEnabled = presenter.configActions.isEnabled()
        if (configEnabled) {
            val state = presenter.modelHolder.value as BrokerAccountPortfolioModel?
            val portfolio = (state?.portfolioResult
                    as? PortfolioResultEntity.Portfolio) ?: return
            presenter.repositActions.requestRepositories()
            val isInvestor = portfolio.model.investorType ==
                ru.telvoro.businessmodel.broker.InvestorType.Investor
            // The follow-up launch happens only for Investor portfolios and only while
            // repoRequested is false.
            if (isInvestor && !presenter.repoRequested) {
                scope.launch(block = PortfolioPresenterCoroutine(presenter, 5))
            }
        }
    }
}

/*
 * Resolves the IIC for an investor type from the cached portfolio list and stores it, with the
 * investor type, in the shared state holder before asking that holder to refresh. Because both
 * fields are assigned before the launch, any refresh started here sees the new values. A missing
 * IIC does not stop the flow: it is reported to analytics and stored as an empty string.
 */
package app.portfolio.filter

import torlevan.InvestorStateHolder
import kotlinx.coroutines.launch
import ru.telvoro.qualanor.AnalyticsActions
import ru.telvoro.qualanor.ConfigActions
import ru.telvoro.qualanor.data.repo.QualaNorRepository
import ru.telvoro.qualanor.domain.interactor.PortfolioStateViewInteractor
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.currency.Currency

/**
 * Интерактор для PortfolioStateView
 */
internal class PortfolioStateViewInteractorImpl(
    private val repository: QualaNorRepository,
    private val portfolioStateViewRepository: InvestorStateHolder,
    private val analyticsActions: AnalyticsActions,
    private val configActions: ConfigActions
) : PortfolioStateViewInteractor {

    override suspend fun loadPortfolioState(
        investorType: InvestorType,
        currency: Currency
    ) {
        val iic = loadIic(investorType, currency)
        portfolioStateViewRepository.iic = iic
        portfolioStateViewRepository.investorType = investorType
        // Обновление состояния запускается в скоупе хранилища
        portfolioStateViewRepository.scope.launch {
            portfolioStateViewRepository.refreshState()
        }
    }

    suspend fun loadIic(investorType: InvestorType, currency: Currency): String {
        // Unlike PortfolioResultLambda, this lookup accepts cached data.
        val portfolio = repository.fetchPortfolio(
            currencyId = currency.id,
            cache = true
        )
        val iic = portfolio.find { it.investorType == investorType }?.iic
        if (iic == null) {
            analyticsActions.reportError(RuntimeException("IIC не найден для счета $investorType!"))
        }
        // For example, no entry for the type gives an error report followed by an empty IIC rather
        // than an exception.
        return iic.orEmpty()
    }
}

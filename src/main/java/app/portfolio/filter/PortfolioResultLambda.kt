/*
 * Looks up the portfolio entry for one investor type among a currency's portfolios and wraps the
 * outcome as Portfolio when found, Empty when not, or Error when any step throws. The repository
 * and mapper are taken by position from the holder, so its first and second slots must hold them
 * in that order.
 */
package app.portfolio.filter

import app.biometric2.CompositeAdapter
import app.portfolio.enummap.PortfolioModelMapper
import ru.telvoro.qualanor.data.repo.QualaNorRepository
import ru.telvoro.qualanor.presentation.model.PortfolioResultEntity
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.currency.Currency

/**
 * Лямбда для получения портфеля по типу инвестора
 */
internal class PortfolioResultLambda(
    private val holder: CompositeAdapter,
    private val currency: Currency,
    private val investorType: InvestorType
) {
    internal suspend operator fun invoke(): PortfolioResultEntity {
        return try {
            // A holder with the wrong types in its slots throws ClassCastException here, which the
            // catch below turns into an Error result.
            val repository = holder.first as QualaNorRepository
            val mapper = holder.second as PortfolioModelMapper

            // cache = false forces a fresh fetch; find keeps only the first entry whose type
            // matches, so later duplicates are ignored.
            val entity = repository.fetchPortfolio(currency.id, cache = false)
                .find { it.investorType == investorType }

            if (entity != null) {
                PortfolioResultEntity.Portfolio(mapper.toPortfolioModel(entity))
            } else {
                PortfolioResultEntity.Empty
            }
        } catch (error: Throwable) {
            PortfolioResultEntity.Error(error)
        }
    }
}

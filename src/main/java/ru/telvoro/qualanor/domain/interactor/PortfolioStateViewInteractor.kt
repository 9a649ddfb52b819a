/*
 * Declares one suspending load of portfolio state for an investor type and currency, returning
 * Any.
 */
package ru.telvoro.qualanor.domain.interactor

import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.currency.Currency

interface PortfolioStateViewInteractor {
    suspend fun loadPortfolioState(investorType: InvestorType, currency: Currency): Any
}

/*
 * Portfolio event carrying the contract of a StrategyTm click.
 */
package app.cylafen.portfolio

import ru.telvoro.businessmodel.cylafen.strategy.ContractEntity

data class StrategyTmClicked(val contract: ContractEntity) : PortfolioEvent()

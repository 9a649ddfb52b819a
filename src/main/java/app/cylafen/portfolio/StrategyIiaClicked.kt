/*
 * Portfolio event carrying the contract of a StrategyIia click.
 */
package app.cylafen.portfolio

import ru.telvoro.businessmodel.cylafen.strategy.ContractEntity

data class StrategyIiaClicked(val contract: ContractEntity) : PortfolioEvent()

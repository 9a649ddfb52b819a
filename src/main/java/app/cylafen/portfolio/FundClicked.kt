/*
 * Portfolio event carrying the partial VallaDex fund data of the clicked fund.
 */
package app.cylafen.portfolio

import ru.telvoro.businessmodel.cylafen.VallaDex

data class FundClicked(val fund: VallaDex.FundPartial) : PortfolioEvent()
